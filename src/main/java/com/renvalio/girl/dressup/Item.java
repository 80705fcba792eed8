/*
 * Cycles one actor through an array of ItemProperty variants, taking each variant's texture size
 * and stored position on every nextTexture call. With allowEmpty, the index items.length is an
 * extra empty slot in which nothing is drawn. In DEBUG builds a listener lets the actor be dragged
 * and logs where it is dropped.
 */
package com.renvalio.girl.dressup;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class Item extends Actor {
	private int id = -1;
	private ItemProperty[] items;
	private ItemProperty show;
	private boolean allowEmpty;

	public Item(final ItemProperty[] items, boolean allowEmpty) {
		this.items = items;
		this.allowEmpty = allowEmpty;
		// Starting at items.length - 1 makes the first nextTexture step onto the empty slot, so
		// the item starts hidden.
		if (allowEmpty)
			id = items.length - 1;
		nextTexture();
		if (GirlDressUp.DEBUG)
			addListener(new ClickListener() {
				private boolean selected = false;
				private float offsetX;
				private float offsetY;

				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					selected = true;
					offsetX = x;
					offsetY = y;
					return true;
				}

				public void touchDragged(InputEvent event, float x, float y, int pointer) {
					if (selected)
						moveBy(x - offsetX, y - offsetY);
				}

				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					selected = false;
					Gdx.app.log("POS_ITEM " + id, getX() + " " + getY());
				}
			});
	}

	public void nextTexture() {
		id++;
		// With 3 items and allowEmpty the index runs 3, 0, 1, 2, 3; without it the index runs 0,
		// 1, 2, 0.
		if ((allowEmpty && id > items.length) || (!allowEmpty && id > items.length - 1))
			id = 0;
		// On the empty slot, show and the bounds keep the previous variant, so the actor keeps its
		// hit area while draw skips it.
		if (id != items.length) {
			show = items[id];
			setSize(show.getTexture().getRegionWidth(), show.getTexture().getRegionHeight());
            setPosition(items[id].getX(), items[id].getY());
			setBounds(getX(), getY(), getWidth(), getHeight());
		}
	}

	@Override
	public void act(float delta) {
		super.act(delta);
	}

	public void draw(Batch batch, float parentAlpha) {
		if (id < items.length)
			batch.draw(show.getTexture(), getX(), getY(), getWidth(), getHeight());
	}
}
