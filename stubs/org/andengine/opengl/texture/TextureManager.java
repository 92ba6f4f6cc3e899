// Stand-in for AndEngine (not served by any registry): there is no GL, so no texture is uploaded.
package org.andengine.opengl.texture;

public class TextureManager {
}
