/*
 * Plain sprite for the background scene. It adds no drawing or touch behaviour to Sprite and only
 * keeps a reference to the scene that created it.
 */
package com.privanex.psychic;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class BackgroundSprite extends Sprite {
	private BackgroundScene scene;
	
	BackgroundSprite(BackgroundScene scene, final float pX, final float pY, final float pWidth, final float pHeight,
			final ITextureRegion pParameterTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pParameterTextureRegion, pVertexBufferObjectManager);
		this.scene = scene;
	}

}
