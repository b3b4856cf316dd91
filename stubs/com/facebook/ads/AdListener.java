/*
 * Stand-in for the ad service's SDK (com.facebook.ads), which is not rebuilt here: only the
 * members the app calls, enough for the app's own ad code to run. No ad is fetched or shown.
 */
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
