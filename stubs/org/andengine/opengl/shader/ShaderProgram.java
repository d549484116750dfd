// Stand-in for AndEngine's ShaderProgram: linked on its first bind; it makes no GL calls but the uniform look-up, so only the game's own reach GLES20.
package org.andengine.opengl.shader;

import android.opengl.GLES20;

import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.attribute.VertexBufferObjectAttributes;

public class ShaderProgram {
	protected int mProgramID;
	private boolean mCompiled;

	public ShaderProgram(final String pVertexShaderSource, final String pFragmentShaderSource) {
	}

	public boolean isCompiled() {
		return this.mCompiled;
	}

	/**
	 * This is empty, but AndEngine compiles and links the shaders here.
	 */
	protected void link(final GLState pGLState) {
	}

	public void bind(final GLState pGLState, final VertexBufferObjectAttributes pVertexBufferObjectAttributes) {
		if (!this.mCompiled) {
			this.link(pGLState);
			this.mCompiled = true;
		}
	}

	public void unbind(final GLState pGLState) {
	}

	public int getUniformLocation(final String pUniformName) {
		return GLES20.glGetUniformLocation(this.mProgramID, pUniformName);
	}
}
