/*
 * Collects optional SDK start-up settings through a Builder and fixes them in a
 * MediationInitParameters whose fields are all nullable, where null means not set. Preload entry
 * points are kept per ad format, and passing null for a format clears it.
 */
package com.velsavio.madsandroidsdk.parameters

import com.velsavio.madsandroidsdk.base.AdFormat

class MediationInitParameters private constructor(
    val appKey: String?,
    val childrenProtectionEnabled: Boolean?,
    val segmentName: String?,
    val segments: Map<String, String>?,
    val preloadConfigs: Map<AdFormat, List<String>>?,
    val contentRating: ContentRating?
) {

    class Builder {
        private var appKey: String? = null
        private var childrenProtectionEnabled: Boolean? = null
        private var segmentName: String? = null
        private var segments: Map<String, String>? = null

        /**
         * Unlike the other fields, this map always exists in the builder; build passes null
         * instead when no format has been configured.
         */
        private val preloadConfigs: MutableMap<AdFormat, List<String>> = mutableMapOf()
        private var contentRating: ContentRating? = null
        
        fun setAppKey(appKey: String?) = apply { this.appKey = appKey }
        fun setChildrenPrivacyProtection(childrenProtectionEnabled: Boolean?) = apply { this.childrenProtectionEnabled = childrenProtectionEnabled }
        fun setContentRating(contentRating: ContentRating?) = apply { this.contentRating = contentRating }
        fun setInterstitialPreloadEnabled(entryPoints: List<String>?) = apply {
            // A given list is copied so later edits by the caller do not change it; null removes
            // any earlier interstitial entry.
            entryPoints?.let { preloadConfigs[AdFormat.Interstitial] = it.toList() } ?: preloadConfigs.remove(AdFormat.Interstitial)
        }
        fun setRewardedVideoPreloadEnabled(entryPoints: List<String>?) = apply {
            entryPoints?.let { preloadConfigs[AdFormat.RewardedVideo] = it.toList() } ?: preloadConfigs.remove(AdFormat.RewardedVideo)
        }
        fun setSegment(segmentName: String?, segments: Map<String, String>?) = apply {
            this.segmentName = segmentName
            // The segment map is copied, and null clears both the name and the map independently.
            this.segments = segments?.toMap()
        }
        /**
         * An empty preload map becomes null, so callers see null rather than an empty map when
         * preloading was never set; otherwise the built parameters get their own copy.
         */
        fun build(): MediationInitParameters = MediationInitParameters(
            appKey, childrenProtectionEnabled, segmentName, segments, preloadConfigs.toMap().ifEmpty { null }, contentRating
        )
    }
}
