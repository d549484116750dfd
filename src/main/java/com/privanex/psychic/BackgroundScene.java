/*
 * Builds a scene whose only child is a 480 by 800 sprite drawn from the activity's splashRegion,
 * placed at the origin.
 */
package com.privanex.psychic;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;

public final class BackgroundScene extends Scene {
	private MainActivity activity;
	private Sprite backgroundSprite;

	public BackgroundScene(MainActivity activity) {
		this.activity = activity;
		
		//Creating sprites
		backgroundSprite = new BackgroundSprite(this, 0.0f, 0.0f, 480.0f, 800.0f,
				this.activity.splashRegion, this.activity.vertexBufferManager);
		
		attachChild(backgroundSprite);
	}
}
