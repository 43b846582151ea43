/*
 * Stand-in for the maker's utility library, which no registry serves.
 */
package com.velsavio.oneringandroid.utils

import android.content.Context

object Utils {
    fun getBundleId(context: Context): String = context.packageName
}
