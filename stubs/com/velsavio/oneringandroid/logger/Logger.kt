/*
 * Stand-in for the maker's logging library, which no registry serves: writes to android.util.Log,
 * under the default tag, each message whose level is at or above the logger's level.
 */
package com.velsavio.oneringandroid.logger

import android.util.Log

class Logger {
    private var tag = ""
    private var level = LogLevel.INFO

    fun setDefaultTag(tag: String) {
        this.tag = tag
    }

    fun setLogLevel(level: LogLevel) {
        this.level = level
    }

    fun log(level: LogLevel, message: String) {
        if (level >= this.level) Log.println(level.priority, tag, message)
    }
}
