/*
 * One drifting sprite with a glow layer behind it, reused from a pool: it stays hidden until
 * startSpawn and hides again once it leaves the bounds. The setters for speed, alpha, scale and
 * rotation each store a min/max range and pick a random value in it. Speed and rotation speed are
 * also saved as defaults. startSpawn places the particle at a random point in an emitter rectangle
 * and restores those defaults. tick then moves and turns it each frame while it is spawned. touch
 * can briefly push it and speed up its spin until the next spawn resets it.
 */
package com.cymeto.lwp.heartfree;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Partikel extends Entity {

	/**
	 * Glow layer, scaled to 1.35 and hidden by default; whether it is visible decides, together
	 * with alwaysWhite, which colour setColor gives the flower sprite.
	 */
	Sprite glow;
	private Sprite bunga;
	/**
	 * Pixels moved per tick on each axis. Each step is drawn once from its min/max range, and the
	 * default copies let startSpawn undo the push that touch applies.
	 */
	private float stepX, stepY, minX, maxX, minY, maxY, defaultStepX,
			defaultStepY;
	/**
	 * Side of the square hit box that touch uses, taken from the flower's width times the current
	 * scale.
	 */
	private float width;
	private int rotationMode = 0;
	/**
	 * -1 means the particle uses its own random preset index instead of a shared colour index.
	 */
	private int color = -1;
	private float minAlpha = 1f, maxAlpha = 1f, minScale = 1f, maxScale = 1f;
	private float minRotation, maxRotation;
	private float rotationSpeed = 0.2f, defaultRotationSpeed = 0.2f;
	public boolean alwaysWhite = false;
	public boolean colorVariation = false;
	public boolean swingRotation = true;
	private float currentRotation = 0;
	private float presetAlpha = 1f;
	/**
	 * Both presets are drawn once in the constructor, so each particle keeps a stable colour of
	 * its own across respawns.
	 */
	private int presetRandomColor;
	private int presetIdxWarna;

	public boolean spawn = false;

	/**
	 * Glow is attached before the flower so it is drawn behind it. The whole entity starts
	 * invisible until startSpawn.
	 */
	public Partikel(ITextureRegion bungaTR, VertexBufferObjectManager vbom) {
		this.setVisible(false);
		glow = new Sprite(0, 0, LiveWallpaperService.glowRegion, vbom);

		bunga = new Sprite(0, 0, bungaTR, vbom);

		glow.setScale(1.35f);
		glow.setVisible(false);

		this.attachChild(glow);
		this.attachChild(bunga);

		// A value from 0 to 2, used as the row of Warna.bungaPallete when colour variation is on.
		presetRandomColor = (int) (Math.random() * 3);
		presetIdxWarna = (int) (Math.random() * Warna.bunga.length);
	}
	
	public void setColorVariation(boolean cv) {
		colorVariation = cv;
		setColor(color);
	}
	/**
	 * With colour -1 the glow and flower use presetIdxWarna; otherwise both use the given index.
	 * The flower falls back to Warna.bunga[0] when the glow is visible and alwaysWhite is set.
	 * Otherwise it takes the palette row picked by presetRandomColor if variation is on, or the
	 * plain flower table if not.
	 */
	public void setColor(int warna) {
		color = warna;
		if (color == -1) {
			glow.setColor(Warna.glow[presetIdxWarna]);
			if (glow.isVisible() && alwaysWhite)
				bunga.setColor(Warna.bunga[0]);
			else if (colorVariation)
				bunga.setColor(Warna.bungaPallete[presetRandomColor][presetIdxWarna]);
			else
				bunga.setColor(Warna.bunga[presetIdxWarna]);
		} else {
			glow.setColor(Warna.glow[color]);
			if (glow.isVisible() && alwaysWhite)
				bunga.setColor(Warna.bunga[0]);
			else if (colorVariation)
				bunga.setColor(Warna.bungaPallete[presetRandomColor][color]);
			else
				bunga.setColor(Warna.bunga[color]);
		}
		// Setting a Color also sets alpha, so the stored preset alpha is put back afterwards.
		glow.setAlpha(presetAlpha);
		bunga.setAlpha(presetAlpha);
	}

	public void setGlowOnly(boolean glowOnly) {
		alwaysWhite = glowOnly;
		setColor(color);
	}
	
	/**
	 * Example: min -2 and max 2 with a random draw of 0.25 give a step of -2 + 4*0.25 = -1 pixel
	 * per tick.
	 */
	public void setKecepatan(float minKX, float maxKX, float minKY, float maxKY) {
		minX = minKX;
		maxX = maxKX;
		minY = minKY;
		maxY = maxKY;
		stepX = minX + (float) ((maxX - minX) * Math.random());
		stepY = minY + (float) ((maxY - minY) * Math.random());

		defaultStepX = stepX;
		defaultStepY = stepY;
	}

	public void setAlpha(float minA, float maxA) {
		minAlpha = minA;
		maxAlpha = maxA;
		presetAlpha = minAlpha + (float) ((maxAlpha - minAlpha) * Math.random()); //kalau diubah ke value yg sama dengan sebelumnya, tidak berubah alpha nya (tidak 1f lagi)
		glow.setAlpha(presetAlpha); //jadi variabel ini diset juga
		bunga.setAlpha(presetAlpha);
	}
	
	/**
	 * Repurposes the two-argument scale overload as a min/max range. It only rescales and
	 * refreshes the hit-box width right away while spawned; otherwise startSpawn applies the range
	 * later.
	 */
	@Override
	public void setScale(float minSc, float maxSc) {
		minScale = minSc;
		maxScale = maxSc;
		if (spawn) {
			setScale(minScale + (float) ((maxScale - minScale) * Math.random()));
			width = bunga.getWidth() * this.getScaleX();
		}
	}

	/**
	 * Mode 0 spins at the chosen speed in a random direction. Mode 1 spins positive and mode 2
	 * negative. Mode 3 sets a fixed tilt between -30 and 30 with zero speed. Any other value rocks
	 * between ±30 starting from a random angle. The result becomes the default speed that
	 * startSpawn restores.
	 */
	public void setRotation(int rMode, float minRot, float maxRot) {
		rotationMode = rMode;
		minRotation = minRot;
		maxRotation = maxRot;
		rotationSpeed = minRotation
				+ (float) ((maxRotation - minRotation) * Math.random());
		if (rotationMode == 0) {
			if (Math.random() < 0.5f)
				rotationSpeed = -rotationSpeed;
			swingRotation = false;
		} else if (rotationMode == 1) {
			swingRotation = false;
		} else if (rotationMode == 2) {
			rotationSpeed = -rotationSpeed;
			swingRotation = false;
		} else if (rotationMode == 3) {
			float preRotation = -30f + (float) (Math.random() * 60);
			bunga.setRotation(preRotation);
			glow.setRotation(preRotation);
			rotationSpeed = 0f;
			swingRotation = false;
		} else {
			swingRotation = true;
			currentRotation = -30 + (float) (Math.random() * 60);
			bunga.setRotation(currentRotation);
			glow.setRotation(currentRotation);
		}
		defaultRotationSpeed = rotationSpeed;
	}

	/**
	 * The hit box is a square of side width measured from the entity's position. On a hit, the
	 * sign pattern of minX and minY decides which axis gets a 15-pixel step. The spin is forced to
	 * 10 in its current direction, or positive if it was 0. Both last only until the next
	 * startSpawn.
	 */
	public boolean touch(float touchX, float touchY) {
		boolean touched = false;
		if (touchX > this.getX() && touchX < (this.getX() + this.width)
				&& touchY > this.getY() && touchY < (this.getY() + this.width)) {
			touched = true;
			// membuat kalau bunga di sentuh dia beralih arah
			if (minX < 0 && minY > 0) {
				stepY = 15f;
			} else if (minX < 0 && minY < 0 && minX > minY) {
				stepY = -15f;
			} else if (minX > 0 && minY < 0) {
				stepX = 15f;
			} else {
				stepX = -15f;
			}
			if (rotationSpeed < 0)
				rotationSpeed = -10f;
			else
				rotationSpeed = 10f;
		}
		return touched;
	}

	/**
	 * Example: an emitter from x1 0 to x2 480 with a random draw of 0.5 places the particle at x
	 * 240. Speed, spin, scale and hit-box width are all reset here, so a touched particle comes
	 * back at its normal speed.
	 */
	public void startSpawn(EmiterPartikel emiter) {
		spawn = true;
		this.setVisible(true);
		this.setX(emiter.x1 + (float) ((emiter.x2 - emiter.x1) * Math.random()));
		this.setY(emiter.y1 + (float) ((emiter.y2 - emiter.y1) * Math.random()));
		stepX = defaultStepX;
		stepY = defaultStepY;
		rotationSpeed = defaultRotationSpeed;
		this.setScale(minScale + (float) ((maxScale - minScale) * Math.random()));
		width = bunga.getWidth() * this.getScaleX();
		
		//tambahan agar pergantian alpha (minAlpha = maxAlpha) tidak sakti
		glow.setAlpha(presetAlpha);
		bunga.setAlpha(presetAlpha);
	}

	public void endSpawn() {
		spawn = false;
		this.setVisible(false);
	}

	/**
	 * Does nothing unless spawned, so hidden pooled particles cost only this check.
	 */
	public void tick() {
		if (spawn) {
			this.setX(this.getX() + stepX);
			this.setY(this.getY() + stepY);
			currentRotation += rotationSpeed;
			if (swingRotation) {
				// Past ±30 the speed turns back toward the middle, so the sprite rocks back and forth.
				if (currentRotation > 30)
					rotationSpeed = -Math.abs(rotationSpeed);
				else if (currentRotation < -30)
					rotationSpeed = Math.abs(rotationSpeed);
			} else {
				// Java's % keeps the sign, so -370 becomes -10 and 370 becomes 10, which keeps the
				// angle within one turn either way.
				if (currentRotation > 360)
					currentRotation = currentRotation % 360;
				else if (currentRotation < -360)
					currentRotation = currentRotation % 360;
			}

			bunga.setRotation(currentRotation);
			glow.setRotation(currentRotation);

			// Leaving the range -150 to 800 on either axis hides the particle and clears spawn,
			// the same as endSpawn, so the caller can reuse it.
			if (this.getX() < -150 || this.getX() > 800 || this.getY() < -150
					|| this.getY() > 800) {
				spawn = false;
				this.setVisible(false);
			}
		}
	}
}
