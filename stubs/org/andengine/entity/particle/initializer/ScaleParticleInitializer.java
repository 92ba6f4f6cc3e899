// Stand-in for AndEngine (not served by any registry). No particles are simulated, so the values
// are not kept.
package org.andengine.entity.particle.initializer;

public class ScaleParticleInitializer<T> implements IParticleInitializer<T> {
	public ScaleParticleInitializer(final float pMinScale, final float pMaxScale) {
	}
}
