/*
 * Text-based start button. A down touch prepares a new run by recording the start time, picking a
 * random bend delay and switching to the game scene.
 */
package com.privanex.psychic;

import org.andengine.input.touch.TouchEvent;

final class StartButton extends AlphabetText {
	private MainMenuScene menuScene;
	private MainActivity activity;
	StartButton(MainMenuScene menuScene, float pX, float pY, CharSequence text, MainActivity activity) {
		super(menuScene.activity ,pX, pY, text);
		this.menuScene = menuScene;
		this.activity = activity;
	}
	
	@Override
	final public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if(pSceneTouchEvent.isActionDown()) {
			menuScene.activity.startTime = System.currentTimeMillis();
			// nextInt(11) yields 0 to 10, so the delay is 10000 to 20000 ms in whole seconds. For
			// example, a draw of 4 gives 14000.
			menuScene.activity.bendDelay = 10000 + menuScene.activity.random.nextInt(11) * 1000;
			menuScene.activity.currentScene = "gameScene";
			menuScene.activity.mEngine.setScene(menuScene.activity.gameScene);
			menuScene.activity.waitingToBend = true;
			menuScene.activity.bending = false;
			// These resets make each run start with waitingToBend set, bending off and timer at zero.
			menuScene.activity.timer = 0.0f;
		}
		return true;
	}
}
