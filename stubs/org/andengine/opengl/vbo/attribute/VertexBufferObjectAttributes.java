// Stand-in for AndEngine's VertexBufferObjectAttributes: the stand-in keeps no vertex buffers.
package org.andengine.opengl.vbo.attribute;

public class VertexBufferObjectAttributes {
}
