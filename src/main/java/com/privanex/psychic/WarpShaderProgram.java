/*
 * Shader program that draws a texture with a warp that grows as the shared timer rises. The
 * fragment shader samples the texture at screen-space coordinates, shifted by an exponential of
 * the fragment's y times the time uniform. link binds the attribute locations and caches the
 * uniform locations. bind uploads the matrix, the texture unit, the timer and the surface size
 * each time it is called. getInstance creates one shared instance lazily.
 */
package com.privanex.psychic;

import android.opengl.GLES20;

import org.andengine.opengl.shader.ShaderProgram;
import org.andengine.opengl.shader.constants.ShaderProgramConstants;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.attribute.VertexBufferObjectAttributes;

public final class WarpShaderProgram extends ShaderProgram {
	private static WarpShaderProgram instance;
	//Shader programs
	private static String vertexShaderSource =
			"uniform mat4 u_modelViewProjectionMatrix;\n"
			+ "attribute vec4 a_position;\n"
			+ "attribute vec2 a_textureCoordinates;\n"
			+ "varying vec2 v_textureCoordinates;\n"
			+ "void main() {\n"
			+ "	v_textureCoordinates = a_textureCoordinates;\n"
			+ "	gl_Position = u_modelViewProjectionMatrix * a_position;\n"
			+ "}";
	/**
	 * MainActivity.scaleX and scaleY are copied into this source once, when the class initialises,
	 * so later changes to them never reach the shader. With scale 1 and time 0, each sample shifts
	 * by a constant 0.012 in x and 0.0018 in y. As time grows, larger gl_FragCoord.y values shift
	 * further.
	 */
	private static String fragmentShaderSource =
			"precision highp float;\n"
					+ "uniform float time;\n"
					+ "uniform vec2 resolution;\n"
					+ "uniform sampler2D u_texture_0;\n"
					+ "varying mediump vec2 v_textureCoordinates;\n"
					+ "void main(void)\n"
					+ "{\n"
					+ "vec2 uv = gl_FragCoord.xy/resolution.xy;\n"
					+ "uv.x = gl_FragCoord.x/resolution.x - exp(gl_FragCoord.y*time*" + Float.toString(MainActivity.scaleX) + ")*" + Float.toString(0.012f * MainActivity.scaleX) + ";\n"
					+ "uv.y = gl_FragCoord.y/resolution.y + exp(gl_FragCoord.y*time*" + Float.toString(MainActivity.scaleY) + ")*" + Float.toString(0.0018f * MainActivity.scaleY) + ";\n"
					+ "vec3 col = texture2D(u_texture_0,uv).xyz;\n"
					+ "gl_FragColor = vec4(col,1.0);\n"
					+ "}\n";
	//Locations
	private static int mvpMatrixLocation = -1;
	private static int textureLocation = -1;
	private static int timeLocation = -1;
	private static int resolutionLocation = -1;
	
	//Getting instance
	static public WarpShaderProgram getInstance() {
		if(instance == null) {
			instance = new WarpShaderProgram();		
		}
		return instance;
	}
	//Constructor
	private WarpShaderProgram() {
		super(vertexShaderSource, fragmentShaderSource);
	}
	//Linking, binding, unbinding
	@Override
	protected void link(GLState pGLState) {
		// Attribute bindings take effect only at the next link, so they must come before
		// super.link.
		GLES20.glBindAttribLocation(mProgramID, ShaderProgramConstants.ATTRIBUTE_POSITION_LOCATION,
				ShaderProgramConstants.ATTRIBUTE_POSITION_LOCATION_NAME);
		GLES20.glBindAttribLocation(mProgramID, ShaderProgramConstants.ATTRIBUTE_TEXTURECOORDINATES_LOCATION,
				ShaderProgramConstants.ATTRIBUTE_TEXTURECOORDINATES_LOCATION_NAME);
		
		super.link(pGLState);

		mvpMatrixLocation = getUniformLocation(ShaderProgramConstants.UNIFORM_MODELVIEWPROJECTIONMATRIX_NAME);
		textureLocation = getUniformLocation("u_texture_0");
		resolutionLocation = getUniformLocation("resolution");
		timeLocation = getUniformLocation("time");
	}

	@Override
	public void bind(final GLState pGLState, final VertexBufferObjectAttributes pVertexBufferObjectAttributes)
	{
		// The shader has no colour attribute, so that array is disabled while this program is
		// bound and re-enabled in unbind.
		GLES20.glDisableVertexAttribArray(ShaderProgramConstants.ATTRIBUTE_COLOR_LOCATION);
		super.bind(pGLState, pVertexBufferObjectAttributes);

		GLES20.glUniformMatrix4fv(mvpMatrixLocation, 1, false, pGLState.getModelViewProjectionGLMatrix(), 0);
		GLES20.glUniform1i(textureLocation, 0);
		GLES20.glUniform1f(timeLocation, MainActivity.instance.timer);
		// Passing the surface size makes gl_FragCoord divided by resolution run from 0 to 1 across
		// the screen.
		GLES20.glUniform2f(resolutionLocation, 
				MainActivity.instance.camera.getSurfaceWidth(), 
				MainActivity.instance.camera.getSurfaceHeight());
	}

	@Override
	public void unbind(final GLState pGLState) {
		GLES20.glEnableVertexAttribArray(ShaderProgramConstants.ATTRIBUTE_COLOR_LOCATION);
		super.unbind(pGLState);
	}

}
