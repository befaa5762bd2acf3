/*
 * Base Application that stores itself as a static singleton in onCreate, sets up the shared
 * ImageLoader, and sets Calligraphy's default font path when the subclass asks for a custom font.
 */
package com.evvodex.trigmudp;

import android.app.Application;

import com.evvodex.trigmudp.util.ImageLoaderConfigUtil;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public abstract class DeveloperApplication extends Application {

    public static final String TAG = DeveloperApplication.class.getSimpleName();

    /*以单例的形式持有DeveloperApplication的对象*/
    private static DeveloperApplication mInstance;

    /*提供全局的单例*/
    public static DeveloperApplication getInstance() {
        // Returns null until onCreate has run.
        return mInstance;
    }

    public abstract boolean isUseCustomFont();
    public abstract String getFontPath();

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;

        /*配置ImageLoader*/
        ImageLoaderConfigUtil.initImageLoader(this);
        //设置字体样式
        if(isUseCustomFont()){
            // getFontPath is only called when isUseCustomFont returns true; the path is read
            // through the R.attr.fontPath attribute.
            CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                    .setDefaultFontPath(getFontPath())//字体存放的路径
                    .setFontAttrId(R.attr.fontPath)
                    .build());
        }
    }
}
