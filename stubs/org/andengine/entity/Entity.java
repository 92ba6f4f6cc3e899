// Stand-in for AndEngine (not served by any registry): keeps position, visibility, scale, rotation,
// colour and children. Nothing is drawn.
package org.andengine.entity;

import java.util.ArrayList;

import org.andengine.util.color.Color;

public class Entity {
	private final ArrayList<Entity> mChildren = new ArrayList<>();
	private boolean mVisible = true;
	private float mX, mY;
	private float mScaleX = 1, mScaleY = 1;
	private float mRotation;
	private float mRed = 1, mGreen = 1, mBlue = 1, mAlpha = 1;

	public Entity() {
	}

	public Entity(final float pX, final float pY) {
		this.mX = pX;
		this.mY = pY;
	}

	public boolean isVisible() {
		return this.mVisible;
	}

	public void setVisible(final boolean pVisible) {
		this.mVisible = pVisible;
	}

	public float getX() {
		return this.mX;
	}

	public float getY() {
		return this.mY;
	}

	public void setX(final float pX) {
		this.mX = pX;
	}

	public void setY(final float pY) {
		this.mY = pY;
	}

	public float getScaleX() {
		return this.mScaleX;
	}

	public void setScale(final float pScale) {
		this.mScaleX = pScale;
		this.mScaleY = pScale;
	}

	public void setScale(final float pScaleX, final float pScaleY) {
		this.mScaleX = pScaleX;
		this.mScaleY = pScaleY;
	}

	public float getRotation() {
		return this.mRotation;
	}

	public void setRotation(final float pRotation) {
		this.mRotation = pRotation;
	}

	/** Takes all four channels of the colour, alpha included. */
	public void setColor(final Color pColor) {
		this.mRed = pColor.getRed();
		this.mGreen = pColor.getGreen();
		this.mBlue = pColor.getBlue();
		this.mAlpha = pColor.getAlpha();
	}

	public Color getColor() {
		// AndEngine hands back the entity's own Color object; this stub returns a new copy, so
		// changing it leaves the entity as it was.
		return new Color(this.mRed, this.mGreen, this.mBlue, this.mAlpha);
	}

	public float getAlpha() {
		return this.mAlpha;
	}

	public void setAlpha(final float pAlpha) {
		this.mAlpha = pAlpha;
	}

	public void attachChild(final Entity pEntity) {
		this.mChildren.add(pEntity);
	}

	public int getChildCount() {
		return this.mChildren.size();
	}

	public Entity getChildByIndex(final int pIndex) {
		return this.mChildren.get(pIndex);
	}

	/** One frame: the children are updated in attach order. */
	public void onUpdate(final float pSecondsElapsed) {
		// AndEngine's Entity also runs its update handlers and entity modifiers before the
		// children; this stub only passes the frame down.
		for (int i = 0; i < this.mChildren.size(); i++) {
			this.mChildren.get(i).onUpdate(pSecondsElapsed);
		}
	}
}
