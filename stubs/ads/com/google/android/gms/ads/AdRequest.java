/*
 * Stand-in for the Google Mobile Ads SDK, compiled with the app in place of the SDK (which no
 * registry here serves): only the members the app calls. It never serves an ad.
 */
package com.google.android.gms.ads;

public class AdRequest {
    /** The error code of a request that got no ad. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
