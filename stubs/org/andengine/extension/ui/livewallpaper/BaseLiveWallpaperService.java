// Stand-in for AndEngine's live-wallpaper extension (not served by any registry). onCreate builds
// the engine from onCreateEngineOptions(); the first surface runs onCreateResources, onCreateScene
// and onPopulateScene, each after the callback of the one before, and the engine shows the scene.
package org.andengine.extension.ui.livewallpaper;

import org.andengine.entity.scene.Scene;
import org.andengine.extension.opengl.GLWallpaperService;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.opengl.view.IRendererListener;
import org.andengine.ui.IGameInterface;

public abstract class BaseLiveWallpaperService extends GLWallpaperService implements IGameInterface,
		IRendererListener {
	// Named in full: WallpaperService.Engine is in scope here under the short name.
	protected org.andengine.engine.Engine mEngine;
	private boolean mGameCreated;

	@Override
	public void onCreate() {
		super.onCreate();
		this.mEngine = new org.andengine.engine.Engine(this.onCreateEngineOptions());
	}

	public TextureManager getTextureManager() {
		return this.mEngine.getTextureManager();
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return this.mEngine.getVertexBufferObjectManager();
	}

	public void onResume() {
		this.mEngine.start();
	}

	public void onPause() {
		this.mEngine.stop();
	}

	@Override
	public void onSurfaceCreated(final GLState pGLState) {
		if (this.mGameCreated) {
			return;
		}
		final OnPopulateSceneCallback populated = () -> this.mGameCreated = true;
		final OnCreateSceneCallback sceneCreated = (final Scene pScene) -> {
			this.mEngine.setScene(pScene);
			run(() -> this.onPopulateScene(pScene, populated));
		};
		run(() -> this.onCreateResources(() -> run(() -> this.onCreateScene(sceneCreated))));
	}

	@Override
	public void onSurfaceChanged(final GLState pGLState, final int pWidth, final int pHeight) {
	}

	private interface Step {
		void run() throws Exception;
	}

	private static void run(final Step pStep) {
		try {
			pStep.run();
		} catch (final RuntimeException e) {
			throw e;
		} catch (final Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
