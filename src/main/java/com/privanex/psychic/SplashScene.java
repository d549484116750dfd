package com.privanex.psychic;

import org.andengine.entity.modifier.SkewModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;

/**
 * Scene shown after Start. It draws one sprite from spoonRegion, and its update handler drives the
 * shared timer.
 */
public final class SplashScene extends Scene {
	final MainActivity activity;
	private Sprite spoonSprite;
	private SkewModifier skewModifier;
	
	public SplashScene(MainActivity activity) {
		this.activity = activity;
		
		//Creating sprites
		spoonSprite = new SplashSprite(this, 40.0f, 50.0f, 180.0f, 700.0f,
				this.activity.spoonRegion, this.activity.vertexBufferManager);
		//Modifiers
		skewModifier = new SkewModifier(1.0f, 1.0f, 2.0f, 1.0f, 1.0f);
		
		attachChild(spoonSprite);
		// This handler runs on every frame while this scene is the active one.
		this.registerUpdateHandler(new SplashUpdateHandler(this, activity));
	}
	
}
