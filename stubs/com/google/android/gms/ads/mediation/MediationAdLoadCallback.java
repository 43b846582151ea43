/*
 * Stand-in for the Google Mobile Ads mediation API, an ad service that no registry serves: only
 * what the Dorlebex adapter calls.
 */
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

public interface MediationAdLoadCallback<A, C> {
    C onSuccess(A ad);

    void onFailure(AdError error);
}
