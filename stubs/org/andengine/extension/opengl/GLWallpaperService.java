// Stand-in for AndEngine's live-wallpaper extension (not served by any registry). The engine hands
// the surface to its renderer and, while resumed in RENDERMODE_CONTINUOUSLY, asks it for a frame
// about every 16 ms on the main looper. Nothing is drawn. Without a wallpaper connection Android
// cannot answer isPreview(), so the engine keeps a plain flag that the host sets.
package org.andengine.extension.opengl;

import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import org.andengine.opengl.view.ConfigChooser;

public abstract class GLWallpaperService extends WallpaperService {

	public class GLEngine extends WallpaperService.Engine {
		private static final long FRAME_MILLIS = 16;

		private final Handler mHandler = new Handler(Looper.getMainLooper());
		private final Runnable mFrame = new Runnable() {
			@Override
			public void run() {
				GLEngine.this.mRenderer.onDrawFrame(null);
				GLEngine.this.mHandler.postDelayed(this, FRAME_MILLIS);
			}
		};
		private GLSurfaceView.Renderer mRenderer;
		private int mRenderMode = GLSurfaceView.RENDERMODE_CONTINUOUSLY;
		private boolean mResumed;
		private boolean mPreview;

		public void setEGLConfigChooser(final ConfigChooser pConfigChooser) {
		}

		public void setRenderer(final GLSurfaceView.Renderer pRenderer) {
			this.mRenderer = pRenderer;
		}

		public void setRenderMode(final int pRenderMode) {
			this.mRenderMode = pRenderMode;
		}

		public void setPreview(final boolean pPreview) {
			this.mPreview = pPreview;
		}

		@Override
		public boolean isPreview() {
			return this.mPreview;
		}

		@Override
		public void onSurfaceCreated(final SurfaceHolder pSurfaceHolder) {
			super.onSurfaceCreated(pSurfaceHolder);
			this.mRenderer.onSurfaceCreated(null, null);
		}

		@Override
		public void onSurfaceChanged(final SurfaceHolder pSurfaceHolder, final int pFormat, final int pWidth,
				final int pHeight) {
			super.onSurfaceChanged(pSurfaceHolder, pFormat, pWidth, pHeight);
			this.mRenderer.onSurfaceChanged(null, pWidth, pHeight);
		}

		@Override
		public void onVisibilityChanged(final boolean pVisible) {
			super.onVisibilityChanged(pVisible);
			if (pVisible) {
				this.onResume();
			} else {
				this.onPause();
			}
		}

		public void onResume() {
			if (!this.mResumed && this.mRenderMode == GLSurfaceView.RENDERMODE_CONTINUOUSLY) {
				this.mHandler.postDelayed(this.mFrame, FRAME_MILLIS);
			}
			this.mResumed = true;
		}

		public void onPause() {
			this.mResumed = false;
			this.mHandler.removeCallbacks(this.mFrame);
		}

		@Override
		public void onDestroy() {
			this.onPause();
			super.onDestroy();
		}
	}
}
