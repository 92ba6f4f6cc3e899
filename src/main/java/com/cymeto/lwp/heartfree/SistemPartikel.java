/*
 * Keeps a fixed pool of Partikel objects, all built once in the constructor, and reuses them
 * instead of allocating new ones. Each appearance setter passes its values to every particle in
 * the pool. tick() must be called from outside on each frame. It advances the particles that are
 * already spawned, then at most once per intervalSpawn milliseconds it starts a random number of
 * idle particles from the emitter. setEnable controls whether tick and touch do anything.
 */
package com.cymeto.lwp.heartfree;

import android.os.SystemClock;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class SistemPartikel extends Entity {
	/**
	 * The pool holds exactly maxSize entries, and every loop uses maxSize as its bound; a pMaxSize
	 * of 0 gives an empty pool where every call does nothing.
	 */
	Partikel[] partikel;
	EmiterPartikel emiterPartikel;
	long intervalSpawn = 1000;
	long lastSpawn;
	/**
	 * Starts false, so tick and touch do nothing until setEnable(true) is called.
	 */
	boolean enable;
	int minRate, maxRate;
	int maxSize;

	public SistemPartikel(EmiterPartikel pEmiterPartikel, int pIntervalSpawn,
			int pMinRate, int pMaxRate, int pMaxSize,
			ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager, Scene pScene) {
		super();
		this.emiterPartikel = pEmiterPartikel;
		this.intervalSpawn = pIntervalSpawn;
		this.minRate = pMinRate;
		this.maxRate = pMaxRate;
		this.maxSize = pMaxSize;
		partikel = new Partikel[pMaxSize];
		for (int i = 0; i < pMaxSize; i++) {
			partikel[i] = new Partikel(pTextureRegion,
					pVertexBufferObjectManager);
		}

		// Starting the timer here means the first batch appears one full interval after
		// construction, not at the first tick.
		lastSpawn = SystemClock.uptimeMillis();
	}

	public void setColor(int pColor) {
		for (int i = 0; i < maxSize; i++) {
			partikel[i].setColor(pColor);
		}
	}

	public void setGlow(boolean pGlow) {
		for (int i = 0; i < maxSize; i++) {
			partikel[i].glow.setVisible(pGlow);
		}
	}
	public void setGlowOnly(boolean pGlowOnly) {
		for (int i = 0; i < maxSize; i++) {
			partikel[i].setGlowOnly(pGlowOnly);
		}
	}

	public void setColorVariation(boolean pColorVariation) {
		for (int i = 0; i < maxSize; i++) {
			partikel[i].setColorVariation(pColorVariation);
		}
	}

	public void setKecepatan(float pMinVelX, float pMaxVelX, float pMinVelY,
			float pMaxVelY) {
		// Inputs are scaled down by 100 before they reach the particles, so a pMaxVelX of 250 is
		// passed on as 2.5.
		pMinVelX /= 100;
		pMaxVelX /= 100;
		pMinVelY /= 100;
		pMaxVelY /= 100;
		for (int i = 0; i < maxSize; i++) {
			partikel[i].setKecepatan(pMinVelX, pMaxVelX, pMinVelY, pMaxVelY);
		}
	}

	public void setAlpha(float pMinAlpha, float pMaxAlpha) {
		for (int i = 0; i < maxSize; i++) {
			partikel[i].setAlpha(pMinAlpha, pMaxAlpha);
		}
	}

	@Override
	public void setScale(float pMinScale, float pMaxScale) {
		for (int i = 0; i < maxSize; i++) {
			partikel[i].setScale(pMinScale, pMaxScale);
		}
	}

	public void setRotation(int pRotationMode, float pMinRotation,
			float pMaxRotation) {
		for (int i = 0; i < maxSize; i++) {
			partikel[i].setRotation(pRotationMode, pMinRotation, pMaxRotation);
		}
	}

	/**
	 * Only spawned particles are tested, and the method returns true on the first particle that
	 * reports a hit.
	 */
	public boolean touch(float pX, float pY) {
		if (!enable)
			return false;
		for (int i = 0; i < maxSize; i++) {
			if (partikel[i].spawn) {
				if (partikel[i].touch(pX, pY))
					return true;
			}
		}
		return false;
	}

	/**
	 * Disabling ends every spawned particle, so re-enabling starts with the whole pool idle.
	 */
	public void setEnable(boolean pEnable) {
		if (pEnable) {
			enable = true;
			this.setVisible(true);
		} else {
			enable = false;
			this.setVisible(false);
			for (int i = 0; i < maxSize; i++) {
				if (partikel[i].spawn) {
					partikel[i].endSpawn();
				}
			}
		}
	}

	private void nextSpawn() {
		// The comparison is strict, so with intervalSpawn 1000 a gap of exactly 1000 ms does not
		// spawn yet.
		if (SystemClock.uptimeMillis() - lastSpawn > intervalSpawn) {
			// Math.random() is in [0,1), so maxRate is exclusive unless it equals minRate: with
			// minRate 2 and maxRate 5 the result is 2 + (int)(3*r), which is 2, 3 or 4. If fewer
			// particles are idle, the loop simply starts all of those that are idle.
			int count = minRate + (int) ((maxRate - minRate) * Math.random());
			for (int i = 0; i < maxSize && count > 0; i++) {
				if (!partikel[i].spawn) {
					partikel[i].startSpawn(emiterPartikel);
					count--;
				}
			}
			// The timer resets even when no particle was idle to start, so the next attempt waits
			// a full interval.
			lastSpawn = SystemClock.uptimeMillis();
		}
	}

	public void tick() {
		if (!enable)
			return;
		for (int i = 0; i < maxSize; i++) {
			if (partikel[i].spawn) {
				partikel[i].tick();
			}
		}
		nextSpawn();
	}
}
