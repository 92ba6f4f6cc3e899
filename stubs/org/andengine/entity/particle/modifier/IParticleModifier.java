// Stand-in for AndEngine (not served by any registry): changes a particle while it lives.
package org.andengine.entity.particle.modifier;

public interface IParticleModifier<T> {
}
