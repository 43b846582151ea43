/*
 * The AdMob mediation adapter for Dorlebex: AdMob asks it for an ad of one format, with the ad
 * unit that the publisher configured, and it starts a Dorlebex load whose events a lifecycle
 * handler forwards to AdMob. It also turns Dorlebex errors into AdMob's.
 */
package com.dorlebex.mediation.admob.adapters;

import android.content.Context;

import com.dorlebex.mediation.admob.utils.BannerLifecycleHandler;
import com.dorlebex.mediation.admob.utils.InterstitialLifecycleHandler;
import com.dorlebex.mediation.admob.utils.RewardedLifecycleHandler;
import com.dorlebex.sdk.api.ads.banner.DorlebexBannerView;
import com.dorlebex.sdk.api.ads.fullscreen.interstitial.InterstitialAd;
import com.dorlebex.sdk.api.ads.fullscreen.rewarded.RewardedAd;
import com.dorlebex.sdk.api.general.DorlebexError;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;

/**
 * Holds no state of its own: each load call builds a fresh lifecycle handler, so one adapter
 * instance can serve any number of loads, of any format.
 */
public class DorlebexAdMobAdapter {
    public static final String TAG = "DorlebexAdMobAdapter";
    /**
     * Converted Dorlebex errors keep their own code under this domain. The adapter's own errors
     * use ADAPTER_ERROR_DOMAIN, so a host can tell the two apart by domain even if the codes
     * overlap.
     */
    public static final String DORLEBEX_SDK_ERROR_DOMAIN = "com.dorlebex.sdk";
    public static final String ADAPTER_ERROR_DOMAIN = "com.dorlebex.mediation.admob";
    public static final int ERROR_NO_AD_TO_SHOW = 101;

    /**
     * Passes the Dorlebex code and message through unchanged. For example, an empty ad unit
     * becomes code 1, "No ad unit to load", under com.dorlebex.sdk, which is the form the rewarded
     * test expects.
     */
    public static AdError getAdError(DorlebexError error) {
        return new AdError(error.getCode(), error.getMessage(), DORLEBEX_SDK_ERROR_DOMAIN);
    }

    public static AdError getNoAdOnShowError() {
        // Code 101 is only meaningful together with the adapter's domain. It carries no Dorlebex
        // code.
        return new AdError(ERROR_NO_AD_TO_SHOW, "No ad to show", ADAPTER_ERROR_DOMAIN);
    }

    public void loadBannerAd(Context context, String adUnitId,
                             MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> callback) {
        // The handler builds the banner view itself. The cast relies on that view being a
        // DorlebexBannerView.
        BannerLifecycleHandler handler = new BannerLifecycleHandler(context, callback);
        ((DorlebexBannerView) handler.getView()).setAdUnitId(adUnitId);
        // The ad unit has to be set before this call: DorlebexBannerView.load checks the ad unit
        // as it runs, and a null one fails as a missing ad unit.
        handler.loadAd();
    }

    public void loadInterstitialAd(Context context, String adUnitId,
                                   MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> callback) {
        // The context goes unused here. InterstitialAd.load hands the same handler to the ad it
        // creates, so that one handler receives the load result and later every show event, before
        // load returns.
        InterstitialAd.load(adUnitId, new InterstitialLifecycleHandler(callback));
    }

    public void loadRewardedAd(Context context, String adUnitId,
                               MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> callback) {
        // Works like the interstitial path. In addition, the handler gets onRewardReceived, which
        // RewardedAd raises between the impression and the closing.
        RewardedAd.load(adUnitId, new RewardedLifecycleHandler(callback));
    }
}
