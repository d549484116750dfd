// Stand-in for AndEngine's ShaderProgramConstants: the names and location that the game's shader uses.
package org.andengine.opengl.shader.constants;

public class ShaderProgramConstants {
	public static final String ATTRIBUTE_POSITION_LOCATION_NAME = "a_position";
	public static final String ATTRIBUTE_TEXTURECOORDINATES_LOCATION_NAME = "a_textureCoordinates";
	public static final String UNIFORM_MODELVIEWPROJECTIONMATRIX_NAME = "u_modelViewProjectionMatrix";
	public static final int ATTRIBUTE_COLOR_LOCATION = 1;
}
