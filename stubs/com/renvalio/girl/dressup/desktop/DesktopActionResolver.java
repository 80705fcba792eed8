package com.renvalio.girl.dressup.desktop;

import com.badlogic.gdx.Gdx;
import com.renvalio.girl.dressup.ActionResolver;

/**
 * Stand-in for the phone platform services behind ActionResolver: the ad network, the store's
 * rating page, Facebook sharing and the system's exit dialog are not on a desktop and are not
 * rebuilt here. Each method only logs its own name.
 */
public class DesktopActionResolver implements ActionResolver {
	private static final String TAG = "ActionResolver";

	@Override
	public void showAds() {
		Gdx.app.log(TAG, "showAds");
	}

	@Override
	public void hideAds() {
		Gdx.app.log(TAG, "hideAds");
	}

	@Override
	public void showInterstitalAds() {
		Gdx.app.log(TAG, "showInterstitalAds");
	}

	@Override
	public void rateApp() {
		Gdx.app.log(TAG, "rateApp");
	}

	@Override
	public void shareImageOnFacebook() {
		Gdx.app.log(TAG, "shareImageOnFacebook");
	}

	@Override
	public void promptRateApp() {
		Gdx.app.log(TAG, "promptRateApp");
	}

	@Override
	public void promptExit() {
		Gdx.app.log(TAG, "promptExit");
	}
}
