/*
 * Reports whether external storage is mounted and returns its root path.
 */
package com.evvodex.trigmudp.util;

import android.os.Environment;

import java.io.File;

public class SDCardUtil {
    public static final String TAG = SDCardUtil.class.getSimpleName();

    /**
     * 判断SD卡是否可用
     * @return true : 可用
     */
    public static boolean isSDCardAvailable(){
        // Only the mounted state counts, so storage mounted read-only reports false.
        if(Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return true;
        }else{
            return false;
        }
    }

    /**
     * 获取SD卡根目录
     * @return   路径
     */
    public static String getSDCardExternalStoragePath(){
        // Stays null when the storage is not mounted, so callers must check it.
        String path = null;
        if(isSDCardAvailable()) {
            File sdcardDir = Environment.getExternalStorageDirectory();
            path = sdcardDir.getPath();
        }
        return path;
    }
}
