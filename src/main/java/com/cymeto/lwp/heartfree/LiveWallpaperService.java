/*
 * Runs an AndEngine live wallpaper that draws a tinted background, a pattern sprite, two gradient
 * sprites, particles textured from heart2.png and a small particle burst that follows the finger.
 * The framework calls onCreateEngineOptions first to build the camera. It then calls
 * onCreateResources, which reads preferences, loads textures and builds the sprites and particle
 * systems before it sets assetsCreated. onCreateScene registers the per-frame tick and
 * onPopulateScene attaches the children. Preference changes go through onSharedPreferenceChanged,
 * which only stores values until assets exist and pushes them into the live objects afterwards.
 * The inner GL engine maps taps, touches and home-screen offsets into camera coordinates through
 * the shared zoomCamera, scaleX, scaleY and isLandscape fields.
 */
package com.cymeto.lwp.heartfree;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.ZoomCamera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.particle.BatchedSpriteParticleSystem;
import org.andengine.entity.particle.emitter.PointParticleEmitter;
import org.andengine.entity.particle.initializer.ScaleParticleInitializer;
import org.andengine.entity.particle.initializer.VelocityParticleInitializer;
import org.andengine.entity.particle.modifier.ExpireParticleInitializer;
import org.andengine.entity.particle.modifier.RotationParticleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.util.FPSLogger;
import org.andengine.extension.opengl.GLWallpaperService;
import org.andengine.extension.ui.livewallpaper.BaseLiveWallpaperService;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.view.ConfigChooser;
import org.andengine.opengl.view.EngineRenderer;
import org.andengine.opengl.view.IRendererListener;
import org.andengine.ui.IGameInterface;
import org.andengine.util.color.Color;

public class LiveWallpaperService extends BaseLiveWallpaperService implements SharedPreferences.OnSharedPreferenceChangeListener, IOffsetsChanged{

	private SharedPreferences mSharedPreferences;
	/**
	 * Name of the preferences file that initializePreferences opens with MODE_PRIVATE.
	 */
	public static final String SHARED_PREFS_NAME = "livewallpaperservicesettings";
	
	// Background
	int backgroundColor;
	
	// Preference
	int backgroundPattern;
	/**
	 * Mode 0 hides both gradient sprites, mode 1 gives them translucent tints, and any other value
	 * uses black and white with fixed alphas; the preference handler always sets it to 1.
	 */
	int backgroundColorMode;
	int patternColor;
	/**
	 * Percent opacity, divided by 100 before use; every preference change resets it to 50, which
	 * gives an alpha of 0.5.
	 */
	int patternOpacity;
	
	boolean showBunga1;
	boolean colorVariationBunga1;
	boolean glowBunga1;
	boolean glowOnlyBunga1;
	int amountBunga1;
	int colorBunga1;
	int directionBunga1;
	int speedBunga1;
	/**
	 * Percent alpha held as a float; the default of 80 becomes 0.8 for both bounds passed to
	 * setAlpha.
	 */
	float alphaBunga1;
	int sizeBunga1;
	int rotationModeBunga1;
	int rotationSpeedBunga1;
	
	// Particle
	EmiterPartikel emiterPartikel1;
	SistemPartikel partikelBunga1;
	
	// Camera
	ZoomCamera zoomCamera;
	/**
	 * Portrait camera size; in landscape the camera shows x 0..800 and y 320..800 instead.
	 */
	public static int CAMERA_WIDTH = 480;
	public static int CAMERA_HEIGHT = 800;
	Scene scene;
	
	// Variable Untuk Event Touch
	public static int width, height;
	/**
	 * Multipliers from screen pixels to camera units, e.g. on a 1080-pixel-wide portrait display
	 * scaleX = 480/1080 ≈ 0.444.
	 */
	public float scaleX, scaleY;
	public static boolean started = false;
	boolean isLandscape = false;
	/**
	 * Touch events move this point, and psBlink spawns from it.
	 */
	PointParticleEmitter peBlink = new PointParticleEmitter(0,0);
	
