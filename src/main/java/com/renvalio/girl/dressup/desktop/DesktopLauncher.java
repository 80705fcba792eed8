/*
 * Opens a desktop LWJGL3 window, titled and sized from GirlDressUp's constants, and runs the game
 * in it with a DesktopActionResolver.
 */
package com.renvalio.girl.dressup.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.renvalio.girl.dressup.GirlDressUp;

/**
 * Starts the game in a desktop window, with the platform hooks answered by DesktopActionResolver.
 */
public class DesktopLauncher {
	public static void main(String[] arg) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle(GirlDressUp.TITLE);
		config.setWindowedMode(GirlDressUp.WIDTH, GirlDressUp.HEIGHT);
		// The Lwjgl3Application constructor runs the game loop itself and returns only after the
		// window closes.
		new Lwjgl3Application(new GirlDressUp(new DesktopActionResolver()), config);
	}
}
