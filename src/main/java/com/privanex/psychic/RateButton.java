/*
 * Sends the user to the app's store listing through a market URI when the sprite gets a down
 * touch.
 */
package com.privanex.psychic;

import android.content.Intent;
import android.net.Uri;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class RateButton extends Sprite {
	private MainMenuScene menuScene;
	private MainActivity activity;
	
	RateButton(MainMenuScene menuScene, final float pX, final float pY, final float pWidth, final float pHeight, final ITextureRegion pParameterTextureRegion,
			final VertexBufferObjectManager pVertexBufferObjectManager, final MainActivity activity) {
		super(pX, pY, pWidth, pHeight, pParameterTextureRegion, pVertexBufferObjectManager);
		this.menuScene = menuScene;
		this.activity = activity;
	}

	
	@Override
	final public boolean onAreaTouched(final TouchEvent pScreenTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if(pScreenTouchEvent.isActionDown()) {
			Uri uri = Uri.parse("market://details?id=com.privanex.psychic");

			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			// queryIntentActivities lists the handlers for the intent. With none installed the
			// touch does nothing, which avoids an ActivityNotFoundException from startActivity.
			// Preferences are saved only after a launch.
			if(menuScene.activity.getPackageManager().queryIntentActivities(intent,0).size()>0)
			{   menuScene.activity.startActivity(intent);
			    menuScene.activity.savePreferences();
			}
		}
		// Always true, so every touch action on this button is consumed, though only the down
		// event opens the listing.
		return true;
	}
}
