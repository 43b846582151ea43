/*
 * Process-wide helpers shared across the SDK: fixed identifiers, a weakly held context, a Logger
 * preset to the MAdsSDK tag at INFO level, and small time and retry calculations. setContext must
 * be called before bundleId, context or activity yield anything; until then they give an empty
 * string or null.
 */
package com.velsavio.madsandroidsdk.utils

import android.app.Activity
import android.content.Context
import com.velsavio.oneringandroid.logger.LogLevel
import com.velsavio.oneringandroid.logger.Logger
import com.velsavio.oneringandroid.utils.Utils
import java.lang.ref.WeakReference
import kotlin.math.pow

internal object MediationUtils {
    const val MADS_SDK_TAG = "MAdsSDK"
    const val MEDIATION_PACKAGE_NAME = "com.velsavio.madsandroidsdk.mediations"
    const val TEST_PACKAGE_NAME = "com.velsavio.madsandroidsdk.madsunittests.mocks.mediations"

    internal val appId: String
        get() = "madssdk"

    internal val platform: String
        get() = "android"

    internal val bundleId: String
        get() = contextRef?.get()?.let { Utils.getBundleId(it) } ?: ""

    /**
     * Held weakly so an Activity stored here is not kept alive; once it is collected, context,
     * activity and bundleId fall back to null or an empty string.
     */
    private var contextRef: WeakReference<Context>? = null
    val context: Context?
        get() = contextRef?.get()

    val activity: Activity?
        get() = context as? Activity

    private val logger = Logger()

    init {
        logger.setDefaultTag(MADS_SDK_TAG)
        logger.setLogLevel(LogLevel.INFO)
    }

    internal fun setContext(context: Context) {
        contextRef = WeakReference(context)
    }

    internal fun setLoggerLevel(logLevel: LogLevel) {
        logger.setLogLevel(logLevel)
    }

    fun log(logLevel: LogLevel, message: String, showTimeStamp: Boolean = false) {
        logger.log(logLevel, message)
    }
    fun logFromMessages(logLevel: LogLevel, message: LogMessages, vararg params: String) {
        // params fill the message's format specifiers in order, and too few of them make
        // String.format throw.
        val formattedMessage = String.format(message.message, *params)
        logger.log(logLevel, formattedMessage)
    }

    internal val sdkVersion: String
        get() {
            val sdkVersionEntries = arrayOf("0", "0", "0")
            "2.0.1".split(".").forEachIndexed { index, entry ->
                if (index < 3) {
                    sdkVersionEntries[index] = entry
                }
            }
            return "${sdkVersionEntries[0]}.${sdkVersionEntries[1]}.${sdkVersionEntries[2]}"
        }

    /**
     * previousTime is a millisecond timestamp; a call made 1500 ms after it returns 1.5.
     */
    internal fun timeIntervalInSeconds(previousTime: Long): Double =
        (System.currentTimeMillis() - previousTime).toDouble() / 1000

    /**
     * Doubles from 100 with each retry: retry 0 gives 100 and retry 3 gives 800, while very large
     * counts saturate at Long.MAX_VALUE on conversion.
     */
    internal fun calculateExponentialBackoffDelay(retryCount: Int): Long = (2.0.pow(retryCount) * 100).toLong()
}
