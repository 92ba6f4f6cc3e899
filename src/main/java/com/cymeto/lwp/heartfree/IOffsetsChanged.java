/*
 * Callback interface that delivers scroll offsets, offset step sizes and pixel offsets to whatever
 * implements it.
 */
package com.cymeto.lwp.heartfree;

public interface IOffsetsChanged {
	public void offsetsChanged(float pX, float pY, float pXStep, float pYStep,
		int pXPixels, int pYPixels);
}
