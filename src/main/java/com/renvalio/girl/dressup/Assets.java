/*
 * Loads one texture atlas through an AssetManager and exposes its named regions as shared static
 * arrays and getters. Loading has a required order: queueLoading queues the atlas, update is
 * polled until it returns true, then setResourses fetches the atlas and fills every array through
 * loadAssets. Only after that can the getters be used. The getters return array slots by
 * zero-based index, or look a region up by name on each call. dispose releases the atlas and
 * manager, after which queueLoading must run again before any getter.
 */
package com.renvalio.girl.dressup;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Assets {
	/**
	 * Same key is used to queue the atlas and to fetch it, so both calls must name the same file.
	 */
	private static final String ASSETS_PATH = "assets.atlas";
	private static final String REGION_JEWELRY = "jewelry";
	private static final String REGION_PRINCESS = "princess";
	private static final String REGION_BABY = "baby";
	private static final String REGION_SOUND_ON = "sound-on";
	private static final String REGION_SOUND_OFF = "sound-off";
	private static final String REGION_RATE = "rate";
	private static final String REGION_SHOW = "show";
	private static final String REGION_HIDE = "hide";
	/**
	 * Region arrays are shared static state, allocated in setResourses and filled by loadAssets;
	 * slot k holds the region named with suffix k + 1.
	 */
	public static TextureRegion[] backgroundRegions;
	public static TextureRegion[] hairRegions;
	public static TextureRegion[] eyeRegions;
	public static TextureRegion[] earRegions;
	public static TextureRegion[] buttonRegions;
	public static TextureRegion[] pantRegions;
	public static TextureRegion[] shirtRegions;
	public static TextureRegion[] skirtRegions;
	public static TextureRegion[] jewelryRegions;
	public static TextureRegion[] shoeRegions;
	public static TextureRegion[] sockRegions;
	public static TextureRegion[] campRegions;
	public static TextureRegion[] petRegions;
	private static final String REGION_BACKGROUND_PREFIX = "back";
	private static final String REGION_HAIR = "hair";
	private static final String REGION_EYE = "eye";
	/**
	 * With this prefix the button regions are named b1 through b12.
	 */
	private static final String REGION_BUTTON_PREFIX = "b";
	private static final String REGION_PANT = "pant";
	private static final String REGION_SHIRT = "shirt";
	private static final String REGION_SKIRT = "skirt";
	private static final String REGION_SHOE = "shoe";
	private static final String REGION_SOCK = "sock";
	private static final String REGION_EAR = "ear";
	private static final String REGION_CAMP = "camp";
	private static final String REGION_PET = "pet";
	/**
	 * Each TOTAL_ value is both an array length and the highest numeric suffix looked up in the
	 * atlas, so it must match the regions the atlas holds.
	 */
	public static final int TOTAL_BACKGROUND = 2;
	public static final int TOTAL_HAIR = 6;
	public static final int TOTAL_EYE = 6;
	public static final int TOTAL_EAR = 6;
	public static final int TOTAL_BUTTON = 12;
	public static final int TOTAL_PANT = 4;
	public static final int TOTAL_SHIRT = 4;
	public static final int TOTAL_SKIRT = 6;
	public static final int TOTAL_JEWELRY = 6;
	public static final int TOTAL_SHOE = 6;
	public static final int TOTAL_SOCK = 6;
	public static final int TOTAL_CAMP = 6;
	public static final int TOTAL_PET = 8;
	public static AssetManager manager;
	public static TextureAtlas textureAtlas;

	/**
	 * Creates a fresh manager on each call; load only queues the atlas, and nothing is read until
	 * update has been called enough times to finish it.
	 */
	public static void queueLoading() {
		manager = new AssetManager();
		manager.load(ASSETS_PATH, TextureAtlas.class);
	}

	/**
	 * Must run only after update has returned true, since manager.get fails for an asset that is
	 * not finished loading. Arrays are reallocated on every call, but they are filled only when no
	 * atlas is held yet.
	 */
	public static void setResourses() {
		backgroundRegions = new TextureRegion[TOTAL_BACKGROUND];
		hairRegions = new TextureRegion[TOTAL_HAIR];
		eyeRegions = new TextureRegion[TOTAL_EYE];
		buttonRegions = new TextureRegion[TOTAL_BUTTON];
		pantRegions = new TextureRegion[TOTAL_PANT];
		shirtRegions = new TextureRegion[TOTAL_SHIRT];
		skirtRegions = new TextureRegion[TOTAL_SKIRT];
		jewelryRegions = new TextureRegion[TOTAL_JEWELRY];
		shoeRegions = new TextureRegion[TOTAL_SHOE];
		sockRegions = new TextureRegion[TOTAL_SOCK];
		earRegions = new TextureRegion[TOTAL_EAR];
		campRegions = new TextureRegion[TOTAL_CAMP];
		petRegions = new TextureRegion[TOTAL_PET];
		// Guards the fetch and the region lookups so they run only while textureAtlas is still
		// null.
		if (Assets.textureAtlas == null) {
			textureAtlas = manager.get(ASSETS_PATH, TextureAtlas.class);
			loadAssets();
		}
	}

	/**
	 * Returns true once every queued asset has finished loading; the caller polls this each frame
	 * during loading.
	 */
	public static boolean update() {
		return manager.update();
	}

	/**
	 * The id is zero-based, so getBackground(0) returns region back1; an id outside 0..TOTAL-1
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public static TextureRegion getBackground(int id) {
		return Assets.backgroundRegions[id];
	}
	
	/**
	 * Named regions are looked up in the atlas on every call rather than cached; findRegion
	 * returns null for a name the atlas lacks.
	 */
	public static TextureRegion getPrincess(){
		return textureAtlas.findRegion(REGION_PRINCESS);
	}

	
	public static TextureRegion getBaby(){
		return textureAtlas.findRegion(REGION_BABY);
	}
	
	public static TextureRegion getSoundOn(){
		return textureAtlas.findRegion(REGION_SOUND_ON);
	}
	
	public static TextureRegion getSoundOff(){
		return textureAtlas.findRegion(REGION_SOUND_OFF);
	}
	
	public static TextureRegion getRate(){
		return textureAtlas.findRegion(REGION_RATE);
	}
	
	public static TextureRegion getShow(){
		return textureAtlas.findRegion(REGION_SHOW);
	}
	
	public static TextureRegion getHide(){
		return textureAtlas.findRegion(REGION_HIDE);
	}
	
	/**
	 * Requires the arrays to be allocated and textureAtlas set. Each loop runs its suffix from 1
	 * to its TOTAL and stores the result at suffix minus one; for example, hair3 lands in
	 * hairRegions[2].
	 */
	public static void loadAssets() {
		int i;
		for (i = 1; i <= TOTAL_BACKGROUND; i++) {
			Assets.backgroundRegions[i - 1] = Assets.textureAtlas
					.findRegion(REGION_BACKGROUND_PREFIX + i);
		}

		// Buttons have no name constant of their own, so they use the short prefix, giving b1..b12
		// in buttonRegions[0..11].
		for (i = 1; i <= TOTAL_BUTTON; i++) {
			Assets.buttonRegions[i - 1] = Assets.textureAtlas
					.findRegion(REGION_BUTTON_PREFIX + i);
		}

		for (i = 1; i <= TOTAL_HAIR; i++) {
			Assets.hairRegions[i - 1] = Assets.textureAtlas.findRegion(REGION_HAIR + i);
		}

		for (i = 1; i <= TOTAL_EYE; i++) {
			Assets.eyeRegions[i - 1] = Assets.textureAtlas.findRegion(REGION_EYE + i);
		}

		for (i = 1; i <= TOTAL_PANT; i++) {
			Assets.pantRegions[i - 1] = Assets.textureAtlas.findRegion(REGION_PANT + i);
		}

		for (i = 1; i <= TOTAL_SHIRT; i++) {
			Assets.shirtRegions[i - 1] = Assets.textureAtlas.findRegion(REGION_SHIRT + i);
		}

		for (i = 1; i <= TOTAL_SKIRT; i++) {
			Assets.skirtRegions[i - 1] = Assets.textureAtlas.findRegion(REGION_SKIRT + i);
		}
		
		for (i = 1; i <= TOTAL_JEWELRY; i++) {
			Assets.jewelryRegions[i - 1] = Assets.textureAtlas.findRegion(REGION_JEWELRY + i);
		}
		
		for (i = 1; i <= TOTAL_SHOE; i++) {
			Assets.shoeRegions[i - 1] = Assets.textureAtlas.findRegion(REGION_SHOE + i);
		}
		
		for (i = 1; i <= TOTAL_SOCK; i++) {
			Assets.sockRegions[i - 1] = Assets.textureAtlas.findRegion(REGION_SOCK + i);
		}
		
		for (i = 1; i <= TOTAL_EAR; i++) {
			Assets.earRegions[i - 1] = Assets.textureAtlas.findRegion(REGION_EAR + i);
		}
		
		for (i = 1; i <= TOTAL_CAMP; i++) {
			Assets.campRegions[i - 1] = Assets.textureAtlas.findRegion(REGION_CAMP + i);
		}
		
		for (i = 1; i <= TOTAL_PET; i++) {
			Assets.petRegions[i - 1] = Assets.textureAtlas.findRegion(REGION_PET + i);
		}
	}

	public static TextureRegion getHairRegion(int id) {
		return Assets.hairRegions[id];
	}
	
	public static TextureRegion getButtonRegion(int id) {
		return Assets.buttonRegions[id];
	}
	
	public static TextureRegion getEyeRegion(int id) {
		return Assets.eyeRegions[id];
	}

	public static TextureRegion getPantRegion(int id) {
		return Assets.pantRegions[id];
	}

	public static TextureRegion getShirtRegion(int id) {
		return Assets.shirtRegions[id];
	}

	public static TextureRegion getSkirtRegion(int id) {
		return Assets.skirtRegions[id];
	}

	public static TextureRegion getJewelryRegion(int id) {
		return Assets.jewelryRegions[id];
	}

	public static TextureRegion getShoeRegion(int id) {
		return Assets.shoeRegions[id];
	}

	public static TextureRegion getSockRegion(int id) {
		return Assets.sockRegions[id];
	}

	public static TextureRegion getEarRegion(int id) {
		return Assets.earRegions[id];
	}

	public static TextureRegion getCampRegion(int id) {
		return Assets.campRegions[id];
	}

	public static TextureRegion getPetRegion(int id) {
		return Assets.petRegions[id];
	}
	
	/**
	 * Drops the arrays, then disposes the atlas before the manager and nulls both. Any getter, or
	 * a second dispose, would then hit a null reference until loading is repeated.
	 */
	public static void dispose() {
		Assets.hairRegions = null;
		backgroundRegions = null;
		Assets.buttonRegions = null;
		pantRegions = null;
		shirtRegions = null;
		skirtRegions = null;
		jewelryRegions = null;
		shoeRegions = null;
		sockRegions = null;
		campRegions = null;
		petRegions = null;
		textureAtlas.dispose();
		textureAtlas = null;
		manager.dispose();
		manager = null;
	}
}
