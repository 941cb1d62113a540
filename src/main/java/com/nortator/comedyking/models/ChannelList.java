/*
 * Gson fills both fields from the JSON keys given in their SerializedName annotations, and a key
 * absent from the response leaves its field null.
 */
package com.nortator.comedyking.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One channel record: its snippet and its statistics, whose counts the API sends as strings.
 */
public class ChannelList {
    @SerializedName("snippet")
    @Expose
    private SnippetYT snippet;

    @SerializedName("statistics")
    @Expose
    private Statistic statistic;

    public SnippetYT getSnippet() {
        return snippet;
    }

    public Statistic getStatistic() {
        return statistic;
    }

    /**
     * The counts stay the strings the API sends and the getters return them unchanged, so callers
     * must parse them, for example with Long.parseLong, before comparing or adding them.
     */
    public static class Statistic {
        @SerializedName("subscriberCount")
        @Expose
        private String subscriberCount;

        @SerializedName("viewCount")
        @Expose
        private String viewCount;

        @SerializedName("videoCount")
        @Expose
        private String videoCount;

        public String getSubscriberCount() {
            return subscriberCount;
        }

        public String getViewCount() {
            return viewCount;
        }

        public String getVideoCount() {
            return videoCount;
        }
    }
}
