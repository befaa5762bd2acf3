package com.evvodex.trigbjczy.util;

import com.evvodex.trigmudp.util.AnimateFirstDisplayListener;

/**
 * 本应用默认的图片加载监听：第一次显示时淡入
 */
public class DefaultAnimateFirstDisplayListener extends AnimateFirstDisplayListener {
}
