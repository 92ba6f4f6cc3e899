/*
 * Checks the wallpaper's behaviour by starting LiveWallpaperService through the engine callbacks
 * Android calls and then advancing the main looper's clock. Each test calls start first, since
 * every helper reads the service and engine fields it sets. Tests reach into the service's scene,
 * camera, particle pool and settings file and assert on hearts' positions, rotations, colours and
 * spawn state after given times. Time passes only through idle, so a frame count follows from the
 * milliseconds given, about 62 frames a second.
 */
package com.cymeto.lwp.heartfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.extension.opengl.GLWallpaperService;
import org.andengine.util.color.Color;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 1 to 8: the wallpaper started as Android starts it, then the rules its hearts follow. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {

    private LiveWallpaperService service;
    private GLWallpaperService.GLEngine engine;

    private void start(int width, int height) {
	// The call order mirrors Android's: engine created, surface created, then sized, then shown;
	// later tests call onSurfaceChanged again to switch orientation.
	service = Robolectric.setupService(LiveWallpaperService.class);
	engine = (GLWallpaperService.GLEngine) service.onCreateEngine();
	engine.onCreate(engine.getSurfaceHolder());
	engine.onSurfaceCreated(engine.getSurfaceHolder());
	engine.onSurfaceChanged(engine.getSurfaceHolder(), PixelFormat.RGBA_8888, width, height);
	engine.onVisibilityChanged(true);
    }

    private SharedPreferences prefs() {
	return service.getSharedPreferences(LiveWallpaperService.SHARED_PREFS_NAME, Context.MODE_PRIVATE);
    }

    private static void idle(long millis) {
	// Robolectric's uptime clock follows the paused main looper, so idling here is also what the
	// engine measures as elapsed time.
	shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private List<Partikel> live() {
	List<Partikel> hearts = new ArrayList<>();
	for (Partikel p : service.partikelBunga1.partikel) {
	    // Hearts are pooled in partikel; only those with spawn set are on their way across the
	    // screen.
	    if (p.spawn) hearts.add(p);
	}
	return hearts;
    }

    private static Entity sprite(Partikel p) {
	// Child 1 of a heart is the sprite whose rotation, colour and alpha the tests read; the glow
	// is reached separately through p.glow.
	return p.getChildByIndex(1);
    }

    private static void assertColor(Color expected, float alpha, Color actual) {
	// Channels are compared with a small tolerance, since the colours are floats.
	assertEquals(expected.getRed(), actual.getRed(), 1e-6);
	assertEquals(expected.getGreen(), actual.getGreen(), 1e-6);
	assertEquals(expected.getBlue(), actual.getBlue(), 1e-6);
	assertEquals(alpha, actual.getAlpha(), 1e-6);
    }

    private void touch(int action, float x, float y) {
	long now = SystemClock.uptimeMillis();
	engine.onTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void startBuildsTheSceneFromTheSettingsFile() {
	// Settings are written before start, so the scene is built from them rather than changed
	// afterwards.
	RuntimeEnvironment.getApplication().getSharedPreferences(LiveWallpaperService.SHARED_PREFS_NAME, 0).edit().putString("backgroundColor", "6").putInt("alphaBunga1", 40).commit();
	start(480, 800);

	// Background "6" is expected to give the blue background.
	assertColor(Warna.background_biru, 1, service.scene.getBackground().getColor());
	// 54 children in order: gradient 0, pattern 1, the 50 hearts at 2 to 51, bottom gradient 52
	// and sparkle system 53.
	assertEquals(54, service.scene.getChildCount());
	assertSame(service.gradasiBulat, service.scene.getChildByIndex(0));
	assertSame(service.pattern, service.scene.getChildByIndex(1));
	assertSame(service.partikelBunga1.partikel[49], service.scene.getChildByIndex(51));
	assertSame(service.gradasiBawah, service.scene.getChildByIndex(52));
	assertSame(service.psBlink, service.scene.getChildByIndex(53));
	// An opacity of 40 percent becomes sprite alpha 0.4.
	assertEquals(0.4f, sprite(service.partikelBunga1.partikel[0]).getAlpha(), 1e-6);
	// Sparkles are off until a touch starts them.
	assertFalse(service.psBlink.isParticlesSpawnEnabled());
	assertEquals(480, service.zoomCamera.getWidth(), 0);
    }

    @Test
    public void heartsSpawnAlongTheChosenEdgeAtTheirIntervalAndDrift() {
	start(480, 800);
	// Defaults: bottom to top, speed 2 and amount 0, so a batch every 2000 ms.
	idle(1900);
	// The first batch is due at 2000 ms, so none is live at 1900.
	assertTrue(live().isEmpty());
	idle(200);
	List<Partikel> hearts = live();
	// A batch holds one to four hearts.
	assertTrue(hearts.size() >= 1 && hearts.size() <= 4);
	float[] y = new float[hearts.size()];
	for (int i = 0; i < y.length; i++) {
	    Partikel p = hearts.get(i);
	    assertTrue(p.isVisible() && p.getX() >= 0 && p.getX() <= 800);
	    // Moving bottom to top, a new heart starts just above the bottom edge at 800 and has moved
	    // at most a few frames.
	    assertTrue(p.getY() <= 800 && p.getY() > 780);
	    y[i] = p.getY();
	    // Away from the side edges, which a heart may drift out of.
	    p.setX(400);
	}
	idle(1000);
	for (int i = 0; i < y.length; i++) {
	    // 1.1 to 1.3 px up a frame, about 62 frames a second.
	    float moved = y[i] - hearts.get(i).getY();
	    // 1000 ms is about 62 frames; at 1.1 to 1.3 px a frame that is 68 to 81 px, inside the 60
	    // to 90 allowed.
	    assertTrue("moved " + moved, moved > 60 && moved < 90);
	}
	// Default rotation: a swing at 0.6 to 0.8 degrees a frame.
	float rotation = sprite(hearts.get(0)).getRotation();
	idle(16);
	float turned = Math.abs(sprite(hearts.get(0)).getRotation() - rotation);
	// A 16 ms idle is one frame, so the turn is one frame's swing step.
	assertTrue("turned " + turned, turned >= 0.6f && turned <= 0.8f);
    }

    @Test
    public void changedSettingsReachTheRunningScene() {
	start(480, 800);
	// Nothing is idled after the commit, so these changes must reach the scene as soon as they are
	// saved.
	prefs().edit().putString("backgroundColor", "6").putString("colorBunga1", "2").putBoolean("glowBunga1", false)
		.putString("directionBunga1", "0").putString("speedBunga1", "4").putInt("alphaBunga1", 50)
		.putString("sizeBunga1", "2").putString("rotationModeBunga1", "3").commit();

	assertColor(Warna.background_biru, 1, service.scene.getBackground().getColor());
	// Speed "4" is expected to shorten the spawn interval from 2000 to 888 ms.
	assertEquals(888, service.partikelBunga1.intervalSpawn);
	// Direction "0" is top to bottom, so the emitter moves above the top edge.
	assertEquals(-150, service.emiterPartikel1.y1, 0);
	idle(1000);
	List<Partikel> hearts = live();
	assertFalse(hearts.isEmpty());
	Partikel p = hearts.get(0);
	assertFalse(p.glow.isVisible());
	// The glow is hidden, so "glow only" leaves the chosen pink in place.
	assertColor(Warna.bunga_pink, 0.5f, sprite(p).getColor());
	// Size "2" is expected to scale hearts between 0.77 and 1.1.
	assertTrue(p.getScaleX() >= 0.77f && p.getScaleX() <= 1.1f);
	p.setX(400);
	float y = p.getY(), rotation = sprite(p).getRotation();
	idle(100);
	// Top to bottom means y grows; more than 10 px in 100 ms checks the faster speed.
	assertTrue(p.getY() - y > 10);
	// Rotation mode "3" holds the angle, so it must not change at all.
	assertEquals(rotation, sprite(p).getRotation(), 0);

	prefs().edit().putBoolean("glowBunga1", true).putBoolean("glowOnlyBunga1", true).commit();
	assertTrue(p.glow.isVisible());
	assertColor(Warna.bunga_putih, 0.5f, sprite(p).getColor());
	// Glow only turns the sprite white and moves the pink to the glow, and both keep the 0.5
	// opacity.
	assertColor(Warna.glow_pink, 0.5f, p.glow.getColor());
	prefs().edit().putBoolean("colorVariationBunga1", true).putBoolean("glowOnlyBunga1", false).commit();
	// Each heart takes pink from its own palette row: bunga2, bunga or bunga3.
	int varied = 0;
	for (Partikel h : service.partikelBunga1.partikel) {
	    float red = sprite(h).getColor().getRed();
	    assertTrue(red == Warna.bunga2[2].getRed() || red == Warna.bunga[2].getRed() || red == Warna.bunga3[2].getRed());
	    if (red != Warna.bunga[2].getRed()) varied++;
	}
	// At least one heart must take a row other than bunga, or variation would be off in effect.
	assertTrue(varied > 0);
    }

    /** Puts a live heart at (x, y) in the world. */
    private Partikel heartAt(float x, float y) {
	// 2100 ms is just past the 2000 ms default interval, so at least one heart is live.
	idle(2100);
	Partikel p = live().get(0);
	p.setX(x);
	p.setY(y);
	return p;
    }

    @Test
    public void aTappedHeartSpeedsOffAndSpinsInPortraitAndLandscape() {
	start(960, 1600);
	Partikel p = heartAt(200, 300);
	engine.onCommand(WallpaperManager.COMMAND_TAP, 410, 610, 0, null, false);
	float y = p.getY(), rotation = sprite(p).getRotation();
	idle(16);
	// At 960 by 1600 a pixel is 0.5 world units: heart (200, 300) is hit at ((200 + 5) / 0.5, (300
	// + 5) / 0.5) = (410, 610), and one frame later it has moved 15 up.
	assertEquals(-15, p.getY() - y, 0.01);
	// The tap also adds a 10 degree turn in that frame.
	assertEquals(10, Math.abs(sprite(p).getRotation() - rotation), 0.01);

	engine.onSurfaceChanged(engine.getSurfaceHolder(), PixelFormat.RGBA_8888, 1600, 960);
	Partikel q = heartAt(600, 500);
	float missY = q.getY();
	// World (600, 500) is pixel (1200, 360) here: a tap at its portrait pixel misses it.
	engine.onCommand(WallpaperManager.COMMAND_TAP, 1210, 1010, 0, null, false);
	idle(16);
	// A missed heart only drifts its normal 1.1 to 1.3 px; a hit would have moved it 15 up.
	assertTrue(q.getY() - missY > -5);
	// Pixel (1210, 370) is world (605, 505) in landscape, inside the heart at (600, 500).
	engine.onCommand(WallpaperManager.COMMAND_TAP, 1210, 370, 0, null, false);
	y = q.getY();
	idle(16);
	assertEquals(-15, q.getY() - y, 0.01);
    }

    @Test
    public void touchesStartMoveAndStopTheSparkles() {
	start(960, 1600);
	touch(MotionEvent.ACTION_DOWN, 100, 200);
	assertTrue(service.psBlink.isParticlesSpawnEnabled());
	// At 960 by 1600 the touch (100, 200) is world (100 * 0.5, 200 * 0.5) = (50, 100).
	assertEquals(50, service.peBlink.getCenterX(), 0.01);
	assertEquals(100, service.peBlink.getCenterY(), 0.01);
	touch(MotionEvent.ACTION_MOVE, 300, 400);
	assertEquals(150, service.peBlink.getCenterX(), 0.01);
	assertEquals(200, service.peBlink.getCenterY(), 0.01);
	touch(MotionEvent.ACTION_UP, 300, 400);
	assertFalse(service.psBlink.isParticlesSpawnEnabled());
    }

    private void assertWindow(float xMin, float xMax) {
	assertEquals(xMin, service.zoomCamera.getXMin(), 0.01);
	assertEquals(xMax, service.zoomCamera.getXMax(), 0.01);
    }

    @Test
    public void homeScreenScrollSlidesThePortraitWindowOnly() {
	start(480, 800);
	// The 480-wide window slides over the 800-wide world by offset times 320: 0.5 gives 160 to
	// 640.
	engine.onOffsetsChanged(0.5f, 0, 0.25f, 0, 0, 0);
	assertWindow(160, 640);
	engine.onOffsetsChanged(1f, 0, 0.25f, 0, 0, 0);
	assertWindow(320, 800);
	// An offset below 0 is clamped to the left edge.
	engine.onOffsetsChanged(-0.2f, 0, 0.25f, 0, 0, 0);
	assertWindow(0, 480);
	engine.setPreview(true);
	engine.onOffsetsChanged(1f, 0, 0.25f, 0, 0, 0);
	// In preview the window stays centred at 160 whatever the offset.
	assertWindow(160, 640);
	engine.onSurfaceChanged(engine.getSurfaceHolder(), PixelFormat.RGBA_8888, 800, 480);
	engine.onOffsetsChanged(0.5f, 0, 0.25f, 0, 0, 0);
	// In landscape the window already spans the whole 800 width, so there is nothing to slide.
	assertWindow(0, 800);
    }

    @Test
    public void aNewSurfaceSizeSwitchesCameraAndTouchScale() {
	start(480, 800);
	engine.onSurfaceChanged(engine.getSurfaceHolder(), PixelFormat.RGBA_8888, 1600, 960);
	assertWindow(0, 800);
	// The landscape window shows the world's lower 480 rows, 320 to 800.
	assertEquals(320, service.zoomCamera.getYMin(), 0);
	assertEquals(800, service.zoomCamera.getYMax(), 0);
	touch(MotionEvent.ACTION_DOWN, 400, 100);
	assertEquals(200, service.peBlink.getCenterX(), 0.01);
	// Touch (400, 100) becomes (400 * 0.5, 320 + 100 * 0.5) = (200, 370).
	assertEquals(370, service.peBlink.getCenterY(), 0.01);
	engine.onSurfaceChanged(engine.getSurfaceHolder(), PixelFormat.RGBA_8888, 480, 800);
	assertWindow(0, 480);
	assertEquals(0, service.zoomCamera.getYMin(), 0);
	touch(MotionEvent.ACTION_DOWN, 400, 100);
	assertEquals(400, service.peBlink.getCenterX(), 0.01);
	// Back in portrait at 480 by 800 a pixel is one world unit again.
	assertEquals(100, service.peBlink.getCenterY(), 0.01);
    }

    @Test
    public void hiddenHeartsStopAndGoOnWhenShown() {
	start(480, 800);
	Partikel p = heartAt(200, 400);
	engine.onVisibilityChanged(false);
	idle(3000);
	// While hidden no frame runs, so the heart keeps its exact place.
	assertEquals(400, p.getY(), 0);
	int count = live().size();
	idle(3000);
	// Spawning stops too: the live count is the same three seconds later.
	assertEquals(count, live().size());
	engine.onVisibilityChanged(true);
	idle(500);
	// Shown again, the heart climbs more than 10 px in 500 ms.
	assertTrue(p.getY() < 390);
    }

    @Test
    public void aTouchedHeartTurnsAlongItsDirection() {
	start(480, 800);
	Partikel p = heartAt(100, 100);
	// Direction 0 down, 1 up, 2 right, 3 left: the step of that axis becomes 15.
	float[][] steps = { { 0, 15 }, { 0, -15 }, { 15, 0 }, { -15, 0 } };
	for (int d = 0; d < 4; d++) {
	    prefs().edit().putString("directionBunga1", String.valueOf(d)).commit();
	    // Restarting the heart makes it take up the newly saved direction.
	    p.startSpawn(service.emiterPartikel1);
	    p.setX(100);
	    p.setY(100);
	    // A touch left of the heart's x misses; one inside its box hits.
	    assertFalse(p.touch(99, 105));
	    assertTrue(p.touch(105, 105));
	    p.tick();
	    assertEquals(100 + steps[d][0], p.getX(), 1);
	    // The tolerance of 1 covers the heart's own drift in that tick.
	    assertEquals(100 + steps[d][1], p.getY(), 1);
	}
    }

    @Test
    public void rotationModesSpinSwingOrHoldAndHeartsHideOutsideTheArea() {
	start(480, 800);
	Partikel p = heartAt(100, 100);
	float[] spin = new float[5];
	for (int mode = 0; mode < 5; mode++) {
	    // Each mode is given speed 1, so a spin changes the angle by 1 a tick.
	    p.setRotation(mode, 1f, 1f);
	    p.tick();
	    float before = sprite(p).getRotation();
	    p.tick();
	    spin[mode] = sprite(p).getRotation() - before;
	}
	// Mode 0 spins by 1 in a direction that may be either way, so only the size is checked.
	assertEquals(1, Math.abs(spin[0]), 1e-4);
	assertEquals(1, spin[1], 1e-4);
	assertEquals(-1, spin[2], 1e-4);
	assertEquals(0, spin[3], 0);
	for (int i = 0; i < 200; i++) {
	    p.tick();
	    // Mode 4 swings, so the angle stays within 30 degrees plus part of a step.
	    assertTrue(Math.abs(sprite(p).getRotation()) <= 31.5f);
	}
	// A tap swings it past 30; respawned there at its own speed, it still swings back.
	p.startSpawn(service.emiterPartikel1);
	p.setX(100);
	p.setY(100);
	assertTrue(p.touch(105, 105));
	while (Math.abs(sprite(p).getRotation()) <= 30) p.tick();
	p.endSpawn();
	p.startSpawn(service.emiterPartikel1);
	p.setX(100);
	p.setY(100);
	for (int i = 0; i < 30; i++) p.tick();
	// Thirty ticks after respawn the swing has brought the angle back within 30.
	assertTrue(Math.abs(sprite(p).getRotation()) <= 30);

	// A step is at most 1.3 px, so each of these is still outside after one tick.
	float[][] outside = { { 100, 810 }, { 100, -160 }, { 810, 100 }, { -160, 100 } };
	for (float[] at : outside) {
	    p.startSpawn(service.emiterPartikel1);
	    p.setX(at[0]);
	    p.setY(at[1]);
	    p.tick();
	    // A heart outside the area is both hidden and taken out of the live set in the same tick.
	    assertFalse(p.spawn || p.isVisible());
	}
    }
}
