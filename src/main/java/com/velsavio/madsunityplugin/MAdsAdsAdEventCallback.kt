/*
 * Lists the ad events the Unity plugin reports, each keyed by ad type as a string. Load results
 * carry only the network or a failure reason, while show-related events add the nullable entry
 * point that the ad was shown for.
 */
package com.velsavio.madsunityplugin

internal interface MAdsAdsAdEventCallback {
    fun onAdLoaded(adType: String, adNetwork: String)
    fun onAdFailedToLoad(adType: String, reason: String)
    fun onAdShown(adType: String, entryPointId: String?, adNetwork: String)
    fun onAdDismissed(adType: String, entryPointId: String?, adNetwork: String)
    fun onAdClicked(adType: String, entryPointId: String?, adNetwork: String)
    fun onAdShowFailed(adType: String, entryPointId: String?, adNetwork: String, reason: String)
    fun onAdExpanded(adType: String, entryPointId: String?, adNetwork: String)
    fun onAdCollapsed(adType: String, entryPointId: String?, adNetwork: String)
    /**
     * rewardAmount is a Double, so fractional rewards pass through unchanged.
     */
    fun onAdRewarded(adType: String, entryPointId: String?,  adNetwork: String, rewardType: String, rewardAmount: Double)
    /**
     * Only impressions carry revenue, together with the ad unit; currency may be null, in which
     * case the revenue's unit is not stated.
     */
    fun onAdImpressionRegistered(adType: String, entryPointId: String?, adNetwork: String, adUnitId: String, revenue: Double, currency: String?) 
}
