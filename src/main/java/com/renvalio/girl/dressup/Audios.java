/*
 * Holds one looping background sound in a static field; loadSound must run before play, stop or
 * dispose.
 */
package com.renvalio.girl.dressup;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;

public class Audios {
	private static Sound background;

	public static void loadSound() {
		background = Gdx.audio.newSound(Gdx.files.internal("background.mp3"));
	}

	public static void playBackground() {
		// Loops at full volume until stopBackground is called.
		background.loop(1.0f);
	}

	public static void stopBackground() {
		background.stop();
	}

	public static void dispose() {
		background.dispose();
	}
}
