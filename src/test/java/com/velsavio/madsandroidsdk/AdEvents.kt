/*
 * Records AdMob mediation events as text lines for the tests and the start example. One object
 * plays both roles a host has: it is the load callback and, once onSuccess returns it, the ad
 * callback for every format. So an ad's load and show events land in one list, in the order they
 * fire.
 */
package com.velsavio.madsandroidsdk

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationBannerAdCallback
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback
import com.google.android.gms.ads.rewarded.RewardItem

/** The host's side of AdMob mediation: hands each event that the adapter forwards to [out]. */
class AdEvents<A, C>(private val name: String, private val out: (String) -> Unit) :
    MediationAdLoadCallback<A, C>, MediationBannerAdCallback, MediationInterstitialAdCallback, MediationRewardedAdCallback {
    /**
     * Stays null until onSuccess runs. Callers read it right after a load call, which works only
     * when the load reports before returning.
     */
    var ad: A? = null

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(ad: A): C {
        this.ad = ad
        out("$name loaded")
        // The unchecked cast holds for every format in use, because this class implements all
        // three ad callback interfaces.
        return this as C
    }
    /**
     * The line gives domain, code and message, for example "r failed to load com.dorlebex.sdk 1:
     * No ad unit to load".
     */
    override fun onFailure(error: AdError) = out("$name failed to load ${error.domain} ${error.code}: ${error.message}")
    override fun onAdOpened() = out("$name opened")
    override fun onAdClosed() = out("$name closed")
    override fun reportAdImpression() = out("$name impression")
    override fun onAdFailedToShow(error: AdError) = out("$name failed to show ${error.domain} ${error.code}: ${error.message}")
    /**
     * Prints the amount first, then the type.
     */
    override fun onUserEarnedReward(rewardItem: RewardItem) = out("$name reward ${rewardItem.amount} ${rewardItem.type}")
}
