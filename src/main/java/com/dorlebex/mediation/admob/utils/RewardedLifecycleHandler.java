/*
 * Bridges a Dorlebex rewarded ad to AdMob mediation, with one object acting as both the Dorlebex
 * listener and the MediationRewardedAd that AdMob receives. A load failure goes to the load
 * callback supplied at construction. On success, onAdLoaded keeps the Dorlebex ad in mAd and stores
 * the show callback that onSuccess returns. AdMob then calls showAd, which shows mAd or reports a
 * no-ad error. Shown, impression, reward, closed and show-failure events all go through that
 * stored callback, so they depend on onAdLoaded having run first.
 */
package com.dorlebex.mediation.admob.utils;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.dorlebex.mediation.admob.adapters.DorlebexAdMobAdapter;
import com.dorlebex.sdk.api.ads.fullscreen.rewarded.RewardedAd;
import com.dorlebex.sdk.api.ads.fullscreen.rewarded.RewardedAdCallback;
import com.dorlebex.sdk.api.general.DorlebexError;

/**
 * The RewardedLifecycleHandler wraps a RewardedAd and implements AdMob
 * mediation interfaces to forward ad lifecycle events back to the Mediation GMA
 * SDK.
 */
public class RewardedLifecycleHandler implements MediationRewardedAd, RewardedAdCallback {

    /**
     * Null until onAdLoaded; showAd checks it before showing.
     */
    RewardedAd mAd;
    private final MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> admobLoadCallback;
    /**
     * Assigned only in onAdLoaded from the return value of onSuccess.
     */
    private MediationRewardedAdCallback admobShowCallback;

    public RewardedLifecycleHandler(
            MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> adLoadCallback) {
        this.admobLoadCallback = adLoadCallback;
    }

    @Override
    public void onAdClosed(RewardedAd rewardedAd) {
        Log.d(DorlebexAdMobAdapter.TAG, "Rewarded onAdClosed");
        admobShowCallback.onAdClosed();
    }

    @Override
    public void onAdLoaded(RewardedAd rewardedAd) {
        Log.d(DorlebexAdMobAdapter.TAG, "Rewarded onAdLoaded");
        // Stored before onSuccess so that a showAd triggered by the success already finds the ad.
        mAd = rewardedAd;
        admobShowCallback = admobLoadCallback.onSuccess(this);
    }

    @Override
    public void onAdShown(RewardedAd rewardedAd) {
        Log.d(DorlebexAdMobAdapter.TAG, "Rewarded onAdShown");
        admobShowCallback.onAdOpened();
    }

    // region MediationRewardedAd
    @Override
    public void showAd(@NonNull Context context) {
        // mAd is still null when no load has succeeded, for example after onAdFailedToLoad.
        Log.d(DorlebexAdMobAdapter.TAG, "Rewarded showAd");
        if (mAd != null) {
            // show the ad
            mAd.show();
        } else {
            Log.d(DorlebexAdMobAdapter.TAG, "Rewarded showAd no ad to show");
            // This callback is set in the same onAdLoaded as mAd, so with no ad it is normally
            // null and the case is only logged.
            if (admobShowCallback != null) {
                admobShowCallback.onAdFailedToShow(DorlebexAdMobAdapter.getNoAdOnShowError());
            }
        }
    }
    // endregion


    // region RewardedAdCallback
    @Override
    public void onAdFailedToLoad(DorlebexError error) {
        Log.d(DorlebexAdMobAdapter.TAG, "Rewarded onAdFailedToLoad " + error.toString());
        admobLoadCallback.onFailure(DorlebexAdMobAdapter.getAdError(error));
    }

    @Override
    public void onAdFailedToShow(DorlebexError error) {
        Log.d(DorlebexAdMobAdapter.TAG, "Rewarded onAdFailedToShow " + error.toString());
        // Show-time failures are reported on the show callback, while load failures above use the
        // load callback.
        admobShowCallback.onAdFailedToShow(DorlebexAdMobAdapter.getAdError(error));
    }

    @Override
    public void onAdImpression() {
        Log.d(DorlebexAdMobAdapter.TAG, "Rewarded onAdImpression");
        admobShowCallback.reportAdImpression();
    }

    @Override
    public void onRewardReceived() {
        Log.d(DorlebexAdMobAdapter.TAG, "Rewarded onRewardReceived");
        // The Dorlebex event carries no amount or type, so AdMob is given its default reward item.
        admobShowCallback.onUserEarnedReward(RewardItem.DEFAULT_REWARD);
    }
    // endregion
}
