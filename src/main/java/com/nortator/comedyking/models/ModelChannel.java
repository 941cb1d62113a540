/*
 * Gson fills this from a channels response, and getItems exposes its items array as ChannelList
 * entries.
 */
package com.nortator.comedyking.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson shape of a channels response.
 */
public class ModelChannel {
    /**
     * Null when the response has no items key, so callers that loop over getItems must check it
     * first.
     */
    @SerializedName("items")
    @Expose
    private List<ChannelList> items;

    public List<ChannelList> getItems() {
        return items;
    }
}
