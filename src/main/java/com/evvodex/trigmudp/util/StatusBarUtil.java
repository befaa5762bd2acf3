/*
 * Tints the status bar with a given color on Android 4.4 and later.
 */
package com.evvodex.trigmudp.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;

import com.readystatesoftware.systembartint.SystemBarTintManager;

public class StatusBarUtil {
    public static final String TAG = StatusBarUtil.class.getSimpleName();

    public static void initStatusBarColor(Activity context, int color) {
        // Earlier versions are left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { //4.4 set status bar tint color
            SystemBarTintManager tintManager = new SystemBarTintManager(context);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setNavigationBarTintEnabled(true);
            tintManager.setTintColor(color);
            // setTintColor colors both bars, so the navigation bar is set back to transparent
            // afterwards.
            tintManager.setNavigationBarTintColor(Color.TRANSPARENT);
        }
    }

}
