// Stand-in for AndEngine (not served by any registry): an atlas that keeps the regions placed on it
// and refuses one that does not fit. There is no GL, so load() uploads nothing.
package org.andengine.opengl.texture.atlas.bitmap;

import java.util.ArrayList;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.region.TextureRegion;

public class BitmapTextureAtlas {
	private final int mWidth, mHeight;
	final ArrayList<TextureRegion> mTextureRegions = new ArrayList<>();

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
		this.mTextureRegions.add(pTextureRegion);
	}

	public void clearTextureAtlasSources() {
		this.mTextureRegions.clear();
	}
}
