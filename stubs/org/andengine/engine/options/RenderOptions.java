// Stand-in for AndEngine (not served by any registry).
package org.andengine.engine.options;

public class RenderOptions {
	private boolean mMultiSampling;

	public boolean isMultiSampling() {
		return this.mMultiSampling;
	}

	public void setMultiSampling(final boolean pMultiSampling) {
		this.mMultiSampling = pMultiSampling;
	}
}
