/*
 * Stand-in for the Google Mobile Ads SDK, compiled with the app in place of the SDK (which no
 * registry here serves): only the members the app calls. It never serves an ad.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdImpression() {
    }
}
