/*
 * Builds and runs the dress-up scene on a stage whose actors are drawn in the order they are
 * added. The background goes first, then the buttons, the baby, camp and pet, the princess, the
 * clothing and accessory items, and the category panel last. Each Item gets a list of region and
 * position pairs, so every variant sits at its own offset. show hands input to the stage, starts
 * ads, music and a repeating interstitial timer. hide stops the ads and cancels the timer. render
 * clears the screen and advances and draws the stage.
 */
package com.renvalio.girl.dressup;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.viewport.ScalingViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class GameScreen implements Screen {
	private GirlDressUp game;
	private Camera camera;
	private Viewport viewport;
	Stage stage;
	/**
	 * Public item fields are read by CategoryPanel, which binds each one to a button.
	 */
	public Item iBack;
	public Item iCamp;
	public Item iPet;
	public Item iEye;
	public Item iHair;
	public Item iPant;
	public Item iSock;
	public Item iShoe;
	public Item iSkirt;
	public Item iShirt;
	public Item iEar;
	public Item iJewelry;
	/**
	 * Exists only between show and hide, and only when an actionResolver is present.
	 */
	private Timer timer;
	CategoryPanel categoryPanel;
	Group groupItems;
	ArrayList<Item> itemList;
	
	public GameScreen(final GirlDressUp game) {
		super();
		this.game = game;
		camera = new MyCamera(GirlDressUp.WIDTH, GirlDressUp.HEIGHT);
		// Stretch scaling maps the fixed WIDTH by HEIGHT world onto any window without
		// letterboxing, so all positions below are world coordinates.
		viewport = new ScalingViewport(Scaling.stretch, GirlDressUp.WIDTH, GirlDressUp.HEIGHT, camera);
		stage = new Stage(viewport);
		
		// Returning true consumes the back key. It reaches this listener only because show enables
		// back-key catching.
		stage.addListener(new InputListener() {
			@Override
			public boolean keyDown(InputEvent event, int keycode) {
				if (keycode == Keys.BACK) {
					game.actionResolver.promptExit();
					return true;
				}
				return super.keyDown(event, keycode);
			}
		});

		ItemProperty[] backProperty = { 
				new ItemProperty(Assets.getBackground(0),0, 0), 
				new ItemProperty(Assets.getBackground(1), 0, 0) };
		iBack = new Item(backProperty, false);
		// Added first, so the background is drawn beneath every other actor.
		stage.addActor(iBack);
		
		SoundButton soundButton = new SoundButton(640, 450);
		stage.addActor(soundButton);
		
		final Image imgRate = new Image(Assets.getRate());
		imgRate.setPosition(585, 450);
		imgRate.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (game.actionResolver != null) {
					game.actionResolver.promptRateApp();
				}
			}
		});
		stage.addActor(imgRate);
		
		ShowButton showButton = new ShowButton(530, 450, this);
		stage.addActor(showButton);
		
		// Added before camp, pet and princess, so those are drawn over the baby.
		Baby baby = new Baby();
		stage.addActor(baby);
		
		ItemProperty[] campProperty = { 
				new ItemProperty(Assets.getCampRegion(0), 382, 86), 
				new ItemProperty(Assets.getCampRegion(1), 382, 86),
				new ItemProperty(Assets.getCampRegion(2), 382, 86),
				new ItemProperty(Assets.getCampRegion(3), 382, 86),
				new ItemProperty(Assets.getCampRegion(4), 382, 86),
				new ItemProperty(Assets.getCampRegion(5), 382, 86)};
		iCamp = new Item(campProperty, false);
		stage.addActor(iCamp);
		
		ItemProperty[] petProperty = { 
				new ItemProperty(Assets.getPetRegion(0), 360, 14), 
				new ItemProperty(Assets.getPetRegion(1), 360, 14),
				new ItemProperty(Assets.getPetRegion(2), 360, 14),
				new ItemProperty(Assets.getPetRegion(3), 360, 14),
				new ItemProperty(Assets.getPetRegion(4), 360, 14),
				new ItemProperty(Assets.getPetRegion(5), 360, 14),
				new ItemProperty(Assets.getPetRegion(6), 360, 14),
				new ItemProperty(Assets.getPetRegion(7), 178, 40)};
		// The last pet variant uses its own position, 178,40, unlike the other seven at 360,14.
		iPet = new Item(petProperty, true);
		stage.addActor(iPet);

		// Added after camp and pet and before the eye, hair and clothing items, so those layers
		// draw over the princess.
		Princess princess = new Princess();
		stage.addActor(princess);
		
		ItemProperty[] eyeProperty = { 
				new ItemProperty(Assets.getEyeRegion(0), 241, 344), 
				new ItemProperty(Assets.getEyeRegion(1), 244, 344), 
				new ItemProperty(Assets.getEyeRegion(2), 240, 346), 
				new ItemProperty(Assets.getEyeRegion(3), 239, 348),
				new ItemProperty(Assets.getEyeRegion(4), 241, 344), 
				new ItemProperty(Assets.getEyeRegion(5), 243, 345) };
		iEye = new Item(eyeProperty, false);
		stage.addActor(iEye);
		
		ItemProperty[] hairProperty = { 
				new ItemProperty(Assets.getHairRegion(0), 180, 383),
				new ItemProperty(Assets.getHairRegion(1), 175, 319), 
				new ItemProperty(Assets.getHairRegion(2), 218, 379), 
				new ItemProperty(Assets.getHairRegion(3), 159, 333),
				new ItemProperty(Assets.getHairRegion(4), 221, 361), 
				new ItemProperty(Assets.getHairRegion(5), 209, 377)};
		iHair = new Item(hairProperty, false);
		stage.addActor(iHair);
		
		ItemProperty[] pantProperty = {
				new ItemProperty(Assets.getPantRegion(0), 243, 180),
				new ItemProperty(Assets.getPantRegion(1), 223, 134),
				new ItemProperty(Assets.getPantRegion(2), 248, 190),
				new ItemProperty(Assets.getPantRegion(3), 214, 148) };
		iPant = new Item(pantProperty, true);
		stage.addActor(iPant);

		ItemProperty[] sockProperty = {
				new ItemProperty(Assets.getSockRegion(0), 256, 12),
				new ItemProperty(Assets.getSockRegion(1), 256, 12),
				new ItemProperty(Assets.getSockRegion(2), 256, 12),
				new ItemProperty(Assets.getSockRegion(3), 256, 12),
				new ItemProperty(Assets.getSockRegion(4), 256, 12),
				new ItemProperty(Assets.getSockRegion(5), 256, 12) };
		iSock = new Item(sockProperty, true);
		stage.addActor(iSock);
		
		ItemProperty[] shoeProperty = { 
				new ItemProperty(Assets.getShoeRegion(0), 255, 9),
				new ItemProperty(Assets.getShoeRegion(1), 255, 9),
				new ItemProperty(Assets.getShoeRegion(2), 251, 10),
				new ItemProperty(Assets.getShoeRegion(3), 248, 10),
				new ItemProperty(Assets.getShoeRegion(4), 250, 9),
				new ItemProperty(Assets.getShoeRegion(5), 248, 9) };
		iShoe = new Item(shoeProperty, true);
		stage.addActor(iShoe);
		
		ItemProperty[] skirtProperty = { 
				new ItemProperty(Assets.getSkirtRegion(0), 197, 129),
				new ItemProperty(Assets.getSkirtRegion(1), 231, 166),
				new ItemProperty(Assets.getSkirtRegion(2), 259, 159),
				new ItemProperty(Assets.getSkirtRegion(3), 238, 153),
				new ItemProperty(Assets.getSkirtRegion(4), 260, 151),
				new ItemProperty(Assets.getSkirtRegion(5), 180, 112) };
		iSkirt = new Item(skirtProperty, true);
		stage.addActor(iSkirt);

		ItemProperty[] shirtProperty = { 
				new ItemProperty(Assets.getShirtRegion(0), 269, 227),
				new ItemProperty(Assets.getShirtRegion(1), 252, 221),
				new ItemProperty(Assets.getShirtRegion(2), 268, 243),
				new ItemProperty(Assets.getShirtRegion(3), 246, 221) };
		iShirt = new Item(shirtProperty, true);
		stage.addActor(iShirt);
		
		ItemProperty[] earProperty = { 
				new ItemProperty(Assets.getEarRegion(0), 233, 362),
				new ItemProperty(Assets.getEarRegion(1), 233, 356),
				new ItemProperty(Assets.getEarRegion(2), 233, 359),
				new ItemProperty(Assets.getEarRegion(3), 233, 361),
				new ItemProperty(Assets.getEarRegion(4), 233, 359),
				new ItemProperty(Assets.getEarRegion(5), 234, 362) };
		iEar = new Item(earProperty, true);
		stage.addActor(iEar);
		
		ItemProperty[] jewelryProperty = { 
				new ItemProperty(Assets.getJewelryRegion(0), 271, 311),
				new ItemProperty(Assets.getJewelryRegion(1), 271, 311),
				new ItemProperty(Assets.getJewelryRegion(2), 270, 300),
				new ItemProperty(Assets.getJewelryRegion(3), 270, 309),
				new ItemProperty(Assets.getJewelryRegion(4), 271, 306),
				new ItemProperty(Assets.getJewelryRegion(5), 272, 301) };
		iJewelry = new Item(jewelryProperty, true);
		stage.addActor(iJewelry);
		
		// Built last because its constructor reads every item field set above; being added last
		// also draws it on top.
		categoryPanel = new CategoryPanel(this);
		stage.addActor(categoryPanel);
	}
	
	@Override
	public void render(float delta) {
		// Clear colour is RGB 65,156,247 out of 255, normalised to the 0..1 range GL expects.
		Gdx.gl.glClearColor(65 / 255f, 156 / 255f, 247 / 255f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// act runs before draw so actions and listener changes show up in the same frame.
		stage.act(delta);
		stage.draw();
	}

	@Override
	public void resize(int width, int height) {
		viewport.update(width, height);
	}

	@Override
	public void show() {
		// Catching the back key stops the system from handling it, so the stage listener can
		// prompt exit instead.
		Gdx.input.setInputProcessor(stage);
		Gdx.input.setCatchBackKey(true);
		if (game.actionResolver != null) {
			game.actionResolver.showAds();
		}
		Audios.playBackground();
		if (game.actionResolver != null) {	
			// java.util.Timer runs its task on its own thread, not the render thread. The first
			// interstitial comes after 60000 ms, then one every 70000 ms.
			timer = new Timer();
			timer.scheduleAtFixedRate(new TimerTask() {
				
				@Override
				public void run() {
					// Checked again because the task runs later on the timer thread.
					if (game.actionResolver != null) {
						game.actionResolver.showInterstitalAds();
					}
				}
			}, 60000, 70000);
		}
	}

	@Override
	public void hide() {
		if (game.actionResolver != null) {
			game.actionResolver.hideAds();
			// A cancelled Timer cannot schedule again, so it is dropped and show creates a new
			// one. purge clears the cancelled task from its queue.
			timer.cancel();
			timer.purge();
			timer = null;
		}
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
		// Only the stage is released here; the screen must not be rendered or shown after this.
		stage.dispose();
		stage = null;
	}
	
	/**
	 * ShowButton gets this screen in its constructor. This method toggles only the category panel;
	 * the items and other buttons stay visible.
	 */
	public void showHideMisc(boolean show) {
		categoryPanel.setVisible(show);
	}
}
