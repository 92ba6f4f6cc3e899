/*
 * Starts the wallpaper service through the same engine calls Android makes, lets ten simulated
 * seconds pass, and prints the scene: background colour, child count and where the live hearts
 * are. It then taps the first heart fully on screen, touches and drags to move the sparkle
 * emitter, releases, and scrolls to the last home screen page, printing the service's state after
 * each step. Nothing is asserted; the output is for reading. Screen pixels and world coordinates
 * are converted with the service's scale and camera fields, the same fields WallpaperTest checks.
 */
package com.cymeto.lwp.heartfree;

import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.time.Duration;

import org.andengine.extension.opengl.GLWallpaperService;
import org.andengine.util.color.Color;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the wallpaper as Android would (README: the wallpaper's command) and prints what the
 * scene holds after a few seconds, a tap, a touch and a scroll.
 */
@RunWith(RobolectricTestRunner.class)
public class WallpaperExample {

    @Test
    public void run() {
	LiveWallpaperService service = Robolectric.setupService(LiveWallpaperService.class);
	// The engine is cast to AndEngine's GLEngine so its surface, touch and offset callbacks can be
	// called directly.
	GLWallpaperService.GLEngine engine = (GLWallpaperService.GLEngine) service.onCreateEngine();
	engine.onCreate(engine.getSurfaceHolder());
	engine.onSurfaceCreated(engine.getSurfaceHolder());
	engine.onSurfaceChanged(engine.getSurfaceHolder(), PixelFormat.RGBA_8888, 1080, 1920);
	engine.onVisibilityChanged(true);
	// idleFor moves the paused main looper's clock ten seconds forward and runs everything posted
	// in that time, which is how frames advance here.
	shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

	Color bg = service.scene.getBackground().getColor();
	System.out.printf("background colour: r=%.2f g=%.2f b=%.2f%n", bg.getRed(), bg.getGreen(), bg.getBlue());
	printHearts(service);

	Partikel heart = firstOnScreen(service);
	if (heart != null) {
	    // World to pixel: subtract the camera's left edge, then divide by world units per pixel.
	    // The +5 aims inside the heart rather than at its corner; with scale 0.5 and left edge 0,
	    // a heart at x 200 is tapped at pixel 410.
	    int x = (int) ((heart.getX() + 5 - service.zoomCamera.getXMin()) / service.scaleX);
	    // No camera offset is taken off y, which only holds while the camera's top is at y 0, as
	    // in portrait.
	    int y = (int) ((heart.getY() + 5) / service.scaleY);
	    engine.onCommand(WallpaperManager.COMMAND_TAP, x, y, 0, null, false);
	    // The 200 ms idle lets a few frames pass so the tapped heart has moved before it is
	    // printed.
	    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
	    System.out.printf("tapped the heart at screen (%d, %d): it is now at (%.0f, %.0f)%n", x, y, heart.getX(), heart.getY());
	}

	long now = SystemClock.uptimeMillis();
	engine.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 540, 960, 0));
	engine.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 270, 480, 0));
	System.out.printf("touch: blink centre (%.0f, %.0f), spawning %b%n", service.peBlink.getCenterX(),
		service.peBlink.getCenterY(), service.psBlink.isParticlesSpawnEnabled());
	engine.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 270, 480, 0));
	System.out.printf("release: spawning %b%n", service.psBlink.isParticlesSpawnEnabled());

	// An x offset of 1 with a step of 0.25 is the last home screen page.
	engine.onOffsetsChanged(1f, 0f, 0.25f, 0f, 0, 0);
	System.out.printf("scrolled to the last page: camera x %.0f..%.0f, y %.0f..%.0f%n", service.zoomCamera.getXMin(),
		service.zoomCamera.getXMax(), service.zoomCamera.getYMin(), service.zoomCamera.getYMax());
    }

    private static Partikel firstOnScreen(LiveWallpaperService service) {
	for (Partikel p : service.partikelBunga1.partikel) {
	    // The 470 and 790 bounds keep the tap point (x + 5, y + 5) inside a 480 by 800 world.
	    if (p.spawn && p.getX() >= 0 && p.getX() < 470 && p.getY() >= 0 && p.getY() < 790) return p;
	}
	return null;
    }

    private static void printHearts(LiveWallpaperService service) {
	int live = 0;
	StringBuilder where = new StringBuilder();
	for (Partikel p : service.partikelBunga1.partikel) {
	    if (p.spawn) {
		live++;
		where.append(String.format(" (%.0f, %.0f)", p.getX(), p.getY()));
	    }
	}
	// The count includes every child, not just hearts; live hearts are those with spawn set.
	System.out.println("scene children: " + service.scene.getChildCount() + ", live hearts: " + live + where);
    }
}
