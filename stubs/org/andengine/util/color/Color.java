// Stand-in for AndEngine's Color: the stand-in clears no pixels, so a colour is only a name.
package org.andengine.util.color;

public class Color {
	public static final Color TRANSPARENT = new Color();
}
