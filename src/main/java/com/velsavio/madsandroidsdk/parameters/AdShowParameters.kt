/*
 * Holds show-time options that can only be made through Builder. A null entry point becomes an
 * empty string, and the reward map is copied into customParameters, so later changes to the
 * caller's map do not reach it.
 */
package com.velsavio.madsandroidsdk.parameters

class AdShowParameters private constructor(
    val entryPointId: String,
    val customParameters: Map<String, String>?
) {
    class Builder {
        private var entryPointId: String = ""
        private var rewardToken: Map<String, String>? = null
        fun setEntryPointId(entryPointId: String?) = apply { this.entryPointId = entryPointId ?: "" }
        fun setRewardToken(rewardToken: Map<String, String>?) = apply { this.rewardToken = rewardToken?.toMap() }
        fun build(): AdShowParameters = AdShowParameters(entryPointId, rewardToken)
    }
}
