// Stand-in for AndEngine's ShaderProgram: a GLES2 program that is compiled and linked on its first bind.
package org.andengine.opengl.shader;

import android.opengl.GLES20;

import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.attribute.VertexBufferObjectAttributes;

public class ShaderProgram {
	protected int mProgramID = -1;
	private final String mVertexShaderSource;
	private final String mFragmentShaderSource;
	private boolean mCompiled;

	public ShaderProgram(final String pVertexShaderSource, final String pFragmentShaderSource) {
		this.mVertexShaderSource = pVertexShaderSource;
		this.mFragmentShaderSource = pFragmentShaderSource;
	}

	public boolean isCompiled() {
		return this.mCompiled;
	}

	private void attachShader(final int pType, final String pSource) {
		final int shaderID = GLES20.glCreateShader(pType);
		GLES20.glShaderSource(shaderID, pSource);
		GLES20.glCompileShader(shaderID);
		GLES20.glAttachShader(this.mProgramID, shaderID);
	}

	protected void link(final GLState pGLState) {
		GLES20.glLinkProgram(this.mProgramID);
	}

	public void bind(final GLState pGLState, final VertexBufferObjectAttributes pVertexBufferObjectAttributes) {
		if (!this.mCompiled) {
			this.mProgramID = GLES20.glCreateProgram();
			this.attachShader(GLES20.GL_VERTEX_SHADER, this.mVertexShaderSource);
			this.attachShader(GLES20.GL_FRAGMENT_SHADER, this.mFragmentShaderSource);
			this.link(pGLState);
			this.mCompiled = true;
		}
		GLES20.glUseProgram(this.mProgramID);
	}

	public void unbind(final GLState pGLState) {
		GLES20.glUseProgram(0);
	}

	public int getUniformLocation(final String pUniformName) {
		return GLES20.glGetUniformLocation(this.mProgramID, pUniformName);
	}
}
