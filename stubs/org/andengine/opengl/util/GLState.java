// Stand-in for AndEngine's GLState: the projection matrix and its stack; the model-view is always the identity here.
package org.andengine.opengl.util;

import android.opengl.Matrix;

import java.util.ArrayDeque;

public class GLState {
	private float[] mProjectionGLMatrix = new float[16];
	private final ArrayDeque<float[]> mProjectionGLMatrixStack = new ArrayDeque<>();

	public GLState() {
		Matrix.setIdentityM(this.mProjectionGLMatrix, 0);
	}

	/**
	 * Unlike AndEngine, which multiplies projection by model-view into a separate array, this
	 * hands back the live projection array.
	 */
	public float[] getModelViewProjectionGLMatrix() {
		return this.mProjectionGLMatrix;
	}

	public void pushProjectionGLMatrix() {
		this.mProjectionGLMatrixStack.push(this.mProjectionGLMatrix.clone());
	}

	public void popProjectionGLMatrix() {
		this.mProjectionGLMatrix = this.mProjectionGLMatrixStack.pop();
	}

	public void orthoProjectionGLMatrixf(final float pLeft, final float pRight, final float pBottom,
			final float pTop, final float pZNear, final float pZFar) {
		Matrix.orthoM(this.mProjectionGLMatrix, 0, pLeft, pRight, pBottom, pTop, pZNear, pZFar);
	}
}
