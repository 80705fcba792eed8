/*
 * Toggle button that flips its show flag on each click, passes the new value to
 * GameScreen.showHideMisc, and draws the show or hide texture to match.
 */
package com.renvalio.girl.dressup;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class ShowButton extends Image {
	private boolean show = true;

	public ShowButton(int x, int y, final GameScreen game) {
		setPosition(x, y);
		// The hit area is sized from the show texture and is used for both states.
		setBounds(x, y, Assets.getShow().getRegionWidth(), Assets.getShow().getRegionHeight());

		addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				show = !show;
				game.showHideMisc(show);
			}
		});
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// Draws at the texture's own size, ignoring the actor's width, height and scale.
		if (show)
			batch.draw(Assets.getShow(), getX(), getY());
		else
			batch.draw(Assets.getHide(), getX(), getY());
	}
}
