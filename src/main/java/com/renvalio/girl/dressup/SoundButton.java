/*
 * Toggle button that stops or restarts the background music through Audios on each click and draws
 * the sound-on or sound-off icon for its mute flag. It starts unmuted, and the flag changes only
 * through this button's own clicks.
 */
package com.renvalio.girl.dressup;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class SoundButton extends Image {
	private boolean mute = false;

	public SoundButton(int x, int y) {
		setPosition(x, y);
		// The hit area comes from the sound-on texture and is kept when the sound-off icon is
		// shown.
		setBounds(x, y, Assets.getSoundOn().getRegionWidth(), Assets.getSoundOn().getRegionHeight());

		addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				mute = !mute;
				if (mute)
					Audios.stopBackground();
				else
					Audios.playBackground();
			}
		});
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		if (!mute)
			batch.draw(Assets.getSoundOn(), getX(), getY());
		else
			batch.draw(Assets.getSoundOff(), getX(), getY());
	}
}
