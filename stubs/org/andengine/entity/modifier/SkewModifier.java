// Stand-in for AndEngine's SkewModifier: the game makes one but registers it nowhere, so it holds nothing.
package org.andengine.entity.modifier;

public class SkewModifier {
	public SkewModifier(final float pDuration, final float pFromSkewX, final float pToSkewX,
			final float pFromSkewY, final float pToSkewY) {
	}
}
