/*
 * Interprets the server's JSON envelope for the shared async response handler: the status code and
 * message sit under "status" and the payload under "data". A response succeeds only when its code
 * equals SUCCESS. On failure, a COOKIE_FAILURE code logs the user out and any other code shows the
 * server message with the code. Transport errors show the HTTP status instead.
 */
package com.evvodex.trigbjczy.util;

import com.evvodex.trigbjczy.R;
import com.evvodex.trigbjczy.constants.BJCZYConstants;
import com.evvodex.trigmudp.util.AbstractAsyncHttpResponseHandler;
import com.evvodex.trigmudp.util.LogUtil;
import com.evvodex.trigmudp.util.StringUtil;
import com.evvodex.trigmudp.util.ToastUtil;

import java.io.UnsupportedEncodingException;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class DefaultAsyncHttpResponseHandler extends AbstractAsyncHttpResponseHandler {

    public DefaultAsyncHttpResponseHandler() {

    }

    public DefaultAsyncHttpResponseHandler(OnStartListener onStartListener, OnSuccessListener onSuccessListener,
            OnFinishListener onFinishListener) {
        setOnStartListener(onStartListener)
               .setOnSuccessListener(onSuccessListener)
               .setOnFinishListener(onFinishListener);
    }

    @Override
    public String getStatusCode(JSONObject responseObject) {
        // An empty response, or any response isJSONObjectNotEmpty rejects, reports TOKEN_FAILURE,
        // which makes isResponseSuccess return false.
        return StringUtil.isJSONObjectNotEmpty(responseObject) ? responseObject.optJSONObject("status").optString(
                "code") : BJCZYConstants.IStatusCode.TOKEN_FAILURE;
    }

    @Override
    public String getStatusMessage(JSONObject responseObject) {
        return StringUtil.isJSONObjectNotEmpty(responseObject) ? responseObject.optJSONObject("status")
                .optString("message") : null;
    }

    @Override
    public JSONObject getDataObject(JSONObject responseObject) {
        // Returns null when "data" is absent or is not an object.
        return responseObject.optJSONObject("data");
    }

    @Override
    public boolean isResponseSuccess(JSONObject responseObject) {
    	String code = getStatusCode(responseObject);
        return BJCZYConstants.IStatusCode.SUCCESS.equals(code);
    }

    @Override
    public void processFailedToRespond(JSONObject responseObject) {
        String code = getStatusCode(responseObject);
        String message = getStatusMessage(responseObject);
        // Only COOKIE_FAILURE clears the account. Every other code, including TOKEN_FAILURE from
        // an empty response, just shows the message followed by the formatted code.
        if(BJCZYConstants.IStatusCode.COOKIE_FAILURE.equals(code)) {
            ToastUtil.showAlertMessage(mContext, R.string.token_failure);
            // 清除当前账户信息
            BJCZYActivityUtil.logout(mContext);
        } else {
            ToastUtil.showAlertMessage(mContext, message + String.format(mContext.getResources().getString(R.string.error_code), code));
        }
    }

    @Override
    public final void onFailure(int statusCode, Header[] headers, byte[] data, Throwable throwable) {
        LogUtil.log(TAG, "onFailure, Response Error:" + (throwable != null ? throwable.getLocalizedMessage() : ""));
        // Here the HTTP status code, not a server code, fills the error_code template.
        ToastUtil.showAlertMessage(mContext, mContext.getResources().getString(R.string.unknown_server_error) + ":" + String.format(mContext.getResources().getString(R.string.error_code), statusCode));
    }

    @Override
    public JSONObject getResponseObject(byte[] response) throws UnsupportedEncodingException, JSONException {
        JSONObject responseObject = null;
        // Any decoding or parse error is caught and null is returned, so the declared exceptions
        // never escape this body.
        try {
            responseObject = new JSONObject(new String(response, "UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return responseObject;
    }

}
