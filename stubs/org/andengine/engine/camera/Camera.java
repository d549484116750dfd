// Stand-in for AndEngine's Camera: the visible part of the scene and the size of the surface it is shown on.
package org.andengine.engine.camera;

import org.andengine.opengl.util.GLState;

public class Camera {
	private float mXMin;
	private float mXMax;
	private float mYMin;
	private float mYMax;
	private int mSurfaceWidth;
	private int mSurfaceHeight;

	public Camera(final float pX, final float pY, final float pWidth, final float pHeight) {
		this.mXMin = pX;
		this.mXMax = pX + pWidth;
		this.mYMin = pY;
		this.mYMax = pY + pHeight;
	}

	public void setCenter(final float pCenterX, final float pCenterY) {
		final float dX = pCenterX - (this.mXMin + this.mXMax) / 2;
		final float dY = pCenterY - (this.mYMin + this.mYMax) / 2;
		this.mXMin += dX;
		this.mXMax += dX;
		this.mYMin += dY;
		this.mYMax += dY;
	}

	public void setSurfaceSize(final int pSurfaceWidth, final int pSurfaceHeight) {
		this.mSurfaceWidth = pSurfaceWidth;
		this.mSurfaceHeight = pSurfaceHeight;
	}

	public int getSurfaceWidth() {
		return this.mSurfaceWidth;
	}

	public int getSurfaceHeight() {
		return this.mSurfaceHeight;
	}

	/** The projection shows the camera's area, y growing down. */
	public void onApplySceneMatrix(final GLState pGLState) {
		pGLState.orthoProjectionGLMatrixf(this.mXMin, this.mXMax, this.mYMax, this.mYMin, -1, 1);
	}
}
