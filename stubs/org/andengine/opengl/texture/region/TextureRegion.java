// Stand-in for AndEngine (not served by any registry): a rectangle of a texture atlas.
package org.andengine.opengl.texture.region;

public class TextureRegion implements ITextureRegion {
	private float mTextureX, mTextureY;
	private final float mWidth, mHeight;

	/**
	 * Takes no texture, unlike AndEngine, whose TextureRegion constructor takes the texture it
	 * belongs to.
	 */
	public TextureRegion(final float pTextureX, final float pTextureY, final float pWidth, final float pHeight) {
		this.setTexturePosition(pTextureX, pTextureY);
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	public void setTexturePosition(final float pTextureX, final float pTextureY) {
		this.mTextureX = pTextureX;
		this.mTextureY = pTextureY;
	}

	public float getTextureX() {
		return this.mTextureX;
	}

	public float getTextureY() {
		return this.mTextureY;
	}

	@Override
	public float getWidth() {
		return this.mWidth;
	}

	public float getHeight() {
		return this.mHeight;
	}
}
