/*
 * The SDK's log lines, each a format string that MediationUtils.logFromMessages fills in.
 */
package com.velsavio.madsandroidsdk.utils

enum class LogMessages(val message: String) {
    CurrentActivitySet("MAds SDK - Current Activity set to %s")
}
