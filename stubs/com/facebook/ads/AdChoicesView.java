/*
 * Stand-in for the ad service's SDK (com.facebook.ads), which is not rebuilt here: only the
 * members the app calls, enough for the app's own ad code to run. No ad is fetched or shown.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** An empty view in place of the ad choices badge. */
public class AdChoicesView extends View {

    /**
     * Both ad arguments are ignored here, while the SDK uses them to draw its icon.
     */
    public AdChoicesView(Context context, NativeAd nativeAd, boolean expandable) {
        super(context);
    }

    /** Nothing to show, so the badge takes no room. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }
}
