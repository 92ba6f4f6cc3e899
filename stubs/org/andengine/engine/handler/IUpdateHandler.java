// Stand-in for AndEngine (not served by any registry): what the engine calls on every frame.
package org.andengine.engine.handler;

public interface IUpdateHandler {
	void onUpdate(float pSecondsElapsed);

	void reset();
}
