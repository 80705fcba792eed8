/*
 * Bundles a texture region with the integer x and y it is drawn at; all three are fixed when it is
 * built and are only read afterwards.
 */
package com.renvalio.girl.dressup;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * One option of an Item: the region it draws and the stage position it draws at.
 */
public class ItemProperty {
	private final TextureRegion texture;
	private final int x, y;

	public ItemProperty(TextureRegion texture, int x, int y) {
		this.texture = texture;
		this.x = x;
		this.y = y;
	}

	public TextureRegion getTexture() {
		return texture;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}
}
