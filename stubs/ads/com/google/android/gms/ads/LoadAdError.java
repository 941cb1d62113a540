/*
 * Stand-in for the Google Mobile Ads SDK, compiled with the app in place of the SDK (which no
 * registry here serves): only the members the app calls. It never serves an ad.
 */
package com.google.android.gms.ads;

public class LoadAdError {
    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * The SDK prints this error as JSON, including domain and cause.
     */
    @Override
    public String toString() {
        return "LoadAdError{code=" + code + ", message=" + message + "}";
    }
}
