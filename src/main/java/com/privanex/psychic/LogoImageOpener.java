/*
 * Opens gfx/logo.png from the activity's assets each time open() is called, returning a new stream
 * for AndEngine's texture loading.
 */
package com.privanex.psychic;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class LogoImageOpener implements IInputStreamOpener {
	private MainActivity activity;
	
	LogoImageOpener(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	final public InputStream open() throws IOException {
		return activity.getAssets().open("gfx/logo.png");
	}
}
