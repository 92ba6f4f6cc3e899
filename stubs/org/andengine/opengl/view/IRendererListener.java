// Stand-in for AndEngine (not served by any registry): told when the surface is made or resized.
package org.andengine.opengl.view;

import org.andengine.opengl.util.GLState;

public interface IRendererListener {
	void onSurfaceCreated(GLState pGLState);

	void onSurfaceChanged(GLState pGLState, int pWidth, int pHeight);
}
