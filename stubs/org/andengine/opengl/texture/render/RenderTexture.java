// Stand-in for AndEngine's RenderTexture: a texture that drawing can be sent to; the stand-in draws no pixels, so it keeps only its state.
package org.andengine.opengl.texture.render;

import org.andengine.opengl.texture.PixelFormat;
import org.andengine.opengl.texture.Texture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.util.GLState;
import org.andengine.util.color.Color;

public class RenderTexture extends Texture {
	private boolean mInitialized;
	private boolean mCapturing;

	public RenderTexture(final TextureManager pTextureManager, final int pWidth, final int pHeight,
			final PixelFormat pPixelFormat) {
		super(pTextureManager, pWidth, pHeight);
	}

	public void init(final GLState pGLState) {
		this.mInitialized = true;
	}

	/**
	 * Nothing is drawn here, but AndEngine binds its framebuffer at this point.
	 */
	public void begin(final GLState pGLState, final boolean pFlipX, final boolean pFlipY, final Color pClearColor) {
		this.mCapturing = true;
	}

	public void end(final GLState pGLState) {
		this.mCapturing = false;
	}
}
