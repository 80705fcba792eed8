/*
 * Orthographic camera of the given size, centred so that world point (0,0) sits at the bottom-left
 * corner.
 */
package com.renvalio.girl.dressup;

import com.badlogic.gdx.graphics.OrthographicCamera;

public class MyCamera extends OrthographicCamera {
	public MyCamera(int width, int height) {
        super(width, height);
        this.position.x = width / 2;
        this.position.y = height / 2;
    }
}
