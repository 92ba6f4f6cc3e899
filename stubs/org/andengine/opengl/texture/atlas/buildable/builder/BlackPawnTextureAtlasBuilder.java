// Stand-in for AndEngine (not served by any registry): places the regions in rows, left to right,
// with the given border spacing, spacing between regions and padding around each one.
package org.andengine.opengl.texture.atlas.buildable.builder;

import java.util.List;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.region.TextureRegion;

public class BlackPawnTextureAtlasBuilder<A extends BitmapTextureAtlas> implements ITextureAtlasBuilder<A> {
	private final int mBorderSpacing, mSourceSpacing, mSourcePadding;

	public BlackPawnTextureAtlasBuilder(final int pTextureAtlasBorderSpacing, final int pTextureAtlasSourceSpacing,
			final int pTextureAtlasSourcePadding) {
		this.mBorderSpacing = pTextureAtlasBorderSpacing;
		this.mSourceSpacing = pTextureAtlasSourceSpacing;
		this.mSourcePadding = pTextureAtlasSourcePadding;
	}

	@Override
	public void build(final A pTextureAtlas, final List<TextureRegion> pTextureRegions)
			throws TextureAtlasBuilderException {
		final int right = pTextureAtlas.getWidth() - this.mBorderSpacing;
		final int bottom = pTextureAtlas.getHeight() - this.mBorderSpacing;
		float x = this.mBorderSpacing, y = this.mBorderSpacing, rowHeight = 0;
		for (final TextureRegion region : pTextureRegions) {
			final float width = region.getWidth() + 2 * this.mSourcePadding;
			final float height = region.getHeight() + 2 * this.mSourcePadding;
			// Regions are placed in rows in list order, unlike AndEngine, which sorts them and
			// packs them by splitting free space into a binary tree, so positions and what fits
			// can differ.
			if (x + width > right && x > this.mBorderSpacing) {
				x = this.mBorderSpacing;
				y += rowHeight + this.mSourceSpacing;
				rowHeight = 0;
			}
			if (x + width > right || y + height > bottom) {
				throw new TextureAtlasBuilderException("Could not place all regions on the texture atlas");
			}
			region.setTexturePosition(x + this.mSourcePadding, y + this.mSourcePadding);
			x += width + this.mSourceSpacing;
			rowHeight = Math.max(rowHeight, height);
		}
	}
}