	// Texture
	boolean assetsCreated = false;
	BitmapTextureAtlas gradasiTexture;
	ITextureRegion gradasiRegion;
	
	BitmapTextureAtlas gradasi2Texture;
	ITextureRegion gradasi2Region;
	
	BitmapTextureAtlas patternTexture;
	ITextureRegion patternRegion;
	/**
	 * Indexed by backgroundPattern; indices 0 and 1 both pick pattern1.png, and the preference
	 * handler always uses 1.
	 */
	final String[] arrPattern = {"pattern1.png", "pattern1.png", "pattern2.png", "pattern3.png", "pattern4.png" };
	
	BuildableBitmapTextureAtlas bungaTexture;
	ITextureRegion bunga1Region;
	
	public static BitmapTextureAtlas glowTexture;
	public static ITextureRegion glowRegion;
	
	// Background Sprite
	Sprite gradasiBawah, gradasiBulat;
	Sprite pattern;
	
	// Blink Effect
	BatchedSpriteParticleSystem psBlink;

	
	/**
	 * Each row holds the four arguments passed to EmiterPartikel for one direction;
	 * directionBunga1 picks the row, so it must be 0..3.
	 */
	final int[] emiterPosition0 = { 0, 800, -150, -150 };
	final int[] emiterPosition1 = { 0, 800, 800, 800 };
	final int[] emiterPosition2 = { -150, -150, 0, 800 };
	final int[] emiterPosition3 = { 800, 800, 0, 800 };
	final int[][] emiterPosition = { emiterPosition0, emiterPosition1, emiterPosition2, emiterPosition3};
	
	/**
	 * arrAmount is indexed [speed 0..4][amount 0..2], and each column halves the previous one,
	 * e.g. row 0 gives 4500, 2250, 1125.
	 */
	final int[] arrAmount1 = {4500, 2250, 1125};
	final int[] arrAmount2 = {3000, 1500, 750};
	final int[] arrAmount3 = {2000, 1000, 500};
	final int[] arrAmount4 = {1333, 666, 333};
	final int[] arrAmount5 = {888, 444, 222};
	final int[][] arrAmount = { arrAmount1, arrAmount2, arrAmount3, arrAmount4, arrAmount5 };
	
	/**
	 * Velocity ranges per direction: table 0 moves along +Y, table 1 along -Y, table 2 along +X
	 * and table 3 along -X, and values grow with speed index 0..4; for direction 0 at speed 2, X
	 * runs -20..20 and Y runs 110..130.
	 */
	final int[] arrSpeedXMin0 = { -5, -10, -20, -30, -35 };
	final int[] arrSpeedXMax0 = { 5, 10, 20, 30, 35 };
	final int[] arrSpeedYMin0 = { 10, 60, 110, 160, 260 };
	final int[] arrSpeedYMax0 = { 30, 80, 130, 180, 280 };
	
	final int[] arrSpeedXMin1 = { -5, -10, -20, -30, -35 };
	final int[] arrSpeedXMax1 = { 5, 10, 20, 30, 35 };
	final int[] arrSpeedYMin1 = { -10, -60, -110, -160, -260 };
	final int[] arrSpeedYMax1 = { -30, -80, -130, -180, -280 };
	
	final int[] arrSpeedXMin2 = { 10, 60, 110, 160, 260 };
	final int[] arrSpeedXMax2 = { 30, 80, 130, 180, 280 };
	final int[] arrSpeedYMin2 = { -5, -10, -20, -30, -35 };
	final int[] arrSpeedYMax2 = { 5, 10, 20, 30, 35 };
	
