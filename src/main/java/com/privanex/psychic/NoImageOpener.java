/*
 * Supplies the no-button PNG from the app assets for a BitmapTexture; each call to open opens a
 * fresh asset stream.
 */
package com.privanex.psychic;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class NoImageOpener implements IInputStreamOpener {
    private  MainActivity activity;

    NoImageOpener(MainActivity pActivity) {
        this.activity = pActivity;
    }

        @Override
        public final  InputStream open() throws IOException {
            return activity.getAssets().open("gfx/no.png");
        }
}
