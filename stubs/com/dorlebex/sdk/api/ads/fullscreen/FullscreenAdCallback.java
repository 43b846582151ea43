/*
 * Stand-in for the Dorlebex SDK, an ad service that no registry serves: only what the AdMob
 * adapter calls. A load with an empty ad unit fails, any other loads; showing an ad reports it
 * shown, its impression and then its closing.
 */
package com.dorlebex.sdk.api.ads.fullscreen;

import com.dorlebex.sdk.api.general.DorlebexError;

public interface FullscreenAdCallback<A> {
    void onAdLoaded(A ad);

    void onAdFailedToLoad(DorlebexError error);

    void onAdShown(A ad);

    void onAdImpression();

    void onAdFailedToShow(DorlebexError error);

    void onAdClosed(A ad);
}
