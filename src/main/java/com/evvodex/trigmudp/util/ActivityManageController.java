/*
 * Lazily created singleton that records activities in a stack through push and remove calls.
 * getInstance is synchronized, so concurrent first calls still create one instance.
 */
package com.evvodex.trigmudp.util;

import android.app.Activity;

import java.util.Stack;

/**
 * 管理已打开的Activity栈：创建时入栈，销毁时出栈
 */
public class ActivityManageController {

    private static ActivityManageController sInstance;
    private final Stack<Activity> mActivityStack = new Stack<Activity>();

    private ActivityManageController() {
    }

    public static synchronized ActivityManageController getInstance() {
        if (sInstance == null) {
            sInstance = new ActivityManageController();
        }
        return sInstance;
    }

    public void pushActivity(Activity activity) {
        mActivityStack.push(activity);
    }

    public void popActivity(Activity activity) {
        // Removes the first matching entry wherever it sits, not only the top, so activities that
        // finish out of order are still removed.
        mActivityStack.remove(activity);
    }
}
