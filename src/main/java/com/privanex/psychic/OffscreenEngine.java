/*
 * Frame-capped engine that draws the game scene through an offscreen texture. While the game scene
 * is active, it renders the whole frame into that texture and then draws the texture to screen via
 * a sprite that uses the warp shader. Every other scene is drawn directly. The texture and the
 * sprite are created on the first game-scene frame and stored on the activity, guarded by its
 * offscreenReady flag.
 */
package com.privanex.psychic;

import android.annotation.SuppressLint;

import org.andengine.engine.LimitedFPSEngine;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.sprite.UncoloredSprite;
import org.andengine.opengl.texture.PixelFormat;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.opengl.texture.render.RenderTexture;
import org.andengine.opengl.util.GLState;
import org.andengine.util.color.Color;

final class OffscreenEngine extends LimitedFPSEngine
{
	private MainActivity activity;

	OffscreenEngine(final MainActivity pActivity, final EngineOptions pEngineOptions, final int pLimit)
	{
		// the frame rate is always capped at 120
		super(pEngineOptions, 120);
		activity = pActivity;
	}

	@SuppressLint("WrongCall")
	@Override
	public final void onDrawFrame(final GLState pGLState) throws InterruptedException
	{
		if (activity.currentScene.equals("gameScene")) {
			if (!activity.offscreenReady) {
				// Created here on the GL thread because init needs the live GLState; it is sized
				// to the surface at that moment.
				activity.offscreenTexture = new RenderTexture(getTextureManager(),
                        this.mCamera.getSurfaceWidth(), this.mCamera.getSurfaceHeight(),
                        PixelFormat.RGBA_8888);
				activity.offscreenTexture.init(pGLState);
				activity.offscreenSprite = new UncoloredSprite(0.f, 0.f,
                        TextureRegionFactory.extractFromTexture(activity.offscreenTexture),
                        activity.vertexBufferManager);
				activity.offscreenSprite.setShaderProgram(WarpShaderProgram.getInstance());
				activity.offscreenReady = true;
			}


			// Cleared to transparent before the normal scene draw so the previous frame does not
			// show through.
			activity.offscreenTexture.begin(pGLState, false, true, Color.TRANSPARENT);
			super.onDrawFrame(pGLState);
			activity.offscreenTexture.end(pGLState);

			// A pixel-space orthographic projection makes the sprite at 0,0 cover the surface
			// exactly; the push and pop restore the engine's own projection afterwards.
			pGLState.pushProjectionGLMatrix();
			pGLState.orthoProjectionGLMatrixf(0.0F, this.mCamera.getSurfaceWidth(),
					0.0F, this.mCamera.getSurfaceHeight(), -1.0F, 1.0F);

			this.activity.offscreenSprite.onDraw(pGLState, this.mCamera);
			pGLState.popProjectionGLMatrix();
		} else {
			super.onDrawFrame(pGLState);
		}
	}
}
