/*
 * Stand-in for the Dorlebex SDK, an ad service that no registry serves: only what the AdMob
 * adapter calls. A load with an empty ad unit fails, any other loads; showing an ad reports it
 * shown, its impression and then its closing.
 */
package com.dorlebex.sdk.api.general;

public class DorlebexError {
    public static final int INVALID_AD_UNIT = 1;
    public static final int AD_ALREADY_SHOWN = 2;

    private final int code;
    private final String message;

    public DorlebexError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** The error of a load whose ad unit is missing, or null when there is one. */
    public static DorlebexError checkAdUnit(String adUnitId) {
        return adUnitId == null || adUnitId.isEmpty() ? new DorlebexError(INVALID_AD_UNIT, "No ad unit to load") : null;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "DorlebexError " + code + ": " + message;
    }
}
