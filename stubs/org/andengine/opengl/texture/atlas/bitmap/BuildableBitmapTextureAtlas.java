// Stand-in for AndEngine (not served by any registry): an atlas whose regions get their place when
// build() runs its builder.
package org.andengine.opengl.texture.atlas.bitmap;

import java.util.ArrayList;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder.TextureAtlasBuilderException;
import org.andengine.opengl.texture.region.TextureRegion;

public class BuildableBitmapTextureAtlas extends BitmapTextureAtlas {
	final ArrayList<TextureRegion> mUnplacedRegions = new ArrayList<>();

	public BuildableBitmapTextureAtlas(final TextureManager pTextureManager, final int pWidth, final int pHeight,
			final TextureOptions pTextureOptions) {
		super(pTextureManager, pWidth, pHeight, pTextureOptions);
	}

	/**
	 * Returns nothing, unlike AndEngine, where build returns the atlas so that a call such as load
	 * can follow it.
	 */
	public void build(final ITextureAtlasBuilder<BuildableBitmapTextureAtlas> pTextureAtlasBuilder)
			throws TextureAtlasBuilderException {
		pTextureAtlasBuilder.build(this, this.mUnplacedRegions);
		for (final TextureRegion region : this.mUnplacedRegions) {
			this.addTextureRegion(region);
		}
		this.mUnplacedRegions.clear();
	}
}
