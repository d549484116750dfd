/*
 * Opens a Facebook page when the sprite gets a down touch, choosing the link by what is installed.
 * It checks the com.facebook.katana package. A version code at or above the threshold gets a
 * facewebmodal link, a lower version gets a profile link by numeric id, and a missing package
 * falls back to a web link in the browser. Every launch goes through the menu scene's activity.
 */
package com.privanex.psychic;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class FacebookButton extends Sprite {
	private MainMenuScene menuScene;
	private MainActivity activity;
	
	FacebookButton(MainMenuScene menuScene, final float pX, final float pY, final float pWidth, final float pHeight, final ITextureRegion pParameterTextureRegion,
			final VertexBufferObjectManager pVertexBufferObjectManager, final MainActivity activity) {
		super(pX, pY, pWidth, pHeight, pParameterTextureRegion, pVertexBufferObjectManager);
		this.menuScene = menuScene;
		this.activity = activity;
	}
	
	@Override
	final public boolean onAreaTouched(final TouchEvent pScreenTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if(pScreenTouchEvent.isActionDown()) {
			try {
                try {
                    // getPackageInfo throws NameNotFoundException when the package is absent. That
                    // skips both branches and lands in the browser fallback below.
                    if (menuScene.activity.getPackageManager().getPackageInfo("com.facebook.katana", 0).versionCode >= 3002850) {
                        Uri uri = Uri.parse("fb://facewebmodal/f?href=" + "https://social.example/pages/samplestudio");
                        menuScene.activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    } else { // If a version of Facebook app installed
                        try
                        {
                            // Any failure here, including a failed launch of the profile link,
                            // drops to the catch that opens the web link instead.
                            menuScene.activity.getPackageManager().getPackageInfo("com.facebook.katana", 0);
                            Log.d("MYLOG","1");
                            menuScene.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("fb://profile/" +
                                         "1000000000000000")));
                        } catch(Exception e) {
                            Log.d("MYLOG","2");
                            menuScene.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://social.example/pages/samplestudio")));
                        }
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    // no Facebook app, revert to browser
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://social.example/pages/samplestudio"));
                    menuScene.activity.startActivity(intent);
                }
            } catch (Exception e) {
                // Also catches failures of the browser fallback, such as no activity handling the
                // web link, so no Exception escapes onAreaTouched.
                Log.e("MYLOG", "No activity opens the page", e);
            }
		}
		// Returns true for every action, so move and up events are consumed too, but only the down
		// event launches anything.
		return true;
	}
}
