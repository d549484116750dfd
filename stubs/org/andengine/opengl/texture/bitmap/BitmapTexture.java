// Stand-in for AndEngine's BitmapTexture: a texture of an image, sized from the image that the opener's stream holds.
package org.andengine.opengl.texture.bitmap;

import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.Texture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.util.adt.io.in.IInputStreamOpener;

public class BitmapTexture extends Texture {
	public BitmapTexture(final TextureManager pTextureManager, final IInputStreamOpener pInputStreamOpener)
			throws IOException {
		this(pTextureManager, readBounds(pInputStreamOpener));
	}

	/**
	 * Unlike AndEngine's BitmapTexture, the opener is dropped after sizing, so no pixels are ever
	 * decoded or uploaded.
	 */
	private BitmapTexture(final TextureManager pTextureManager, final BitmapFactory.Options pBounds) {
		super(pTextureManager, pBounds.outWidth, pBounds.outHeight);
	}

	private static BitmapFactory.Options readBounds(final IInputStreamOpener pInputStreamOpener) throws IOException {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = pInputStreamOpener.open()) {
			BitmapFactory.decodeStream(in, null, options);
		}
		return options;
	}
}
