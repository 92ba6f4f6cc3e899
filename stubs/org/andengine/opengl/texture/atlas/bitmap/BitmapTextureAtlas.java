// Stand-in for AndEngine (not served by any registry): an atlas that refuses a region that does not
// fit. There is no GL, so load() uploads nothing and there are no sources to clear.
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.region.TextureRegion;

public class BitmapTextureAtlas {
	private final int mWidth, mHeight;

	public BitmapTextureAtlas(final TextureManager pTextureManager, final int pWidth, final int pHeight,
			final TextureOptions pTextureOptions) {
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	public int getWidth() {
		return this.mWidth;
	}

	public int getHeight() {
		return this.mHeight;
	}

	public void load() {
	}

	void addTextureRegion(final TextureRegion pTextureRegion) {
		if (pTextureRegion.getTextureX() < 0 || pTextureRegion.getTextureY() < 0
				|| pTextureRegion.getTextureX() + pTextureRegion.getWidth() > this.mWidth
				|| pTextureRegion.getTextureY() + pTextureRegion.getHeight() > this.mHeight) {
			throw new IllegalArgumentException("Region exceeds the bounds of the texture atlas");
		}
	}

	public void clearTextureAtlasSources() {
	}
}
