/*
 * Handles banner ad callbacks for the capital-letter screen. A loaded banner hides the owner's
 * loadingText, an error only logs its message under the tag banner, and clicks and impressions are
 * ignored.
 */
package com.alvotro.abckidsalphabetlearningenglish;

import android.util.Log;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

final class CapsBannerListener implements AdListener {

	final KidsFunAlphabety_ABCCaps owner;

	CapsBannerListener(final KidsFunAlphabety_ABCCaps owner) {
		this.owner = owner;
	}

	public final void onAdClicked(final Ad ad) {
	}

	public final void onAdLoaded(final Ad ad) {
		// Only a successful load hides the text, so after an error it stays on screen.
		owner.loadingText.setVisibility(View.GONE);
	}

	public final void onError(final Ad ad, final AdError adError) {
		Log.d("banner", "" + adError.getErrorMessage());
	}

	public final void onLoggingImpression(final Ad ad) {
	}
}
