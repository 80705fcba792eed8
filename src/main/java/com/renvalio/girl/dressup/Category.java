/*
 * A clickable button actor that draws its texture and, on each click, advances its attached Item
 * to that item's next texture. touchDown sets a shared touch flag and touchUp clears it. draw
 * reads the flag to render the button shrunk to 80 percent while it is pressed.
 */
package com.renvalio.girl.dressup;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class Category extends Actor {
	interface ClickHandler {
		public void onClick();
	}
	
	/**
	 * Scale applied in draw while the button is held down.
	 */
	private static final float SCALE = 0.8f; 
	private final TextureRegion itemTexture;
	private Item item;
	private boolean touch = false;

	public void setItem(Item item) {
		this.item = item;
	}
	
	/**
	 * Size comes from the region's pixel size. The origin is set to the centre, so the pressed
	 * scale shrinks the button around its middle rather than toward a corner.
	 */
	public Category(TextureRegion itemTexture, final float x, final float y) {
		super();
		this.itemTexture = itemTexture;
		
		setPosition(x, y);
		setSize(itemTexture.getRegionWidth(), itemTexture.getRegionHeight());
		setOrigin(getWidth() / 2, getHeight() / 2);
		setBounds(x, y, getWidth(), getHeight());
		
		addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// A button with no item set ignores clicks.
				if (item != null) {
					item.nextTexture();
				}
			}
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				touch = true;
				// Calling through to ClickListener keeps its press tracking, which decides whether
				// clicked fires later.
				return super.touchDown(event, x, y, pointer, button);
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				touch = false;
				super.touchUp(event, x, y, pointer, button);
			}
		});
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// The same region, position and origin are used in both branches; only the scale changes,
		// 0.8 while pressed and 1 otherwise.
		if (touch) {
			batch.draw(itemTexture, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), SCALE, SCALE, 0f);
		}
		else {
			batch.draw(itemTexture, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), 1f, 1f, 0f);
		}
	}
}
