// Stand-in for AndEngine (not served by any registry): makes a region as large as an image in the
// app's assets, read through the given Context.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.region.TextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(final String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static TextureRegion createFromAsset(final BitmapTextureAtlas pBitmapTextureAtlas, final Context pContext,
			final String pAssetPath, final int pTextureX, final int pTextureY) {
		final TextureRegion region = regionOfAsset(pContext, pAssetPath);
		region.setTexturePosition(pTextureX, pTextureY);
		pBitmapTextureAtlas.addTextureRegion(region);
		return region;
	}

	/** The region is placed when the atlas is built. */
	public static TextureRegion createFromAsset(final BuildableBitmapTextureAtlas pBuildableBitmapTextureAtlas,
			final Context pContext, final String pAssetPath) {
		final TextureRegion region = regionOfAsset(pContext, pAssetPath);
		pBuildableBitmapTextureAtlas.mUnplacedRegions.add(region);
		return region;
	}

	private static TextureRegion regionOfAsset(final Context pContext, final String pAssetPath) {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = pContext.getAssets().open(sAssetBasePath + pAssetPath)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (final IOException e) {
			throw new IllegalArgumentException("Failed loading asset: " + sAssetBasePath + pAssetPath, e);
		}
		return new TextureRegion(0, 0, options.outWidth, options.outHeight);
	}
}
