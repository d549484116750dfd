/*
 * Runs when the startup timer fires. It unregisters the timer, loads the texture regions, builds
 * the menu and game scenes, and shows the menu.
 */
package com.privanex.psychic;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

final class SplashTimerCallback implements ITimerCallback {
	private MainActivity activity;

	SplashTimerCallback(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	final public void onTimePassed(TimerHandler pTimerHandler) {
		activity.mEngine.unregisterUpdateHandler(pTimerHandler);
		// Regions must be loaded before the scene constructors run, because those constructors
		// read them.
		activity.loadTextureRegions();
		activity.mainMenu = new MainMenuScene(activity);
		activity.gameScene = new SplashScene(activity);
		activity.mEngine.setScene(activity.mainMenu);
		activity.currentScene = "mainMenuScene";
	}
}
