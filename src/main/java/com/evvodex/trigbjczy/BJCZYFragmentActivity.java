/*
 * Base for the app's activities: it sets the status bar to the blue colour resource and returns
 * true for the pop gesture; subclasses can override either method.
 */
package com.evvodex.trigbjczy;

import com.evvodex.trigmudp.AbstractFragmentActivity;

/**
 * 应用内Activity基类：统一状态栏颜色，默认启用左边缘右滑返回
 */
public abstract class BJCZYFragmentActivity extends AbstractFragmentActivity {

    /*状态栏颜色*/
    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.blue);
    }

    /*默认启用侧滑返回，列表选择页等子类可关闭*/
    @Override
    public boolean isInteractivePopGestureRecognizer() {
        return true;
    }
}
