/*
 * Static helper that returns this app's image display options, handing ImageLoaderConfigUtil the
 * ic_default drawable to use as the placeholder.
 */
package com.evvodex.trigbjczy.util;

import android.content.Context;

import com.evvodex.trigbjczy.R;
import com.evvodex.trigmudp.util.ImageLoaderConfigUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * 本应用默认的图片显示选项：以ic_default为占位图
 */
public class DefaultDisplayImageOptions {

    public static DisplayImageOptions getDefaultDisplayImageOptions(Context context) {
        return ImageLoaderConfigUtil.getDefaultDisplayImageOptions(context, R.drawable.ic_default);
    }
}
