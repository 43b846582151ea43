/*
 * Stand-in for the Dorlebex SDK, an ad service that no registry serves: only what the AdMob
 * adapter calls. A load with an empty ad unit fails, any other loads; showing an ad reports it
 * shown, its impression and then its closing.
 */
package com.dorlebex.sdk.api.ads.fullscreen.rewarded;

import com.dorlebex.sdk.api.ads.fullscreen.FullscreenAdCallback;

public interface RewardedAdCallback extends FullscreenAdCallback<RewardedAd> {
    void onRewardReceived();
}
