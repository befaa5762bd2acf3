/*
 * Image-loading listener that fades an image in the first time each URI finishes loading and shows
 * later loads of the same URI without animation.
 */
package com.evvodex.trigmudp.util;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.evvodex.trigmudp.constants.Constants;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * 图片第一次显示时淡入，之后（同一地址）直接显示
 */
public class AnimateFirstDisplayListener extends SimpleImageLoadingListener {

    /**
     * Static and synchronized, so the record of already-shown URIs is shared by every listener and
     * loader thread for the life of the process; entries are only ever added.
     */
    private static final List<String> DISPLAYED_IMAGES = Collections.synchronizedList(new LinkedList<String>());

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        if (loadedImage != null && !DISPLAYED_IMAGES.contains(imageUri)) {
            FadeInBitmapDisplayer.animate((ImageView) view, Constants.DEFAULT_ANIMATION_DURATION_MILLS);
            DISPLAYED_IMAGES.add(imageUri);
        }
    }
}
