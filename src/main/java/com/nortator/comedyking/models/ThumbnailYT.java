/*
 * Gson maps a thumbnails object but binds only its medium entry, so the image address is reached
 * as getMediumThumb().getUrl() and other sizes in the JSON are skipped.
 */
package com.nortator.comedyking.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The thumbnails of a snippet; only the medium size is read.
 */
public class ThumbnailYT {
    /**
     * Null when the JSON has no medium entry, in which case getMediumThumb().getUrl() throws.
     */
    @SerializedName("medium")
    @Expose
    private MediumThumb mediumThumb;

    public MediumThumb getMediumThumb() {
        return mediumThumb;
    }

    public static class MediumThumb {
        @SerializedName("url")
        @Expose
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
