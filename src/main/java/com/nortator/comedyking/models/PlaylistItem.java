/*
 * Gson target for one playlist entry. The JSON keys id, snippet and contentDetails map onto the
 * three fields. AdapterPlayList reads the snippet for the title and thumbnail URL and
 * contentdetails for the item count. Any part missing from the JSON stays null, and the adapter
 * reads these parts without a null check.
 */
package com.nortator.comedyking.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlaylistItem {
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("snippet")
    @Expose
    private PlayListSnippet snippet;

    @SerializedName("contentDetails")
    @Expose
    private Contentdetails contentdetails;

    public PlaylistItem() {
    }

    public PlaylistItem(String id, PlayListSnippet snippet, Contentdetails contentdetails) {
        this.id = id;
        this.snippet = snippet;
        this.contentdetails = contentdetails;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public PlayListSnippet getSnippet() {
        return snippet;
    }

    public void setSnippet(PlayListSnippet snippet) {
        this.snippet = snippet;
    }

    public Contentdetails getContentdetails() {
        return contentdetails;
    }

    public void setContentdetails(Contentdetails contentdetails) {
        this.contentdetails = contentdetails;
    }
}
