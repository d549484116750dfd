// Stand-in for AndEngine's SmoothCamera: only its direct centering is used, so it moves at once.
package org.andengine.engine.camera;

public class SmoothCamera extends Camera {
	public SmoothCamera(final float pX, final float pY, final float pWidth, final float pHeight,
			final float pMaxVelocityX, final float pMaxVelocityY, final float pMaxZoomFactorChange) {
		// Velocities are ignored here, and setCenter jumps at once, unlike AndEngine's gradual
		// movement.
		super(pX, pY, pWidth, pHeight);
	}

	public void setCenterDirect(final float pCenterX, final float pCenterY) {
		this.setCenter(pCenterX, pCenterY);
	}
}
