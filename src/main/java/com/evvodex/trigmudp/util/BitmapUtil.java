/*
 * Guards against null or empty input before handing the full array range to BitmapFactory.
 */
package com.evvodex.trigmudp.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * 图片工具类
 */
public class BitmapUtil {

    /*将字节数组解码为Bitmap，数据为空或无法解码时返回null*/
    public static Bitmap getBitmap(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
