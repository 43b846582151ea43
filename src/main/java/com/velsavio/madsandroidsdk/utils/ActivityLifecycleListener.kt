/*
 * Keeps MediationUtils' context on the app's current activity: an activity that is created or
 * resumed becomes the context. The other lifecycle events change nothing.
 */
package com.velsavio.madsandroidsdk.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.velsavio.oneringandroid.logger.LogLevel

class ActivityLifecycleListener : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = setCurrentActivity(activity)
    override fun onActivityResumed(activity: Activity) = setCurrentActivity(activity)
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    private fun setCurrentActivity(activity: Activity) {
        MediationUtils.setContext(activity)
        MediationUtils.logFromMessages(LogLevel.INFO, LogMessages.CurrentActivitySet, activity.localClassName)
    }
}
