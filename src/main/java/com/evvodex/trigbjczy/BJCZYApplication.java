/*
 * Application class that disables the custom-font hooks of DeveloperApplication and, after the
 * base setup in super.onCreate, initialises the local database through DatabaseInitUtil.
 */
package com.evvodex.trigbjczy;

import com.evvodex.trigbjczy.util.DatabaseInitUtil;
import com.evvodex.trigmudp.DeveloperApplication;

/**
 * 应用入口：不使用自定义字体，启动时初始化类别和功能数据库
 */
public class BJCZYApplication extends DeveloperApplication {

    @Override
    public boolean isUseCustomFont() {
        return false;
    }

    @Override
    public String getFontPath() {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        DatabaseInitUtil.initDatabase(this);
    }
}
