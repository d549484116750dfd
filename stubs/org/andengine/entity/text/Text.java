// Stand-in for AndEngine's Text: a line in a font, sized by measuring it with the font's Paint.
package org.andengine.entity.text;

import android.graphics.Paint;

import org.andengine.entity.Entity;
import org.andengine.opengl.font.IFont;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Text extends Entity {
	private final IFont mFont;

	public Text(final float pX, final float pY, final IFont pFont, final CharSequence pText,
			final int pCharactersMaximum, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY);
		this.mFont = pFont;
		// The character maximum is ignored, but AndEngine throws on longer text.
		this.setText(pText);
	}

	public void setText(final CharSequence pText) {
		final Paint paint = this.mFont.getPaint();
		final Paint.FontMetrics fontMetrics = paint.getFontMetrics();
		this.mWidth = paint.measureText(pText, 0, pText.length());
		this.mHeight = fontMetrics.descent - fontMetrics.ascent;
	}

	/** The stand-in draws no pixels, so there is nothing to blend. */
	public void setBlendFunction(final int pBlendFunctionSource, final int pBlendFunctionDestination) {
	}
}
