/*
 * Gson reads the snippet object of a video or a channel into four fields that the getters return
 * unchanged. The thumbnails nest as a ThumbnailYT, and publishedAt stays the API's raw timestamp
 * text, which ChangeTo.dateFormated and ChangeTo.getTimeAgo turn into display text.
 */
package com.nortator.comedyking.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The snippet of a video or a channel: title, description, publish time and thumbnails.
 */
public class SnippetYT {
    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("publishedAt")
    @Expose
    private String publishedAt;

    @SerializedName("thumbnails")
    @Expose
    private ThumbnailYT thumbnails;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getPublishedAt() {
        return publishedAt;
    }

    public ThumbnailYT getThumbnails() {
        return thumbnails;
    }
}
