/*
 * Shows the princess texture from Assets as a fixed image with its bottom-left corner at stage
 * point (200, 5).
 */
package com.renvalio.girl.dressup;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * The princess body. It stands where GameScreen's clothing offsets put her clothes.
 */
public class Princess extends Image {
	private static final int POSITION_X = 200, POSITION_Y = 5;

	public Princess() {
		super(Assets.getPrincess());
		setPosition(POSITION_X, POSITION_Y);
	}
}
