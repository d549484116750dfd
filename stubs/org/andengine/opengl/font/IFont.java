// Stand-in for AndEngine's IFont.
package org.andengine.opengl.font;

import android.graphics.Paint;

public interface IFont {
	void load();

	/** The Paint with the font's typeface and size, that measures text. */
	Paint getPaint();
}
