/*
 * Stand-in for the Dorlebex SDK, an ad service that no registry serves: only what the AdMob
 * adapter calls. A load with an empty ad unit fails, any other loads; showing an ad reports it
 * shown, its impression and then its closing.
 */
package com.dorlebex.sdk.api.ads.fullscreen;

import com.dorlebex.sdk.api.general.DorlebexError;

import java.util.function.Supplier;

public abstract class FullscreenAd<A extends FullscreenAd<A>> {
    private final FullscreenAdCallback<A> callback;
    private boolean shown;

    protected FullscreenAd(FullscreenAdCallback<A> callback) {
        this.callback = callback;
    }

    protected static <A extends FullscreenAd<A>> void load(String adUnitId, FullscreenAdCallback<A> callback, Supplier<A> newAd) {
        DorlebexError error = DorlebexError.checkAdUnit(adUnitId);
        if (error != null) {
            callback.onAdFailedToLoad(error);
        } else {
            callback.onAdLoaded(newAd.get());
        }
    }

    /** An ad shows once; a second show fails. */
    @SuppressWarnings("unchecked")
    public void show() {
        if (shown) {
            callback.onAdFailedToShow(new DorlebexError(DorlebexError.AD_ALREADY_SHOWN, "The ad was already shown"));
            return;
        }
        shown = true;
        callback.onAdShown((A) this);
        callback.onAdImpression();
        onWatched();
        callback.onAdClosed((A) this);
    }

    /** Runs after the impression, before the ad closes. */
    protected void onWatched() {
    }
}
