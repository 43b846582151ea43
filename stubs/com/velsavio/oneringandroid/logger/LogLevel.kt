/*
 * Stand-in for the maker's logging library, which no registry serves: the levels that the SDK
 * names, lowest first, each with its android.util.Log priority.
 */
package com.velsavio.oneringandroid.logger

import android.util.Log

enum class LogLevel(val priority: Int) {
    INFO(Log.INFO),
    ERROR(Log.ERROR)
}
