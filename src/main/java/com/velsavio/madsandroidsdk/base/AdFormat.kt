/*
 * The ad formats that the SDK mediates.
 */
package com.velsavio.madsandroidsdk.base

enum class AdFormat {
    Interstitial,
    RewardedVideo,
    Banner
}
