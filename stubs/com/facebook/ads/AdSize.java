/*
 * Stand-in for the ad service's SDK (com.facebook.ads), which is not rebuilt here: only the
 * members the app calls, enough for the app's own ad code to run. No ad is fetched or shown.
 */
package com.facebook.ads;

/** A banner's height in dp. */
public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    final int height;

    private AdSize(int height) {
        this.height = height;
    }
}
