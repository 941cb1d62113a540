/*
 * Gson target for a video list response. The JSON fields nextPageToken and items map onto the two
 * fields, and each item is parsed as a VideoYT. The token can be joined to a request after
 * YouTubeApi.NPT to ask for the following page.
 */
package com.nortator.comedyking.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModelHome {
    @SerializedName("nextPageToken")
    @Expose
    private String nextpageToken;

    @SerializedName("items")
    @Expose
    private List<VideoYT> items;

    public ModelHome() {
    }

    public ModelHome(String nextpageToken, List<VideoYT> items) {
        this.nextpageToken = nextpageToken;
        this.items = items;
    }

    public String getNextpageToken() {
        return nextpageToken;
    }

    public void setNextpageToken(String nextpageToken) {
        this.nextpageToken = nextpageToken;
    }

    public List<VideoYT> getItems() {
        return items;
    }

    public void setItems(List<VideoYT> items) {
        this.items = items;
    }
}
