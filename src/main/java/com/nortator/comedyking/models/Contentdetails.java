/*
 * Gson maps a playlist's contentDetails object into this holder, and getItemcount hands back its
 * itemCount.
 */
package com.nortator.comedyking.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The contentDetails of a playlist: how many videos it holds.
 */
public class Contentdetails {
    /**
     * Stays 0 when the JSON has no itemCount key, since Gson leaves an absent int at its default.
     */
    @SerializedName("itemCount")
    @Expose
    private int itemcount;

    public int getItemcount() {
        return itemcount;
    }
}
