// Stand-in for AndEngine's TextureRegion: here always a whole texture.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TextureRegion implements ITextureRegion {
	private final ITexture mTexture;

	public TextureRegion(final ITexture pTexture) {
		this.mTexture = pTexture;
	}

	@Override
	public float getWidth() {
		return this.mTexture.getWidth();
	}

	@Override
	public float getHeight() {
		return this.mTexture.getHeight();
	}
}
