/*
 * Stand-in for the Google Mobile Ads mediation API, an ad service that no registry serves: only
 * what the Dorlebex adapter calls.
 */
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    /** Given when the ad network names no reward of its own. */
    RewardItem DEFAULT_REWARD = new RewardItem() {
        @Override
        public String getType() {
            return "";
        }

        @Override
        public int getAmount() {
            return 0;
        }
    };

    String getType();

    int getAmount();
}