	final int[] arrSpeedXMin3 = { -10, -60, -110, -160, -260 };
	final int[] arrSpeedXMax3 = { -30, -80, -130, -180, -280 };
	final int[] arrSpeedYMin3 = { -5, -10, -20, -30, -35 };
	final int[] arrSpeedYMax3 = { 5, 10, 20, 30, 35 };
	/**
	 * These tables are indexed [direction][speed].
	 */
	final int[][] arrSpeedXMin = { arrSpeedXMin0, arrSpeedXMin1, arrSpeedXMin2, arrSpeedXMin3};
	final int[][] arrSpeedXMax = { arrSpeedXMax0, arrSpeedXMax1, arrSpeedXMax2, arrSpeedXMax3};
	final int[][] arrSpeedYMin = { arrSpeedYMin0, arrSpeedYMin1, arrSpeedYMin2, arrSpeedYMin3};
	final int[][] arrSpeedYMax = { arrSpeedYMax0, arrSpeedYMax1, arrSpeedYMax2, arrSpeedYMax3};
	
	/**
	 * Min and max scale indexed by sizeBunga1 0..2, passed together to setScale.
	 */
	final float[] arrSizeMin = {0.11f, 0.38f, 0.77f};
	final float[] arrSizeMax = {0.33f, 0.71f, 1.1f};
	
	/**
	 * Indexed by rotationSpeedBunga1 0..2 and passed with the rotation mode to setRotation.
	 */
	final float[] arrRotationSpeedMin = {0.1f, 0.6f, 1.3f};
	final float[] arrRotationSpeedMax = {0.3f, 0.8f, 1.5f};
	
