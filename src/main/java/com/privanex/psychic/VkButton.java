/*
 * Opens a fixed web page through an ACTION_VIEW intent when the sprite gets a down touch, using
 * the menu scene's activity to launch it.
 */
package com.privanex.psychic;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class VkButton extends Sprite {
	private MainMenuScene menuScene;
	private MainActivity activity;
	
	VkButton(MainMenuScene menuScene, final float pX, final float pY, final float pWidth, final float pHeight, final ITextureRegion pParameterTextureRegion,
			final VertexBufferObjectManager pVertexBufferObjectManager, final MainActivity activity) {
		// MainMenuScene builds this sprite with zero size, then sets it to 50 by 50.
		super(pX, pY, pWidth, pHeight, pParameterTextureRegion, pVertexBufferObjectManager);
		this.menuScene = menuScene;
		this.activity = activity;
	}
	
	@Override
	final public boolean onAreaTouched(final TouchEvent pScreenTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if(pScreenTouchEvent.isActionDown()) {
			try {
				// If no app can handle the link, the exception is logged and the touch has no
				// effect.
				menuScene.activity.startActivity(new Intent(Intent.ACTION_VIEW,  
		                Uri.parse("http://vk.example/samplestudio")));
			} catch (Exception e) {
				Log.e("MYLOG", "No activity opens the page", e);
			}
		}
		// Returns true for every action, so move and up events are consumed as well, though only
		// the down event launches the page.
		return true;
	}
}
