/*
 * Stand-in for the ad service's SDK (com.facebook.ads), which is not rebuilt here: only the
 * members the app calls, enough for the app's own ad code to run. No ad is fetched or shown.
 */
package com.facebook.ads;

/** Why an ad failed to load. */
public class AdError {
    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
