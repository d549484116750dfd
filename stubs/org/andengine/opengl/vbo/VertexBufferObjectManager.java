// Stand-in for AndEngine's VertexBufferObjectManager: the stand-in keeps no vertex buffers.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
