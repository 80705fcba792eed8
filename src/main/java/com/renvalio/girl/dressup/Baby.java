/*
 * Shows the baby texture from Assets as a fixed image with its bottom-left corner at stage point
 * (430, 14).
 */
package com.renvalio.girl.dressup;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * The baby, on the right beside the pet and the camp.
 */
public class Baby extends Image {
	private static final int POSITION_X = 430, POSITION_Y = 14;

	public Baby() {
		super(Assets.getBaby());
		setPosition(POSITION_X, POSITION_Y);
	}
}
