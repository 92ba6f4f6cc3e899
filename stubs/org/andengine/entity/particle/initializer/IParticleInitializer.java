// Stand-in for AndEngine (not served by any registry): sets a particle up when it spawns.
package org.andengine.entity.particle.initializer;

public interface IParticleInitializer<T> {
}
