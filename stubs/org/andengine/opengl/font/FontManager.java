// Stand-in for AndEngine's FontManager: keeps the loaded fonts.
package org.andengine.opengl.font;

import java.util.HashSet;

public class FontManager {
	private final HashSet<Font> mFontsLoaded = new HashSet<>();

	public void loadFont(final Font pFont) {
		this.mFontsLoaded.add(pFont);
	}
}
