/*
 * Turns any uncaught exception from a coroutine using this handler into an error log line and a
 * printed stack trace for one mediation manager. While that manager is still initializing, it also
 * reports the exception to the manager as an initialization failure with reason Unknow and the
 * same message.
 */
package com.velsavio.madsandroidsdk.base

import com.velsavio.madsandroidsdk.base.listener.FailureReason
import com.velsavio.madsandroidsdk.utils.MediationUtils
import com.velsavio.oneringandroid.logger.LogLevel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class MediationExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val manager: AMediationManager
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        val errorMessage = "MAdsSDK - ${manager.mediation.name} - Coroutine Exception - ${exception.message ?: "Unknown exception"}"
        // Only the Initializing state is reported to the manager; in any other state the exception
        // is only logged.
        if (manager.managerState == AMediationManager.ManagerState.Initializing) {
            manager.mediationInitializationFailure(
                FailureReason.Unknow,
                errorMessage
            )
        }
        MediationUtils.log(LogLevel.ERROR, errorMessage)
        exception.printStackTrace()
    }
}
