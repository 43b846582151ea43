/*
 * Stand-in for the Dorlebex SDK, an ad service that no registry serves: only what the AdMob
 * adapter calls. A load with an empty ad unit fails, any other loads; showing an ad reports it
 * shown, its impression and then its closing.
 */
package com.dorlebex.sdk.api.ads.fullscreen.rewarded;

import com.dorlebex.sdk.api.ads.fullscreen.FullscreenAd;

public class RewardedAd extends FullscreenAd<RewardedAd> {
    private final RewardedAdCallback callback;

    private RewardedAd(RewardedAdCallback callback) {
        super(callback);
        this.callback = callback;
    }

    public static void load(String adUnitId, RewardedAdCallback callback) {
        load(adUnitId, callback, () -> new RewardedAd(callback));
    }

    /** A watched rewarded ad earns its reward. */
    @Override
    protected void onWatched() {
        callback.onRewardReceived();
    }
}
