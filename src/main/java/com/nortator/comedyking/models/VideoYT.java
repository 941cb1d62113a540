/*
 * Gson maps one search result item: the nested id object yields the video's id string through
 * VideoID, and the snippet carries its title, description, timestamp and thumbnails.
 */
package com.nortator.comedyking.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One search result: its id (with the videoId) and its snippet.
 */
public class VideoYT {
    @SerializedName("id")
    @Expose
    private VideoID id;

    @SerializedName("snippet")
    @Expose
    private SnippetYT snippet;

    public VideoID getId() {
        return id;
    }

    public SnippetYT getSnippet() {
        return snippet;
    }

    /**
     * Binds only the videoId key of the id object; a result whose id has no videoId leaves
     * getVideoid null.
     */
    public static class VideoID {
        @SerializedName("videoId")
        @Expose
        private String videoid;

        public String getVideoid() {
            return videoid;
        }
    }
}
