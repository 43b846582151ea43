/*
 * Stand-in for the Google Mobile Ads mediation API, an ad service that no registry serves: only
 * what the Dorlebex adapter calls.
 */
package com.google.android.gms.ads.mediation;

import android.view.View;

public interface MediationBannerAd {
    View getView();
}
