package com.nortator.comedyking.models;

/**
 * Holds one image string, which can be set after construction.
 */
public class DashboardModel {
    String Image;

    public DashboardModel() {
    }

    public DashboardModel(String image) {
        Image = image;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }
}
