// Stand-in for AndEngine's Sprite: a rectangle showing a texture region, drawn with its shader program if it has one.
package org.andengine.entity.sprite;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.Entity;
import org.andengine.opengl.shader.ShaderProgram;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.opengl.vbo.attribute.VertexBufferObjectAttributes;

public class Sprite extends Entity {
	private final VertexBufferObjectAttributes mVertexBufferObjectAttributes = new VertexBufferObjectAttributes();
	private ShaderProgram mShaderProgram;

	public Sprite(final float pX, final float pY, final float pWidth, final float pHeight,
			final ITextureRegion pTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		// Unlike AndEngine's Sprite, the texture region and the vertex buffer manager are dropped
		// here.
		super(pX, pY);
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	public Sprite(final float pX, final float pY, final ITextureRegion pTextureRegion,
			final VertexBufferObjectManager pVertexBufferObjectManager) {
		this(pX, pY, pTextureRegion.getWidth(), pTextureRegion.getHeight(), pTextureRegion, pVertexBufferObjectManager);
	}

	public void setSize(final float pWidth, final float pHeight) {
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	public ShaderProgram getShaderProgram() {
		return this.mShaderProgram;
	}

	public void setShaderProgram(final ShaderProgram pShaderProgram) {
		this.mShaderProgram = pShaderProgram;
	}

	@Override
	protected void draw(final GLState pGLState, final Camera pCamera) {
		// AndEngine's Sprite starts with a default shader and draws its vertices; this one starts
		// with none and only binds and unbinds a shader that has been set.
		if (this.mShaderProgram != null) {
			this.mShaderProgram.bind(pGLState, this.mVertexBufferObjectAttributes);
			this.mShaderProgram.unbind(pGLState);
		}
	}
}
