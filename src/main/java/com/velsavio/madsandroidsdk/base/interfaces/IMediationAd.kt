/*
 * Declares what every mediated ad has in common: the format it serves.
 */
package com.velsavio.madsandroidsdk.base.interfaces

import com.velsavio.madsandroidsdk.base.AdFormat

interface IMediationAd {
    val adFormat: AdFormat
}
