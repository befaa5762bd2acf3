/*
 * Parses the body of each successful HTTP reply into JSON through subclass hooks and routes it to
 * optional start, success and finish listeners. The library calls onStart, then onSuccess, then
 * onFinish. onSuccess stores whether the parsed response counts as a success, and onFinish passes
 * that flag on, so the finish listener sees the outcome decided in onSuccess. Subclasses define
 * the response format but cannot override the three callbacks.
 */
package com.evvodex.trigmudp.util;

import android.content.Context;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.evvodex.trigmudp.DeveloperApplication;

import java.io.UnsupportedEncodingException;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class AbstractAsyncHttpResponseHandler extends AsyncHttpResponseHandler {
	public static final String TAG = AbstractAsyncHttpResponseHandler.class.getSimpleName();
	protected Context mContext;
	private OnStartListener mOnStartListener;
	private OnFinishListener mOnFinishListener;
	private OnSuccessListener mOnSuccessListener;
	/**
	 * Stays false when onSuccess never runs or throws before assigning it, so onFinish then
	 * reports false.
	 */
	private boolean mIsResponseSuccess;
	
	public interface OnStartListener {
		public void onStart();
	}
	
	public interface OnFinishListener {
		public void onFinish(boolean isSuccess);
	}
	
	public interface OnSuccessListener {
		public void onSuccess(String statusCode, String statusMsg, JSONObject dataObj, JSONObject responseObj);
	}
	
	public AbstractAsyncHttpResponseHandler() {
		super();
		this.mContext = DeveloperApplication.getInstance();
	}
	
	/**
	 * onSuccess calls these in this order: getResponseObject, then isResponseSuccess, then either
	 * the getters for the success listener or processFailedToRespond.
	 */
	public abstract JSONObject getResponseObject(byte[] responseBytes) throws UnsupportedEncodingException, JSONException;
	public abstract boolean isResponseSuccess(JSONObject responseObj);
	public abstract String getStatusCode(JSONObject responseObj);
	public abstract String getStatusMessage(JSONObject responseObj);
	public abstract JSONObject getDataObject(JSONObject responseObj);
	public abstract void processFailedToRespond(JSONObject responseObj);

	/**
	 * The setters return this, so a handler can be configured in one chained expression.
	 */
	public AbstractAsyncHttpResponseHandler setOnStartListener(OnStartListener onStartListener) {
		this.mOnStartListener = onStartListener;
		return this;
	}
	
	public AbstractAsyncHttpResponseHandler setOnFinishListener(OnFinishListener onFinishListener) {
		this.mOnFinishListener = onFinishListener;
		return this;
	}
	
	public AbstractAsyncHttpResponseHandler setOnSuccessListener(OnSuccessListener onSuccessListener) {
		this.mOnSuccessListener = onSuccessListener;
		return this;
	}
	
	@Override
	public final void onFinish() {
		super.onFinish();
		
		if(mOnFinishListener != null) {
			mOnFinishListener.onFinish(mIsResponseSuccess);
		}
	}
	
	@Override
	public final void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
		try {
			JSONObject responseObj = getResponseObject(responseBytes);
			LogUtil.log(TAG, "responseObject:" + responseObj);
			mIsResponseSuccess = isResponseSuccess(responseObj);
			
			if(mIsResponseSuccess) {
				if (mOnSuccessListener != null) {
					mOnSuccessListener.onSuccess(getStatusCode(responseObj), getStatusMessage(responseObj), getDataObject(responseObj), responseObj);
				}
			} else {
				processFailedToRespond(responseObj);
			}
			
		} catch (UnsupportedEncodingException e) {
			// A parse error ends the call here: neither the success listener nor
			// processFailedToRespond runs, and the flag keeps its earlier value.
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		} 
	}

	@Override
	public final void onStart() {
		super.onStart();
		
		if(mOnStartListener != null) {
			mOnStartListener.onStart();
		}
	}

}
