/*
 * Sprite that SplashScene uses for the spoon image. It adds no behaviour to Sprite and only keeps
 * a reference to its owning scene.
 */
package com.privanex.psychic;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class SplashSprite extends Sprite {
	private SplashScene scene;
	
	//Constructors
	SplashSprite(SplashScene scene, final float pX, final float pY, final float pWidth, final float pHeight, final ITextureRegion pParameterTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pParameterTextureRegion, pVertexBufferObjectManager);
		this.scene = scene;
	}

}
