// Stand-in for AndEngine (not served by any registry): there is no GL, so no EGL config is chosen.
package org.andengine.opengl.view;

public class ConfigChooser {
	public ConfigChooser(final boolean pMultiSampling) {
	}
}
