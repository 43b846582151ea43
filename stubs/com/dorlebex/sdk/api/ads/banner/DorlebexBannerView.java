/*
 * Stand-in for the Dorlebex SDK, an ad service that no registry serves: only what the AdMob
 * adapter calls. A load with an empty ad unit fails, any other loads; showing an ad reports it
 * shown, its impression and then its closing.
 */
package com.dorlebex.sdk.api.ads.banner;

import android.content.Context;
import android.view.View;

import com.dorlebex.sdk.api.general.DorlebexError;

public class DorlebexBannerView extends View {
    private String adUnitId;
    private BannerAdCallback listener;

    public DorlebexBannerView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setDorlebexBannerListener(BannerAdCallback listener) {
        this.listener = listener;
    }

    /** Takes its place in the layout, still invisible. */
    public void setLayoutWithoutShowing() {
        setVisibility(INVISIBLE);
    }

    public void load() {
        DorlebexError error = DorlebexError.checkAdUnit(adUnitId);
        if (error != null) {
            listener.onAdFailedToLoad(error);
        } else {
            listener.onAdLoaded();
        }
    }

    /** Makes the banner visible; its events follow once it is attached to a window. */
    public void show() {
        setVisibility(VISIBLE);
        post(() -> {
            listener.onAdShown();
            listener.onAdImpression();
            listener.onAdClosed();
        });
    }
}
