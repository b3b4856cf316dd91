/*
 * Stand-in for the ad service's SDK (com.facebook.ads), which is not rebuilt here: only the
 * members the app calls, enough for the app's own ad code to run. No ad is fetched or shown.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/** An empty banner of the requested height. */
public class AdView extends View implements Ad {
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        setMinimumHeight((int) (size.height * context.getResources().getDisplayMetrics().density));
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Reports the (empty) ad as loaded, on the main thread. */
    public void loadAd() {
        // The ad is always reported as loaded here, while the SDK fetches over the network and can
        // call onError instead.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdLoaded(AdView.this);
                }
            }
        });
    }
}
