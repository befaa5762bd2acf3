/*
 * Immutable grid cell that pairs a display title with an int image resource id, both fixed at
 * construction.
 */
package com.evvodex.trigbjczy.entity;

/**
 * 应用中心网格中的一格：标题和图片资源
 */
public class Picture {

    private String title;
    private int imageId;

    public Picture(String title, int imageId) {
        this.title = title;
        this.imageId = imageId;
    }

    public String getTitle() {
        return title;
    }

    public int getImageId() {
        return imageId;
    }
}
