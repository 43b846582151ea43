/*
 * Drives the adapter through an AdEvents recorder for each format and checks the exact event list.
 * Banners report only after their view is attached and the looper runs. Fullscreen ads report
 * synchronously, a second show fails, a reward comes before the closing, and an empty ad unit
 * fails the load with Dorlebex's code.
 */
package com.velsavio.madsandroidsdk

import android.app.Activity
import com.dorlebex.mediation.admob.adapters.DorlebexAdMobAdapter
import com.google.android.gms.ads.mediation.*
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DorlebexAdMobAdapterTest {
    private val events = mutableListOf<String>()
    /**
     * setup() takes the activity through create, start and resume, so it can host the banner view
     * and serve as the context for every load.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val adapter = DorlebexAdMobAdapter()

    @Test
    fun bannerLoadsAndReportsItsShow() {
        val banner = AdEvents<MediationBannerAd, MediationBannerAdCallback>("banner") { events.add(it) }
        adapter.loadBannerAd(activity, "unit", banner)
        // DorlebexBannerView.show posts its open, impression and close events to the view. They
        // run only once the view is attached to a window and the main looper is idled, so without
        // these two steps the list stops at "banner loaded".
        activity.setContentView(banner.ad!!.view)
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("banner loaded", "banner opened", "banner impression", "banner closed"), events)
    }

    @Test
    fun interstitialShowsOnceThenFailsToShow() {
        val ad = AdEvents<MediationInterstitialAd, MediationInterstitialAdCallback>("i") { events.add(it) }
        adapter.loadInterstitialAd(activity, "unit", ad)
        ad.ad!!.showAd(activity)
        // The second show hits the ad's shown flag. Its code 2 reaches AdMob unchanged, under
        // Dorlebex's domain.
        ad.ad!!.showAd(activity)
        assertEquals(listOf("i loaded", "i opened", "i impression", "i closed",
            "i failed to show com.dorlebex.sdk 2: The ad was already shown"), events)
    }

    @Test
    fun rewardedRewardsBeforeClosing() {
        val ad = AdEvents<MediationRewardedAd, MediationRewardedAdCallback>("r") { events.add(it) }
        adapter.loadRewardedAd(activity, "unit", ad)
        ad.ad!!.showAd(activity)
        // The reward line sits between the impression and the closing, where FullscreenAd.show
        // calls onWatched.
        assertEquals(listOf("r loaded", "r opened", "r impression", "r reward 0 ", "r closed"), events)
    }

    @Test
    fun emptyAdUnitFailsWithDorlebexError() {
        val ad = AdEvents<MediationRewardedAd, MediationRewardedAdCallback>("r") { events.add(it) }
        // The load fails, so onSuccess never runs: no "loaded" line appears and ad stays null.
        adapter.loadRewardedAd(activity, "", ad)
        assertEquals(listOf("r failed to load com.dorlebex.sdk 1: No ad unit to load"), events)
    }
}
