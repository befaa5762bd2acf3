/*
 * Writes debug logs under one shared tag.
 */
package com.evvodex.trigmudp.util;

import android.util.Log;

import com.evvodex.trigmudp.constants.Constants;

/**
 * 日志打印工具类
 * 文件名：LogUtil.java</br>
 *
 */
public class LogUtil {

	/**
	 * 打印日志
	 * @param TAG
	 * @param message
     */
	public static void log(String TAG, String message) {
		// Frame 1 is the caller, so a call from onSuccess logs TAG-onSuccess-message. Despite its
		// name, this variable holds a method name.
		String lineNumber = "-" + new Exception().getStackTrace()[1].getMethodName() + "-"; // stackTrack[0]表示当前方法的调用,stackTrack[1]表示当前方法的上一个方法调用
		Log.d(Constants.LOG_TAG, TAG + lineNumber + message);
	}
}
