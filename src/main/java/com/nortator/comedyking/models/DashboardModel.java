/*
 * Holds one image string for a dashboard entry, with an empty constructor and a setter so it can
 * be filled after creation.
 */
package com.nortator.comedyking.models;

public class DashboardModel {
    String image;

    public DashboardModel() {
    }

    public DashboardModel(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
