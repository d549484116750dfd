/*
 * Gives AndEngine a fresh input stream for gfx/info.png from the activity's assets. A missing
 * asset raises IOException to the caller.
 */
package com.privanex.psychic;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class InfoImageOpener implements IInputStreamOpener {
	private MainActivity activity;
	
	InfoImageOpener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	final public InputStream open() throws IOException {
		return activity.getAssets().open("gfx/info.png");
	}
}
