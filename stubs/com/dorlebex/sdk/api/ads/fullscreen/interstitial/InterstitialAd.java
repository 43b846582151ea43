/*
 * Stand-in for the Dorlebex SDK, an ad service that no registry serves: only what the AdMob
 * adapter calls. A load with an empty ad unit fails, any other loads; showing an ad reports it
 * shown, its impression and then its closing.
 */
package com.dorlebex.sdk.api.ads.fullscreen.interstitial;

import com.dorlebex.sdk.api.ads.fullscreen.FullscreenAd;

public class InterstitialAd extends FullscreenAd<InterstitialAd> {
    private InterstitialAd(InterstitialAdCallback callback) {
        super(callback);
    }

    public static void load(String adUnitId, InterstitialAdCallback callback) {
        load(adUnitId, callback, () -> new InterstitialAd(callback));
    }
}
