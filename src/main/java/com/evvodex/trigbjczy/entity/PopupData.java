/*
 * Immutable menu item holding two int resource ids, one for the icon and one for the title text.
 */
package com.evvodex.trigbjczy.entity;

/**
 * 资讯详情弹出菜单的一项：图标和标题的资源id
 */
public class PopupData {

    private int imageRes;
    private int title;

    public PopupData(int imageRes, int title) {
        this.imageRes = imageRes;
        this.title = title;
    }

    public int getImageRes() {
        return imageRes;
    }

    public int getTitle() {
        return title;
    }
}
