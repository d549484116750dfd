package com.privanex.psychic;

import org.andengine.engine.handler.IUpdateHandler;

final class SplashUpdateHandler implements IUpdateHandler {
	private SplashScene scene;
	private MainActivity activity;
	
	SplashUpdateHandler(SplashScene scene, MainActivity activity) {
		this.scene = scene;
		this.activity = activity;
	}

	@Override
	final public void onUpdate(float secondsElapsed) {
		// Once the random delay set by Start has passed, this flips waitingToBend off and bending on.
		// It happens only once per start, because waitingToBend gates it.
		if(System.currentTimeMillis() - scene.activity.startTime > scene.activity.bendDelay && scene.activity.waitingToBend) {
			scene.activity.waitingToBend = false;
			scene.activity.bending = true;
		}
		// After that, timer grows by 0.00005 per frame until it reaches 0.010, which takes about
		// 200 frames.
		if(scene.activity.bending && scene.activity.timer < 0.010f) {
			scene.activity.timer += 0.00005;
		}
	}
	@Override
	final public void reset() {
		
	}
}
