/*
 * Static helpers for activities and screens: resource lookup by name, main-thread posting,
 * keyboard hiding, version name, bold text and display sizes in pixels. Each method reads from the
 * context or activity passed in and keeps no state of its own.
 */
package com.evvodex.trigmudp.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

/**
 * Activity及界面相关的工具方法
 */
public class ActivityUtil {

    /*按名称查找资源时的资源类型*/
    public enum ResourceType {
        /**
         * Each constant carries the resource type name that getIdentifier expects.
         */
        DRAWABLE("drawable"), STRING("string");

        private final String mTypeName;

        ResourceType(String typeName) {
            mTypeName = typeName;
        }
    }

    /*根据资源名称获取本应用中的资源id，找不到时返回0*/
    public static int getResourceId(Context context, ResourceType type, String name) {
        return context.getResources().getIdentifier(name, type.mTypeName, context.getPackageName());
    }

    /*在主线程延时执行*/
    public static void postDelayed(Runnable runnable, long delayMillis) {
        // A new Handler bound to the main looper is made on every call, so this works from any
        // thread.
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }

    /*隐藏软键盘*/
    public static void hiddenKeyboard(Activity activity) {
        // Only a focused view supplies the window token; with no focus there is nothing to hide
        // and the call is skipped.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /*应用的版本名称，取不到时返回空字符串*/
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /*文字加粗（对自定义字体同样有效）*/
    public static void setTextStyleBold(TextView textView) {
        textView.getPaint().setFakeBoldText(true);
    }

    public static int getScreenWidth(Activity activity) {
        return getDisplayMetrics(activity).widthPixels;
    }

    public static int getScreenHeight(Activity activity) {
        return getDisplayMetrics(activity).heightPixels;
    }

    /*状态栏高度（像素），取不到时返回0*/
    public static int getStatusBarHeight(Activity activity) {
        Resources resources = activity.getResources();
        // Looks up the platform's status bar dimension by name; getIdentifier returns 0 when it is
        // absent.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    private static DisplayMetrics getDisplayMetrics(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        // Reads the default display's metrics; the size reported may leave out system decorations
        // such as the navigation bar.
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }
}
