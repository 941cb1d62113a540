/*
 * Stand-in for the Google Mobile Ads SDK, compiled with the app in place of the SDK (which no
 * registry here serves): only the members the app calls. It never serves an ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A banner slot that stays empty: each load reports no fill, on the main thread, as a real load would later. */
public class AdView extends FrameLayout {
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The SDK's AdView throws if ad size or unit ID is unset at loadAd; this stub checks neither.
     */
    public void loadAd(AdRequest adRequest) {
        post(() -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill."));
            }
        });
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Drops the listener, so that a load still under way reports to nobody; no ad was ever held. */
    public void destroy() {
        adListener = null;
    }
}
