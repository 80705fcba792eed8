/*
 * Hooks the game screen calls to show or hide ads, prompt a rating, and prompt exit.
 */
package com.renvalio.girl.dressup;

public interface ActionResolver {
    void showAds();

    void hideAds();

    void showInterstitalAds();

    void rateApp();

    void shareImageOnFacebook();

    void promptRateApp();

    void promptExit();
}
