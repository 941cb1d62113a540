/*
 * Gson target for a playlists response: a page token plus the parsed PlaylistItem entries. It is
 * filled by the ModelVideoPlaylist calls in YouTubeApi.
 */
package com.nortator.comedyking.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModelPlayList {
    @SerializedName("nextPageToken")
    @Expose
    private String nextPageToken;

    @SerializedName("items")
    @Expose
    private List<PlaylistItem> playlistItem;

    public ModelPlayList() {
    }

    public ModelPlayList(String nextPageToken, List<PlaylistItem> playlistItem) {
        this.nextPageToken = nextPageToken;
        this.playlistItem = playlistItem;
    }

    public String getNextPageToken() {
        return nextPageToken;
    }

    public void setNextPageToken(String nextPageToken) {
        this.nextPageToken = nextPageToken;
    }

    public List<PlaylistItem> getPlaylistItem() {
        return playlistItem;
    }

    public void setPlaylistItem(List<PlaylistItem> playlistItem) {
        this.playlistItem = playlistItem;
    }
}
