package com.alvotro.abckidsalphabetlearningenglish;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the native ad view once the ad has loaded. Errors, clicks, impressions and media
 * downloads are only logged.
 */
final class KidsFunAlphabety_MainActivity$2 implements NativeAdListener {
    final KidsFunAlphabety_MainActivity this$0;

    KidsFunAlphabety_MainActivity$2(final KidsFunAlphabety_MainActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public final void onMediaDownloaded(final Ad ad) {
        Log.e("TAG", "Native ad finished downloading all assets.");
    }

    @Override
    public final void onError(final Ad ad, final AdError adError) {
        Log.e("TAG", "Native ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public final void onAdLoaded(final Ad ad) {
        // The loading text is hidden only here, on a successful load.
        this.this$0.adsLoadingText.setVisibility(View.GONE);
        Log.d("TAG", "Native ad is loaded and ready to be displayed!");
        this.this$0.nativeAdContainer = (LinearLayout) this.this$0.findViewById(R.id.forward_native_ad_container);
        // attachToRoot is false, so the container's layout params apply and the view is added
        // exactly once by the next line.
        final LinearLayout adView = (LinearLayout) LayoutInflater.from(this.this$0).inflate(R.layout.kidsfun_ad_unit, this.this$0.nativeAdContainer, false);
        this.this$0.nativeAdContainer.addView(adView);
        ((LinearLayout) this.this$0.findViewById(R.id.ad_choices_container)).addView(new AdChoicesView(this.this$0, this.this$0.nativeAd, true), 0);
        final AdIconView adIconView = (AdIconView) adView.findViewById(R.id.native_ad_icon);
        final TextView titleView = (TextView) adView.findViewById(R.id.native_ad_title);
        final MediaView mediaView = (MediaView) adView.findViewById(R.id.native_ad_media);
        final TextView socialContextView = (TextView) adView.findViewById(R.id.native_ad_social_context);
        final TextView bodyView = (TextView) adView.findViewById(R.id.native_ad_body);
        final TextView sponsoredLabelView = (TextView) adView.findViewById(R.id.native_ad_sponsored_label);
        final Button button = (Button) adView.findViewById(R.id.native_ad_call_to_action);
        titleView.setText(this.this$0.nativeAd.getAdvertiserName());
        bodyView.setText(this.this$0.nativeAd.getAdBodyText());
        socialContextView.setText(this.this$0.nativeAd.getAdSocialContext());
        // Without a call to action the button is invisible but still keeps its space in the
        // layout.
        button.setVisibility(this.this$0.nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        button.setText(this.this$0.nativeAd.getAdCallToAction());
        sponsoredLabelView.setText(this.this$0.nativeAd.getSponsoredTranslation());
        // only the title and the call-to-action button react to clicks
        final List<View> list = new ArrayList<View>();
        list.add(titleView);
        list.add(button);
        this.this$0.nativeAd.registerViewForInteraction(adView, mediaView, adIconView, list);
    }

    @Override
    public final void onAdClicked(final Ad ad) {
        Log.d("TAG", "Native ad clicked!");
    }

    @Override
    public final void onLoggingImpression(final Ad ad) {
        Log.d("TAG", "Native ad impression logged!");
    }
}
