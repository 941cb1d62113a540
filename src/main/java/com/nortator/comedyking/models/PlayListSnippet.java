/*
 * Gson reads a playlist's snippet object into a title and a nested ThumbnailYT, and the getters
 * return them unchanged.
 */
package com.nortator.comedyking.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The snippet of a playlist: its title and thumbnails.
 */
public class PlayListSnippet {
    @SerializedName("title")
    @Expose
    private String title;

    /**
     * Null when the snippet lacks a thumbnails key, so a caller chaining
     * getThumbnails().getMediumThumb() would throw.
     */
    @SerializedName("thumbnails")
    @Expose
    private ThumbnailYT thumbnails;

    public String getTitle() {
        return title;
    }

    public ThumbnailYT getThumbnails() {
        return thumbnails;
    }
}
