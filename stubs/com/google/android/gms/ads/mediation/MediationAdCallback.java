/*
 * Stand-in for the Google Mobile Ads mediation API, an ad service that no registry serves: only
 * what the Dorlebex adapter calls.
 */
package com.google.android.gms.ads.mediation;

public interface MediationAdCallback {
    void onAdOpened();

    void onAdClosed();

    void reportAdImpression();
}
