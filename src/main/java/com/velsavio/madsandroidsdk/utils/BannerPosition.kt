/*
 * Where a banner is placed on the screen.
 */
package com.velsavio.madsandroidsdk.utils

enum class BannerPosition {
    Top,
    Bottom
}
