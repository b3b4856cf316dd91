package com.alvotro.abckidsalphabetlearningenglish;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

final class KidsFunAlphabety_ABCCaps$21 implements AdListener {

	final KidsFunAlphabety_ABCCaps owner;

	KidsFunAlphabety_ABCCaps$21(final KidsFunAlphabety_ABCCaps this$0) {
		owner = this$0;
	}

	public final void onAdClicked(final Ad ad) {
	}

	public final void onAdLoaded(final Ad ad) {
		owner.loadingText.setVisibility(8);
	}

	public final void onError(final Ad ad, final AdError adError) {
		Log.d("banner", "" + adError.getErrorMessage());
	}

	public final void onLoggingImpression(final Ad ad) {
	}
}
