/*
 * Runs the game: create shows a splash screen, initScreen builds the game screen, and changeScreen
 * switches to it. gameScreen stays null until initScreen runs, so initScreen has to come before
 * changeScreen(GameScreen). dispose lets Game release the current screen, then frees the static
 * audio and asset holders.
 */
package com.renvalio.girl.dressup;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;

public class GirlDressUp extends Game {
	public static final int HEIGHT = 500;
	public static final int WIDTH = 700;
	public static final String TITLE = "Princess Dress Up";
	public static boolean DEBUG = false;
	SplashScreen splashScreen;
	GameScreen gameScreen;
	ActionResolver actionResolver;

	public GirlDressUp(ActionResolver actionResolver) {
		this.actionResolver = actionResolver;
	}

	@Override
	public void create() {
		// Keeps the Android back key from being handed to the system, so pressing it does not
		// leave the app.
		Gdx.input.setCatchBackKey(true);
		splashScreen = new SplashScreen(this);
		setScreen(splashScreen);
	}

	public void initScreen() {
		gameScreen = new GameScreen(this);
	}

	public void changeScreen(ScreenGame screen) {
		switch (screen) {
		case GameScreen:
			setScreen(gameScreen);
			break;
		default:
			break;
		}
	}

	@Override
	public void dispose() {
		super.dispose();
		Gdx.app.log("DISPOSE", "YES");
		Audios.dispose();
		Assets.dispose();
	}

	enum ScreenGame {
		GameScreen
	}
}
