/*
 * Touchable sprite that starts a new InfoDialogThread on each down event, which posts the
 * information dialog to the UI thread.
 */
package com.privanex.psychic;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class InfoButton extends Sprite {
	/**
	 * Package-visible so that InfoDialogThread can reach the activity through button.menuScene.
	 */
	final MainMenuScene menuScene;
	private MainActivity activity;
	
	InfoButton(MainMenuScene menuScene, final float pX, final float pY,final ITextureRegion pParameterTextureRegion,
			final VertexBufferObjectManager pVertexBufferObjectManager, final MainActivity activity) {
		super(pX, pY, pParameterTextureRegion, pVertexBufferObjectManager);
		this.menuScene = menuScene;
		this.activity = activity;
	}

	
	@Override
	final public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		// The base handler's result is ignored, and the method always returns true, consuming
		// every touch.
		super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
		if(pSceneTouchEvent.isActionDown()) {
			new InfoDialogThread(this).start();
		}
		return true;
	}
}
