/*
 * Checks the SDK's shared state and helpers under Robolectric. Setting up the content provider
 * makes a later activity MediationUtils' current activity and records the package as the bundle
 * id. The parameter builders copy lists and treat null as clearing or defaulting. Logging filters
 * by level, and the backoff delays and version have fixed values.
 */
package com.velsavio.madsandroidsdk

import android.app.Activity
import com.velsavio.madsandroidsdk.base.AdFormat
import com.velsavio.madsandroidsdk.parameters.AdShowParameters
import com.velsavio.madsandroidsdk.parameters.MediationInitParameters
import com.velsavio.madsandroidsdk.utils.LogMessages
import com.velsavio.madsandroidsdk.utils.MAdsContentProvider
import com.velsavio.madsandroidsdk.utils.MediationUtils
import com.velsavio.oneringandroid.logger.LogLevel
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class MAdsSdkTest {
    @Test
    fun appStartTracksResumedActivityAndBundleId() {
        // The provider is set up before the activity is built. The assertion below expects that
        // later activity to be current, which ActivityLifecycleListener sets on create and resume.
        Robolectric.setupContentProvider(MAdsContentProvider::class.java)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertSame(activity, MediationUtils.activity)
        // Expected to equal the package name, which Utils.getBundleId reads from the context.
        assertEquals("com.velsavio.madsandroidsdk", MediationUtils.bundleId)
    }

    @Test
    fun buildersCopyClearAndDefault() {
        val entryPoints = mutableListOf("menu")
        val builder = MediationInitParameters.Builder().setInterstitialPreloadEnabled(entryPoints)
            .setRewardedVideoPreloadEnabled(listOf("shop")).setRewardedVideoPreloadEnabled(null)
        // Changing the caller's list after passing it must not reach the built parameters, so the
        // builder is expected to keep a copy.
        entryPoints.add("later")
        val first = builder.build()
        // The null given to setRewardedVideoPreloadEnabled removed that format, leaving only
        // Interstitial.
        assertEquals(mapOf(AdFormat.Interstitial to listOf("menu")), first.preloadConfigs)
        // Clearing the last format is expected to make the whole map null, not empty.
        assertNull(builder.setInterstitialPreloadEnabled(null).build().preloadConfigs)
        // The earlier build is unchanged, so each build is expected to stand apart from later
        // builder changes.
        assertEquals(mapOf(AdFormat.Interstitial to listOf("menu")), first.preloadConfigs)
        val show = AdShowParameters.Builder().setEntryPointId("menu").setEntryPointId(null).build()
        // A null entry point is expected to fall back to a default rather than stay null.
        assertEquals("", show.entryPointId)
    }

    @Test
    fun logFromMessagesFormatsAtOrAboveLevel() {
        ShadowLog.clear()
        MediationUtils.logFromMessages(LogLevel.INFO, LogMessages.CurrentActivitySet, "Main")
        MediationUtils.setLoggerLevel(LogLevel.ERROR)
        MediationUtils.logFromMessages(LogLevel.INFO, LogMessages.CurrentActivitySet, "Hidden")
        MediationUtils.setLoggerLevel(LogLevel.INFO)
        val logged = ShadowLog.getLogsForTag(MediationUtils.MADS_SDK_TAG).map { it.msg }
        assertEquals(listOf("MAds SDK - Current Activity set to Main"), logged)
    }

    @Test
    fun backoffDoublesAndVersionHasThreeParts() {
        // Worked values for attempts 0, 1 and 3: 100, 200 and 800, which matches 100 doubled once
        // per attempt.
        assertEquals(listOf(100L, 200L, 800L), listOf(0, 1, 3).map { MediationUtils.calculateExponentialBackoffDelay(it) })
        assertEquals("2.0.1", MediationUtils.sdkVersion)
    }
}
