// Stand-in for AndEngine (not served by any registry): there is no GL, so no filter is set.
package org.andengine.opengl.texture;

public class TextureOptions {
	public static final TextureOptions BILINEAR = new TextureOptions();

	private TextureOptions() {
	}
}
