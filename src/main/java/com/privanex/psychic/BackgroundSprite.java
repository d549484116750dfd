package com.privanex.psychic;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class BackgroundSprite extends Sprite {
	private BackgroundScene scene;
	
	BackgroundSprite(BackgroundScene scene, final float pX, final float pY, final float pWidth, final float pHeight,
			final ITextureRegion pParameterTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		// The sprite is always placed at 0,0 and sized 480x800. The values passed in are ignored.
		super(0.0f, 0.0f, 480.0f, 800.0f, pParameterTextureRegion, pVertexBufferObjectManager);
		this.scene = scene;
	}

}
