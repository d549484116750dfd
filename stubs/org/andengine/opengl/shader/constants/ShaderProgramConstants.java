// Stand-in for AndEngine's ShaderProgramConstants: the names and locations that the game's shader uses.
package org.andengine.opengl.shader.constants;

public class ShaderProgramConstants {
	public static final String ATTRIBUTE_POSITION_LOCATION_NAME = "a_position";
	public static final String ATTRIBUTE_TEXTURECOORDINATES_LOCATION_NAME = "a_textureCoordinates";
	public static final String UNIFORM_MODELVIEWPROJECTIONMATRIX_NAME = "u_modelViewProjectionMatrix";
	public static final int ATTRIBUTE_POSITION_LOCATION = 0;
	public static final int ATTRIBUTE_COLOR_LOCATION = 1;
	public static final int ATTRIBUTE_TEXTURECOORDINATES_LOCATION = 3;
}
