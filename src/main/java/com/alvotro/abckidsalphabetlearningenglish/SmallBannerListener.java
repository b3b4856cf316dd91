/*
 * Handles banner ad callbacks for the small-letter screen. A successful load hides the owner's
 * adsLoadingText, and an error only writes its message to the debug log under the tag banner.
 */
package com.alvotro.abckidsalphabetlearningenglish;

import android.util.Log;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

final class SmallBannerListener implements AdListener {
    /**
     * The owner screen, whose adsLoadingText is hidden when a banner loads.
     */
    final KidsFunAlphabety_ABC_Small owner;

    SmallBannerListener(KidsFunAlphabety_ABC_Small owner) {
        this.owner = owner;
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        // Concatenating with an empty string turns a null message into the text null before
        // logging.
        Log.d("banner", "" + adError.getErrorMessage());
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // The placeholder is hidden only after a banner loads. After an error it stays visible.
        this.owner.adsLoadingText.setVisibility(View.GONE);
    }

    /**
     * Clicks and impressions need no action here.
     */
    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