	@Override
	public void offsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset, int yPixelOffset) {
		
		
	}
	/**
	 * Reads every setting into the *Baru locals. Before assetsCreated it only copies them into
	 * fields; after that it pushes them into the scene objects, and most setters run only when a
	 * value differs from its field. pKey is ignored, so any change rereads everything. On the
	 * second call from onCreateResources the fields already match, so only the unguarded setters
	 * run.
	 */
	@Override
	public void onSharedPreferenceChanged(SharedPreferences prefs, String pKey) {
		int backgroundPatternBaru, backgroundColorModeBaru;
		int patternColorBaru;
		
		// Colour mode, pattern and opacity are fixed here instead of read; only patternColor
		// varies, becoming 9 when backgroundColor is 0.
		backgroundColorModeBaru = 1;
		backgroundPatternBaru = 1;
		patternColorBaru = 0;
		patternOpacity = 50;

		// List values are stored as strings; a value that isn't a decimal integer makes
		// Integer.valueOf throw NumberFormatException. backgroundColor indexes Warna.background,
		// so it must fall inside that array.
		backgroundColor = Integer.valueOf(prefs.getString("backgroundColor", "1"));
		if(backgroundColor==0) patternColorBaru = 9;
		
		int colorBunga1Baru, directionBunga1Baru, speedBunga1Baru;
		int sizeBunga1Baru, rotationModeBunga1Baru, rotationSpeedBunga1Baru;
		float alphaBunga1Baru;

		// Bunga1
		showBunga1 = true; // Always true
		colorVariationBunga1 = prefs.getBoolean("colorVariationBunga1", false);
		glowBunga1 = prefs.getBoolean("glowBunga1", true);
		glowOnlyBunga1 = prefs.getBoolean("glowOnlyBunga1", true);
		amountBunga1 = Integer.valueOf(prefs.getString("amountBunga1", "0"));
		colorBunga1Baru = Integer.valueOf(prefs.getString("colorBunga1", "-1"));
		directionBunga1Baru = Integer.valueOf(prefs.getString("directionBunga1", "1"));
		speedBunga1Baru = Integer.valueOf(prefs.getString("speedBunga1", "2"));
		// Read with getInt and widened to float so it can be compared with alphaBunga1.
		alphaBunga1Baru = prefs.getInt("alphaBunga1", 80);
		sizeBunga1Baru = Integer.valueOf(prefs.getString("sizeBunga1", "1"));
		rotationModeBunga1Baru = Integer.valueOf(prefs.getString("rotationModeBunga1", "4"));
		rotationSpeedBunga1Baru = Integer.valueOf(prefs.getString("rotationSpeedBunga1", "1"));
		
		if(assetsCreated){
			// The background is replaced on every call, without a comparison.
			scene.setBackground(new Background(Warna.background[backgroundColor]));
			
			// Gradasi Bulat
			if(backgroundColorModeBaru!=backgroundColorMode){
				backgroundColorMode = backgroundColorModeBaru;
				
				if(backgroundColorMode==0){ gradasiBawah.setAlpha(0f); gradasiBulat.setAlpha(0f); }
				else if(backgroundColorMode==1){gradasiBawah.setColor(new Color(1, 1, 1, 0.5f)); gradasiBulat.setColor(new Color(0, 0, 0, 0.1f));}
				else{ gradasiBawah.setColor(new Color(0, 0, 0)); gradasiBawah.setAlpha(0.5f); gradasiBulat.setColor(new Color(1, 1, 1)); gradasiBulat.setAlpha(0.1f); }
				
			}
			
			// Pattern
			if(backgroundPattern!=backgroundPatternBaru){
				backgroundPattern = backgroundPatternBaru;
				// Clearing the sources leaves only the new asset at 0,0 in the atlas, and load
				// then re-uploads the texture.
				patternTexture.clearTextureAtlasSources();
				patternRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(patternTexture, this, arrPattern[backgroundPattern], 0, 0);
				patternTexture.load();
				
			}
			
			if(patternColor!=patternColorBaru){
				patternColor = patternColorBaru;
				pattern.setColor(Warna.background[patternColor]);
			}
			
			pattern.setAlpha(patternOpacity/100.0f);
			
			// Bunga 1
			partikelBunga1.setEnable(showBunga1);
			partikelBunga1.setColorVariation(colorVariationBunga1);
			partikelBunga1.setGlow(glowBunga1);
			// The row comes from the speed and the column from the amount, e.g. speed 2 and amount
			// 0 give 2000.
			partikelBunga1.intervalSpawn = arrAmount[speedBunga1Baru][amountBunga1];
			
			if(colorBunga1!=colorBunga1Baru){
				colorBunga1 = colorBunga1Baru;
				partikelBunga1.setColor(colorBunga1);
			}
			
			partikelBunga1.setGlowOnly(glowOnlyBunga1);
			
			// The emitter row and the velocity tables both depend on direction and speed together,
			// so a change to either one resets both.
			if(speedBunga1!=speedBunga1Baru||directionBunga1!=directionBunga1Baru){
				speedBunga1 = speedBunga1Baru;
				directionBunga1 = directionBunga1Baru;
				emiterPartikel1.reset(emiterPosition[directionBunga1][0], emiterPosition[directionBunga1][1], emiterPosition[directionBunga1][2], emiterPosition[directionBunga1][3]);
				partikelBunga1.setKecepatan(arrSpeedXMin[directionBunga1][speedBunga1], 
											arrSpeedXMax[directionBunga1][speedBunga1], 
											arrSpeedYMin[directionBunga1][speedBunga1], 
											arrSpeedYMax[directionBunga1][speedBunga1]);
			}
			
			if(alphaBunga1!=alphaBunga1Baru){
				alphaBunga1 = alphaBunga1Baru;
				partikelBunga1.setAlpha(alphaBunga1/100.0f, alphaBunga1/100.0f);
			}
			
			if(sizeBunga1!=sizeBunga1Baru){
				sizeBunga1 = sizeBunga1Baru;
				partikelBunga1.setScale(arrSizeMin[sizeBunga1], arrSizeMax[sizeBunga1]);
			}
			
			// setRotation takes the mode and both speed bounds, so a change to either value
			// reapplies all three.
			if(rotationModeBunga1!=rotationModeBunga1Baru||rotationSpeedBunga1!=rotationSpeedBunga1Baru){
				rotationModeBunga1 = rotationModeBunga1Baru;
				rotationSpeedBunga1 = rotationSpeedBunga1Baru;
				partikelBunga1.setRotation(rotationModeBunga1, arrRotationSpeedMin[rotationSpeedBunga1], arrRotationSpeedMax[rotationSpeedBunga1]);
			}
			
		}else{
			// Aset belum dibuat, simpan nilai awal
			backgroundColorMode = backgroundColorModeBaru;
			backgroundPattern = backgroundPatternBaru;
			patternColor = patternColorBaru;
			
			colorBunga1 = colorBunga1Baru;
			directionBunga1 = directionBunga1Baru;
			speedBunga1 = speedBunga1Baru;
			alphaBunga1 = alphaBunga1Baru;
			sizeBunga1 = sizeBunga1Baru;
			rotationModeBunga1 = rotationModeBunga1Baru;
			rotationSpeedBunga1 = rotationSpeedBunga1Baru;
		}
		
	}
	/**
	 * Chooses portrait when the display is taller than wide and sets the camera region to match,
	 * then derives the pixel scales; e.g. 1080x2340 gives scaleX 480/1080 ≈ 0.444 and scaleY
	 * 800/2340 ≈ 0.342. zoomCamera must already exist from onCreateEngineOptions.
	 */
	public void loadOrientation() {
		
		height = getResources().getDisplayMetrics().heightPixels;
		width = getResources().getDisplayMetrics().widthPixels;
		
		if(height>width){
			zoomCamera.set(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
			isLandscape = false;
		}else{
			// Camera.set takes xMin, yMin, xMax, yMax, so this region is 800 wide and 480 tall.
			zoomCamera.set(0, 320, 800, 800);
			isLandscape = true;
		}
		
		scaleX = zoomCamera.getWidth()/width;
		scaleY = zoomCamera.getHeight()/height;
	}
	/**
	 * Registers the listener, then calls the handler once with a null key so the fields hold the
	 * stored settings before any texture or table row is chosen.
	 */
	public void initializePreferences(){
		mSharedPreferences = getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
		mSharedPreferences.registerOnSharedPreferenceChangeListener(this);
		
		onSharedPreferenceChanged(mSharedPreferences, null);
	}
	@Override
	public EngineOptions onCreateEngineOptions() {
		// 480x800 camera; loadOrientation and onSurfaceChanged later reset its bounds.
		zoomCamera = new ZoomCamera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		return new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED, new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), zoomCamera);
	}
	
	@Override
	public void onCreateResources(IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback) throws Exception {
		// Must run first, because the pattern asset, the particle table rows and the gradient mode
		// below all read the fields it fills.
		initializePreferences();

		scene = new Scene();
		scene.setBackground(new Background(Warna.background[backgroundColor]));
		
		// Every asset name that follows is resolved under gfx/.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		
		glowTexture = new BitmapTextureAtlas(this.getTextureManager(), 142, 146, TextureOptions.BILINEAR);
		glowRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(glowTexture, this, "glowHeart.png", 0, 0);
		glowTexture.load();
		
		// Pattern
		patternTexture = new BitmapTextureAtlas(this.getTextureManager(), 800, 800, TextureOptions.BILINEAR);
		patternRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(patternTexture, this, arrPattern[backgroundPattern], 0, 0);
		patternTexture.load();
		
		pattern = new Sprite(0, 0, patternRegion, this.getVertexBufferObjectManager());
		pattern.setColor(Warna.background[patternColor]);
		pattern.setAlpha(patternOpacity/100.0f);
		
		
		bungaTexture = new BuildableBitmapTextureAtlas(this.getTextureManager(), 1024, 150, TextureOptions.BILINEAR);
		bunga1Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(bungaTexture, this, "heart2.png");
		
		try
		{
			// A buildable atlas has to be packed by build before load uploads it.
			bungaTexture.build(new BlackPawnTextureAtlasBuilder<>(0, 1, 1));
			bungaTexture.load();
		}
		catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e)
		{
			
		}
		
		// Buat emiter
		emiterPartikel1 = new EmiterPartikel(emiterPosition[directionBunga1][0], emiterPosition[directionBunga1][1], emiterPosition[directionBunga1][2], emiterPosition[directionBunga1][3]);
		
		// Buat Partikel 1
		partikelBunga1 = new SistemPartikel(emiterPartikel1, arrAmount[speedBunga1][amountBunga1], 1, 5, 100, bunga1Region, this.getVertexBufferObjectManager(), scene); 
		// Initial particle settings come from the fields stored by the first preference call;
		// later changes arrive through onSharedPreferenceChanged.
		partikelBunga1.setColor(colorBunga1);
		partikelBunga1.setGlow(glowBunga1);
		partikelBunga1.setColorVariation(colorVariationBunga1);
		partikelBunga1.setKecepatan(arrSpeedXMin[directionBunga1][speedBunga1], 
				arrSpeedXMax[directionBunga1][speedBunga1], 
				arrSpeedYMin[directionBunga1][speedBunga1], 
				arrSpeedYMax[directionBunga1][speedBunga1]);
		partikelBunga1.setAlpha(alphaBunga1/100.0f, alphaBunga1/100.0f);
		partikelBunga1.setScale(arrSizeMin[sizeBunga1], arrSizeMax[sizeBunga1]);
		partikelBunga1.setRotation(rotationModeBunga1, arrRotationSpeedMin[rotationSpeedBunga1], arrRotationSpeedMax[rotationSpeedBunga1]);
		
		
		gradasiTexture = new BitmapTextureAtlas(this.getTextureManager(), 800, 324, TextureOptions.BILINEAR);
		gradasiRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gradasiTexture, this, "gradasi.png", 0, 0);
		gradasiTexture.load();
		
		
		// Sprite at y 476 with a 324-pixel-tall texture, so it ends at y 800, the camera's bottom
		// edge. The subclass turns on GL dithering after the superclass preDraw, each time the
		// sprite draws.
		gradasiBawah = new Sprite(0, 476, gradasiRegion, this.getVertexBufferObjectManager()){
			@Override
			protected void preDraw(GLState pGLState, Camera pCamera) {
				super.preDraw(pGLState, pCamera);
				pGLState.enableDither();
			}
		};
		
		gradasi2Texture = new BitmapTextureAtlas(this.getTextureManager(), 400, 400, TextureOptions.BILINEAR);
		gradasi2Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gradasi2Texture, this, "gradasi2.png", 0, 0);
		gradasi2Texture.load();
		
		gradasiBulat = new Sprite(150, 100, gradasi2Region, this.getVertexBufferObjectManager()){
			@Override
			protected void preDraw(GLState pGLState, Camera pCamera) {
				super.preDraw(pGLState, pCamera);
				pGLState.enableDither();
			}
		};
		
		// Scale 2 doubles the 400x400 texture on screen.
		gradasiBulat.setScale(2.0f);
		
		// The preference handler re-tints only when the mode changes, so for mode 1 these startup
		// tints of 0.35 and 0.15 stay in effect.
		if(backgroundColorMode==0){ gradasiBawah.setAlpha(0f); gradasiBulat.setAlpha(0f); }
		else if(backgroundColorMode==1){gradasiBawah.setColor(new Color(1, 1, 1, 0.35f)); gradasiBulat.setColor(new Color(0, 0, 0, 0.15f));}
		else{ gradasiBawah.setColor(new Color(0, 0, 0)); gradasiBawah.setAlpha(0.5f); gradasiBulat.setColor(new Color(1, 1, 1)); gradasiBulat.setAlpha(0.1f); }


		// Top particles
		BitmapTextureAtlas blinkTexture = new BitmapTextureAtlas(this.getTextureManager(), 25, 25, TextureOptions.BILINEAR);
		ITextureRegion blinkRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(blinkTexture, this, "blink.png", 0, 0);
		blinkTexture.load();
		
		// Spawns 20 to 30 particles per second with at most 50 alive; spawning stays off until a
		// touch-down.
		psBlink = new BatchedSpriteParticleSystem(peBlink, 20f, 30f, 50, blinkRegion, this.getVertexBufferObjectManager());
		// Each particle lives 0.5 s, gets a random velocity of ±200 on both axes and a scale of
		// 0.5 to 0.8, and turns from 0 to 360 degrees over its first 2 s; by expiry it has turned
		// 90 degrees.
		psBlink.addParticleInitializer(new ExpireParticleInitializer<Sprite>(0.5f));
		psBlink.addParticleInitializer(new VelocityParticleInitializer<Sprite>(-200, 200, -200, 200));
		psBlink.addParticleInitializer(new ScaleParticleInitializer<Sprite>(0.5f, 0.8f));
		psBlink.addParticleModifier(new RotationParticleModifier<Sprite>(0, 2, 0, 360));
		psBlink.setParticlesSpawnEnabled(false);
		
		// assetsCreated must be true before the second handler call, or that call would only store
		// values again.
		assetsCreated = true;
		onSharedPreferenceChanged(mSharedPreferences, null);
		started = true;
		loadOrientation();
		
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}
	
	@Override
	public void onCreateScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback) throws Exception {
		
		// Overriding onUpdate and reset replaces FPSLogger's own frame counting, so this handler
		// only calls tick once per engine update and ignores the elapsed time.
		this.mEngine.registerUpdateHandler(new FPSLogger(){
			@Override
			public void onUpdate(float pSecondsElapsed){
				partikelBunga1.tick();
			}

			@Override
			public void reset() {
			}
		});
		pOnCreateSceneCallback.onCreateSceneFinished(this.scene);
	}
	
	@Override
	public void onPopulateScene(Scene pScene,
			IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception {

		// Children draw in attach order, so the round gradient is lowest, then the pattern, the
		// particles and the bottom gradient, with psBlink on top.
		scene.attachChild(gradasiBulat);
		scene.attachChild(pattern);
		
		// Attaches the first 50 entries of partikel, so the array must hold at least that many.
		for (int i = 0; i < 50; i++) {
			scene.attachChild(partikelBunga1.partikel[i]);
		}
		
		scene.attachChild(gradasiBawah); 
		scene.attachChild(psBlink); 
		
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}

	@Override
	public WallpaperService.Engine onCreateEngine() {
		return new MyBaseWallpaperGLEngine(this);
	}
	
	/**
	 * Wallpaper GL engine that wires the AndEngine renderer to the surface and turns wallpaper
	 * callbacks into camera changes and particle input.
	 */
	protected class MyBaseWallpaperGLEngine extends GLWallpaperService.GLEngine {

		private EngineRenderer mEngineRenderer;

		private ConfigChooser mConfigChooser;

		public MyBaseWallpaperGLEngine(final IRendererListener pRendererListener) {
			super();
			// mConfigChooser is null in every new instance, so this branch always runs;
			// multisampling is switched off in the engine options before the chooser reads that
			// flag.
			if (mConfigChooser == null) {
				LiveWallpaperService.this.mEngine.getEngineOptions().getRenderOptions().setMultiSampling(false);
				this.mConfigChooser = new ConfigChooser(LiveWallpaperService.this.mEngine.getEngineOptions().getRenderOptions().isMultiSampling());
			}
			setEGLConfigChooser(this.mConfigChooser);
			this.mEngineRenderer = new EngineRenderer(LiveWallpaperService.this.mEngine, this.mConfigChooser, pRendererListener);

			setRenderer(this.mEngineRenderer);
			// Continuous mode redraws every frame instead of only on request.
			setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
		}

		@Override
		public void onSurfaceChanged(final SurfaceHolder pSurfaceHolder, final int pFormat, final int pWidth, final int pHeight) {
			super.onSurfaceChanged(pSurfaceHolder, pFormat, pWidth, pHeight);
			
			// Repeats the orientation logic of loadOrientation using the surface size, and only
			// once assets exist.
			if(assetsCreated){
				if(pHeight>pWidth){
					zoomCamera.set(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
					isLandscape = false;
				}else{
					zoomCamera.set(0, 320, 800, 800);
					isLandscape = true;
				}
				
				height = pHeight;
				width = pWidth;
				scaleX = zoomCamera.getWidth()/width;
				scaleY = zoomCamera.getHeight()/height;
				
			}
		}
		
		@Override
		public Bundle onCommand(String pAction, int pX, int pY, int pZ, Bundle pExtras, boolean pResultRequested) {
			
			// Converts the tap to camera units as pixel times scale plus the camera's xMin, and
			// adds 320 in landscape because that region starts at y 320. E.g. a portrait 1080-wide
			// screen with xMin 160 maps x 540 to 240 + 160 = 400. The superclass then receives
			// these converted values.
			if(pAction.equals(WallpaperManager.COMMAND_TAP)){
				pX = (int) (pX*scaleX + zoomCamera.getXMin());
				pY = (int) (pY*scaleY);
				
				if(isLandscape)pY += 320; 
				partikelBunga1.touch(pX, pY);
			}
			
			return super.onCommand(pAction, pX, pY, pZ, pExtras, pResultRequested);
		}
		
		@Override
		public void onTouchEvent(MotionEvent event) {

			// Down moves the emitter and starts spawning, move only moves it, and up stops
			// spawning; the spawn flag stays as it was between events.
			if(event.getAction()== MotionEvent.ACTION_DOWN){
				float posisiAwalTouchX = event.getX()*scaleX + zoomCamera.getXMin();
				float posisiAwalTouchY = event.getY()*scaleY;
				
				if(isLandscape) posisiAwalTouchY += 320; 
				
				peBlink.setCenter(posisiAwalTouchX, posisiAwalTouchY);
				psBlink.setParticlesSpawnEnabled(true);
			}
			
			if(event.getAction()==MotionEvent.ACTION_MOVE){
				float posisiMoveTouchX = event.getX()*scaleX + zoomCamera.getXMin();
				float posisiMoveTouchY = event.getY()*scaleY;
				
				if(isLandscape) posisiMoveTouchY += 320; 
				peBlink.setCenter(posisiMoveTouchX, posisiMoveTouchY);
			}
			
			if(event.getAction()==MotionEvent.ACTION_UP){
				psBlink.setParticlesSpawnEnabled(false);
			}


			super.onTouchEvent(event);
		}
		
		@Override
		public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset, int yPixelOffset) {

			super.onOffsetsChanged(xOffset, yOffset, xOffsetStep, yOffsetStep, xPixelOffset, yPixelOffset);

			if (assetsCreated) {
				// Negative offsets are clamped to 0. In portrait, xMin = xOffset × 320, so offsets
				// 0..1 pan the view from x 0..480 to 320..800. A preview is fixed at 160..640, the
				// same view as offset 0.5. The landscape camera isn't panned.
				if (xOffset < 0.0f)
					xOffset = 0.0f;
				
				if(!isLandscape){	
					zoomCamera.setXMin(xOffset * 320);
					zoomCamera.setXMax(xOffset* 320 + CAMERA_WIDTH);
					
					if(isPreview()){
						zoomCamera.setXMin(160);
						zoomCamera.setXMax(640);
					}
					
				}
			}
		}


		@Override
		public void onVisibilityChanged(final boolean pVisible) {
			super.onVisibilityChanged(pVisible);

			// Visibility changes are passed on to the service's onResume and onPause.
			if (pVisible) {
				LiveWallpaperService.this.onResume();
			} else {
				LiveWallpaperService.this.onPause();
			}
		}

		@Override
		public void onResume() {
			super.onResume();
		}

		@Override
		public void onPause() {
			super.onPause();
		}
		
		@Override
		public void onDestroy() {
			super.onDestroy();
			// Drops the renderer reference after the superclass has torn down.
			this.mEngineRenderer = null;
		}
	}
	
}
