/*
 * Lets an activity start others with a callback for each launch. Each start gets a fresh request
 * code and stores its listener. The host must pass its onActivityResult calls to onActiviyResult,
 * which calls and then removes the matching listener.
 */
package com.evvodex.trigmudp.util;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;

public class ResultListenerManager {
	private Activity mContext;
    private int mRequestCode = 0x9c40;
	private SparseArray<OnResultListener> mResultListeners;
	
	
	public ResultListenerManager(Activity context) {
		this.mContext = context;
		mResultListeners = new SparseArray<OnResultListener>();
	}
	
	/**
	 * 跳转页面返回结果时调用
	 * @param requestCode
	 * @param resultCode
	 * @param data
	 */
	public void onActiviyResult(int requestCode, int resultCode, Intent data) {
		// Codes with no stored listener are ignored, and each listener fires at most once.
		if(mResultListeners.get(requestCode) != null) {
			mResultListeners.get(requestCode).onResult(resultCode, data);
			
			//数组的key对应的元素清除
			mResultListeners.remove(requestCode);
		}
	}
	
	/**
	 * 页面跳转
	 * @param intent
	 * @param onResultListener
	 */
	public void startActivityForResult(Intent intent, OnResultListener onResultListener) {
		// Incremented before use, so the first launch uses the initial value plus one.
		mRequestCode++;
		mContext.startActivityForResult(intent, mRequestCode);
		mResultListeners.put(mRequestCode, onResultListener);
	}
	
	/**
	 * 页面返回结果监听器
	 */
	public interface OnResultListener {
		public void onResult(int resultCode, Intent data);
	}
	
}
