/*
 * Declares the contract for a mediated banner ad: its view, size, position, refresh interval,
 * hiding and background color, plus a static helper that supplies the banner ad format.
 */
package com.velsavio.madsandroidsdk.base.interfaces;

import android.view.View;

import com.velsavio.madsandroidsdk.base.AdFormat;
import com.velsavio.madsandroidsdk.utils.BannerPosition;

import org.jetbrains.annotations.NotNull;

public interface IMediationAdBanner extends IMediationAd {
    View getBannerView();

    @Override
    @NotNull
    AdFormat getAdFormat();

    void setBannerSize(float width, float height);

    void setBannerPosition(@NotNull BannerPosition position);

    void setBannerRefreshTimeInSeconds(int refreshTimeInSeconds);

    void hideBanner();

    void setBannerBackgroundColor(int colorHex);

    // Default implementation of getAdFormat for implementers
    final class DefaultImpls {
        @NotNull
        public static AdFormat getAdFormat(@NotNull IMediationAdBanner banner) {
            // Ignores the banner argument and always returns Banner, so implementers can delegate
            // getAdFormat here.
            return AdFormat.Banner;
        }
    }
}
