// Stand-in for AndEngine (not served by any registry): nothing is laid out on a real surface here.
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {
	public RatioResolutionPolicy(final float pWidth, final float pHeight) {
	}
}
