/*
 * Adapts a Dorlebex banner view to AdMob mediation. The constructor creates the view and registers
 * this object as its listener, and loadAd starts a load. Dorlebex listener events are then turned
 * into AdMob calls. Load failures go to the load callback supplied at construction. onAdLoaded
 * shows the view and keeps the callback that onSuccess returns, and the closed, impression and
 * shown events report through that callback, so they rely on onAdLoaded having run first.
 */
package com.dorlebex.mediation.admob.utils;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.dorlebex.mediation.admob.adapters.DorlebexAdMobAdapter;
import com.dorlebex.sdk.api.ads.banner.BannerAdCallback;
import com.dorlebex.sdk.api.ads.banner.DorlebexBannerView;
import com.dorlebex.sdk.api.general.DorlebexError;

/**
 * The BannerLifecycleHandler wraps a DorlebexBannerView and implements AdMob
 * mediation interfaces to forward ad lifecycle events back to the AdMob SDK.
 */
public class BannerLifecycleHandler implements BannerAdCallback, MediationBannerAd {

    /**
     * Null until onAdLoaded assigns it from the return value of onSuccess.
     */
    private MediationBannerAdCallback admobShowCallback;
    private final MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> admobLoadCallback;
    DorlebexBannerView bannerView;

    public BannerLifecycleHandler(Context context,
                                  MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> adLoadCallback) {
        this.admobLoadCallback = adLoadCallback;

        // getView returns this same instance, so AdMob places the view that this handler loaded
        // and listens to.
        bannerView = new DorlebexBannerView(context);
        // Lay out the banner without showing it; it is shown once an ad has loaded.
        bannerView.setLayoutWithoutShowing();
        // Registering this object routes every Dorlebex banner event to the callback methods below.
        bannerView.setDorlebexBannerListener(this);
    }

    @NonNull
    @Override
    public View getView() {
        return bannerView;
    }

    public void loadAd() {
        // No result is returned here; the outcome arrives through onAdLoaded or onAdFailedToLoad.
        bannerView.load();
    }


    // region BannerAdCallback
    @Override
    public void onAdClosed() {
        Log.d(DorlebexAdMobAdapter.TAG, "Banner onAdClosed");
        admobShowCallback.onAdClosed();
    }

    @Override
    public void onAdFailedToLoad(DorlebexError error) {
        Log.d(DorlebexAdMobAdapter.TAG, "Banner onAdFailedToLoad " + error.toString());
        admobLoadCallback.onFailure(DorlebexAdMobAdapter.getAdError(error));
    }

    @Override
    public void onAdFailedToShow(DorlebexError error) {
        Log.d(DorlebexAdMobAdapter.TAG, "Banner onAdFailedToShow " + error.toString());
        admobLoadCallback.onFailure(DorlebexAdMobAdapter.getAdError(error));
    }

    @Override
    public void onAdImpression() {
        Log.d(DorlebexAdMobAdapter.TAG, "Banner onAdImpression");
        admobShowCallback.reportAdImpression();
    }

    @Override
    public void onAdLoaded() {
        Log.d(DorlebexAdMobAdapter.TAG, "Banner onAdLoaded");
        // The view was laid out hidden in the constructor, so it is made visible before it is
        // handed to AdMob.
        bannerView.show();
        // onSuccess gives AdMob this object as the MediationBannerAd and returns the callback used
        // by the closed, impression and shown events.
        admobShowCallback = admobLoadCallback.onSuccess(this);
    }

    @Override
    public void onAdShown() {
        Log.d(DorlebexAdMobAdapter.TAG, "Banner onAdShown");
        admobShowCallback.onAdOpened();
    }
    // endregion
}
