/*
 * Walks through the SDK and adapter as a runnable example. It reads each setting from a JVM system
 * property with a default, then builds init and show parameters and prints them with
 * MediationUtils' state and the backoff delays. Then it loads and shows one ad of each format,
 * with events printed by AdEvents as they fire.
 */
package com.velsavio.madsandroidsdk

import android.app.Activity
import com.dorlebex.mediation.admob.adapters.DorlebexAdMobAdapter
import com.google.android.gms.ads.mediation.*
import com.velsavio.madsandroidsdk.parameters.AdShowParameters
import com.velsavio.madsandroidsdk.parameters.ContentRating
import com.velsavio.madsandroidsdk.parameters.MediationInitParameters
import com.velsavio.madsandroidsdk.utils.MAdsContentProvider
import com.velsavio.madsandroidsdk.utils.MediationUtils
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The start example: runs the app under Robolectric and prints what the SDK and adapter do. */
@RunWith(RobolectricTestRunner::class)
class MAdsStart {
    /**
     * Any setting can be overridden with -Dname=value on the test JVM; an unset one takes the
     * default.
     */
    private fun arg(name: String, default: String) = System.getProperty(name, default)

    @Test
    fun start() {
        // The provider is set up before the activity is built, in the same order MAdsSdkTest uses,
        // so the printed activity is expected to be this one.
        Robolectric.setupContentProvider(MAdsContentProvider::class.java)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // contentRating must be an exact constant name (G, PG, T or MA). valueOf throws
        // IllegalArgumentException otherwise, which ends the run before anything prints.
        val init = MediationInitParameters.Builder()
            .setAppKey(arg("appKey", "demo-app-key"))
            .setChildrenPrivacyProtection(arg("childrenProtection", "false").toBoolean())
            .setContentRating(ContentRating.valueOf(arg("contentRating", "PG")))
            .setSegment(arg("segment", "players"), mapOf("level" to arg("level", "1")))
            .setInterstitialPreloadEnabled(arg("interstitialEntryPoints", "menu").split(","))
            .build()
        val show = AdShowParameters.Builder().setEntryPointId(arg("entryPoint", "menu"))
            .setRewardToken(mapOf("token" to arg("rewardToken", "coins"))).build()
        println("init: appKey=${init.appKey} children=${init.childrenProtectionEnabled} rating=${init.contentRating} " +
            "segment=${init.segmentName} ${init.segments} preload=${init.preloadConfigs}")
        println("show: entryPoint=${show.entryPointId} custom=${show.customParameters}")
        println("activity=${MediationUtils.activity} bundleId=${MediationUtils.bundleId} sdkVersion=${MediationUtils.sdkVersion}")
        // Prints the delays for attempts 0 through 3.
        println("backoff: " + (0..3).map { MediationUtils.calculateExponentialBackoffDelay(it) })

        val adapter = DorlebexAdMobAdapter()
        val banner = AdEvents<MediationBannerAd, MediationBannerAdCallback>("banner", ::println)
        adapter.loadBannerAd(activity, arg("bannerAdUnit", "banner-unit"), banner)
        // The safe call skips attaching when onSuccess never ran, for example with an empty
        // bannerAdUnit, so only the failure line prints.
        banner.ad?.let { activity.setContentView(it.view) }
        // Runs the banner's posted events now, so they print before the interstitial starts.
        ShadowLooper.idleMainLooper()
        val interstitial = AdEvents<MediationInterstitialAd, MediationInterstitialAdCallback>("interstitial", ::println)
        adapter.loadInterstitialAd(activity, arg("interstitialAdUnit", "interstitial-unit"), interstitial)
        // Shown once only. A second show would print a failed-to-show line with code 2.
        interstitial.ad?.showAd(activity)
        val rewarded = AdEvents<MediationRewardedAd, MediationRewardedAdCallback>("rewarded", ::println)
        adapter.loadRewardedAd(activity, arg("rewardedAdUnit", "rewarded-unit"), rewarded)
        // The reward line prints between the impression and the closing.
        rewarded.ad?.showAd(activity)
    }
}
