// Stand-in for AndEngine (not served by any registry): there is no GL state to change.
package org.andengine.opengl.util;

public class GLState {
	public void enableDither() {
	}
}
