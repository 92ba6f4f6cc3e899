// Stand-in for AndEngine (not served by any registry): there is no GL, so no buffer is made.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
