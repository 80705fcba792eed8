/*
 * Lays out the twelve category buttons in a two-column grid and binds each one to an item on the
 * game screen, so clicking a button cycles that item.
 */
package com.renvalio.girl.dressup;

import com.badlogic.gdx.scenes.scene2d.Group;

public class CategoryPanel extends Group {
	private static final int POSITION_X = 20, POSITION_Y = 40;
	private static final int OFFSET = 5;
	private Category[] cat;
	
	public CategoryPanel(final GameScreen game) {
		super();
		
		setPosition(POSITION_X, POSITION_Y);
		int x = 0, y = 0;
		// Button 0's height is used as both the column step and the row step.
		int height = Assets.getButtonRegion(0).getRegionHeight();
		cat = new Category[Assets.TOTAL_BUTTON];
		Category c;
		// Buttons are built from index 11 down. For example, 11 is placed at (0,0) and 10 at
		// (height+5,0); after the even index 10, x resets and y rises by height+5. Odd indices
		// therefore land in the left column and even ones on the right, with 11 and 10 at the
		// bottom and 1 and 0 at the top.
		for (int i = cat.length - 1; i >= 0; i--) {
			c = new Category(Assets.getButtonRegion(i), x, y);
			cat[i] = c;
			addActor(c);
			if (i % 2 == 0) {
				x = 0;
				y += height + OFFSET;
			}
			else {
				x += height + OFFSET;
			}
		}
		// Requires every item field of the screen to be assigned already; a null item leaves its
		// button inert.
		cat[0].setItem(game.iHair);
		cat[1].setItem(game.iPet);
		cat[2].setItem(game.iEye);
		cat[3].setItem(game.iEar);
		cat[4].setItem(game.iShirt);
		cat[5].setItem(game.iJewelry);
		cat[6].setItem(game.iPant);
		cat[7].setItem(game.iSock);
		cat[8].setItem(game.iSkirt);
		cat[9].setItem(game.iShoe);
		cat[10].setItem(game.iCamp);
		cat[11].setItem(game.iBack);
	}
}
