/*
 * Configures the global ImageLoader once and builds display options from one shared builder. Both
 * option variants show the same placeholder for loading, an empty URI and failure, and cache in
 * memory and on disk. The rounded variant only adds a corner displayer.
 */
package com.evvodex.trigmudp.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

/**
 * ImageLoader的全局配置及默认显示选项
 */
public class ImageLoaderConfigUtil {

    /*在Application中调用一次，初始化ImageLoader*/
    public static void initImageLoader(Context context) {
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .diskCacheSize(50 * 1024 * 1024)
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .build();
        ImageLoader.getInstance().init(config);
    }

    /*加载中、地址为空、加载失败时都显示defaultImageResId，缓存到内存和磁盘*/
    public static DisplayImageOptions getDefaultDisplayImageOptions(Context context, int defaultImageResId) {
        return getBuilder(defaultImageResId).build();
    }

    /*同上，并把图片显示为圆角（圆角半径roundPixels，半径不小于边长一半时为圆形）*/
    public static DisplayImageOptions getDefaultDisplayImageOptions(Context context, int defaultImageResId, int roundPixels) {
        return getBuilder(defaultImageResId).displayer(new RoundedBitmapDisplayer(roundPixels)).build();
    }

    private static DisplayImageOptions.Builder getBuilder(int defaultImageResId) {
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(defaultImageResId)
                .showImageForEmptyUri(defaultImageResId)
                .showImageOnFail(defaultImageResId)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565);
    }
}
