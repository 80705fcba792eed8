/*
 * Clears the screen to black each frame and polls Assets.update() until loading finishes. The
 * constructor queues the atlas and loads the sounds first, so the first render already has work to
 * poll. When loading is done, resources are set up, then game.initScreen() builds the screens, and
 * only after that does it switch to the game screen.
 */
package com.renvalio.girl.dressup;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;

/**
 * Shown while the atlas loads. Once Assets.update() reports it loaded, the game screen is built
 * and takes over.
 */
public class SplashScreen implements Screen {
	private GirlDressUp game;

	public SplashScreen(GirlDressUp game) {
		this.game = game;
		Assets.queueLoading();
		Audios.loadSound();
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		if (Assets.update()) {
			Assets.setResourses();
			game.initScreen();
			game.changeScreen(GirlDressUp.ScreenGame.GameScreen);
		}
	}

	@Override
	public void show() {
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void hide() {
	}

	@Override
	public void dispose() {
	}
}
