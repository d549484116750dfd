// Stand-in for AndEngine's RatioResolutionPolicy: the largest surface of the given width to height ratio that fits the display.
package org.andengine.engine.options.resolutionpolicy;

import org.andengine.engine.camera.Camera;

public class RatioResolutionPolicy {
	private final float mRatio;

	public RatioResolutionPolicy(final float pRatio) {
		this.mRatio = pRatio;
	}

	public void applySurfaceSize(final Camera pCamera, final int pWidth, final int pHeight) {
		if ((float) pWidth / pHeight > this.mRatio) {
			pCamera.setSurfaceSize(Math.round(pHeight * this.mRatio), pHeight);
		} else {
			pCamera.setSurfaceSize(pWidth, Math.round(pWidth / this.mRatio));
		}
	}
}
