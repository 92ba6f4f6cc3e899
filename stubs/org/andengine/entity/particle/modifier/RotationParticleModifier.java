// Stand-in for AndEngine (not served by any registry). No particles are simulated, so the values
// are not kept.
package org.andengine.entity.particle.modifier;

public class RotationParticleModifier<T> implements IParticleModifier<T> {
	public RotationParticleModifier(final float pFromTime, final float pToTime, final float pFromRotation,
			final float pToRotation) {
	}
}
