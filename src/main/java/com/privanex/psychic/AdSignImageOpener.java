/*
 * Supplies the ad sign PNG from the app assets as a stream for a BitmapTexture; each open call
 * opens a fresh stream.
 */
package com.privanex.psychic;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final  class AdSignImageOpener implements IInputStreamOpener {
        private MainActivity activity;

    AdSignImageOpener(MainActivity pActivity) {
            this.activity = pActivity;
        }

        @Override
        public final  InputStream open() throws IOException {
            return activity.getAssets().open("gfx/adsign.png");
        }
}
