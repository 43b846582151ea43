/*
 * Bridges a Dorlebex interstitial to AdMob mediation, with one object acting as both the Dorlebex
 * listener and the MediationInterstitialAd that AdMob receives. A load failure goes to the load
 * callback supplied at construction. On success, onAdLoaded keeps the Dorlebex ad in mAd and stores
 * the show callback that onSuccess returns. AdMob later calls showAd, which shows mAd or reports a
 * no-ad error. Shown, impression, closed and show-failure events all report through the stored
 * show callback, so they depend on onAdLoaded having run before them.
 */
package com.dorlebex.mediation.admob.utils;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.dorlebex.mediation.admob.adapters.DorlebexAdMobAdapter;
import com.dorlebex.sdk.api.ads.fullscreen.interstitial.InterstitialAd;
import com.dorlebex.sdk.api.ads.fullscreen.interstitial.InterstitialAdCallback;
import com.dorlebex.sdk.api.general.DorlebexError;

/**
 * The InterstitialLifecycleHandler wraps an InterstitialAd and implements AdMob
 * mediation interfaces to forward ad lifecycle events back to the Mediation GMA
 * SDK.
 */
public class InterstitialLifecycleHandler implements InterstitialAdCallback, MediationInterstitialAd {

    /**
     * Null until onAdLoaded; showAd tests it to decide whether there is anything to show.
     */
    InterstitialAd mAd;
    private final MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> admobLoadCallback;
    /**
     * Assigned only in onAdLoaded from the return value of onSuccess.
     */
    private MediationInterstitialAdCallback admobShowCallback;

    public InterstitialLifecycleHandler(
            MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> adLoadCallback) {
        this.admobLoadCallback = adLoadCallback;
    }

    // region InterstitialAdCallback
    @Override
    public void onAdFailedToLoad(DorlebexError error) {
        Log.d(DorlebexAdMobAdapter.TAG, "Interstitial onAdFailedToLoad " + error.toString());
        admobLoadCallback.onFailure(DorlebexAdMobAdapter.getAdError(error));
    }

    @Override
    public void onAdFailedToShow(DorlebexError error) {
        Log.d(DorlebexAdMobAdapter.TAG, "Interstitial onAdFailedToShow " + error.toString());
        // Unlike load failures, a failure at show time goes to the show callback, because AdMob
        // already received this ad through onSuccess.
        admobShowCallback.onAdFailedToShow(DorlebexAdMobAdapter.getAdError(error));
    }

    @Override
    public void onAdImpression() {
        Log.d(DorlebexAdMobAdapter.TAG, "Interstitial onAdImpression");
        admobShowCallback.reportAdImpression();
    }
    // endregion


    // region MediationInterstitialAd
    @Override
    public void showAd(@NonNull Context context) {
        // mAd is still null if no load has succeeded, for example when showAd runs after
        // onAdFailedToLoad.
        Log.d(DorlebexAdMobAdapter.TAG, "Interstitial showAd");
        if (mAd != null) {
            // show the ad
            mAd.show();
        } else {
            Log.d(DorlebexAdMobAdapter.TAG, "Interstitial showAd no ad to show");
            // Both fields are assigned only in onAdLoaded, so when mAd is null this callback is
            // normally null too and the missing ad is only logged.
            if (admobShowCallback != null) {
                admobShowCallback.onAdFailedToShow(DorlebexAdMobAdapter.getNoAdOnShowError());
            }
        }
    }
    // endregion


    // region InterstitialAdCallback
    @Override
    public void onAdClosed(InterstitialAd interstitialAd) {
        Log.d(DorlebexAdMobAdapter.TAG, "Interstitial onAdClosed");
        admobShowCallback.onAdClosed();
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        Log.d(DorlebexAdMobAdapter.TAG, "Interstitial onAdLoaded");
        // The ad is stored before onSuccess is called, so a showAd that AdMob issues once it
        // learns of the success finds it.
        mAd = interstitialAd;
        admobShowCallback = admobLoadCallback.onSuccess(this);
    }

    @Override
    public void onAdShown(InterstitialAd interstitialAd) {
        Log.d(DorlebexAdMobAdapter.TAG, "Interstitial onAdShown");
        admobShowCallback.onAdOpened();
    }
    // endregion
}
