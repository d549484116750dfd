/*
 * Update handler that does nothing per frame or on reset, so registering it adds no per-frame
 * work.
 */
package com.privanex.psychic;

import org.andengine.engine.handler.IUpdateHandler;

final class NoOpUpdateHandler implements IUpdateHandler {
	private MainActivity activity;
	
	NoOpUpdateHandler(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	final public void onUpdate(float secondsElapsed) {
	}

	@Override
	final public void reset() {
	}
}
