package com.privanex.psychic;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class SplashSprite extends Sprite {
	private SplashScene scene;
	
	//Constructors
	SplashSprite(SplashScene scene, final float pX, final float pY, final float pWidth, final float pHeight, final ITextureRegion pParameterTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		// The sprite is always placed at 40,50 and sized 180x700. The coordinates passed in are
		// ignored.
		super(40.0f, 50.0f, 180.0f, 700.0f, pParameterTextureRegion, pVertexBufferObjectManager);
		this.scene = scene;
	}

}
