/*
 * Builds the single form field "requestData": a JSON object whose "head" holds the session cookie,
 * request code, app version, packet number and pack version, and whose "data" holds the caller's
 * JSON. One shared instance is created lazily through getInstance.
 */
package com.evvodex.trigbjczy.util;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.evvodex.trigbjczy.R;
import com.evvodex.trigbjczy.constants.BJCZYInterfaceDefinition.ICommonKey;
import com.evvodex.trigmudp.util.AbstractRequestParamsBuilder;
import com.evvodex.trigmudp.util.ActivityUtil;
import com.evvodex.trigmudp.util.LogUtil;

import org.json.JSONObject;

/**
 * 自定义请求参数构建单例实现类
 */
public class RequestParamsBuilder extends AbstractRequestParamsBuilder {

    private static RequestParamsBuilder mInstance;

    public static RequestParamsBuilder getInstance() {
        // Null is checked both before and after taking the class lock, so concurrent first calls
        // create only one instance while later calls skip the lock.
        if (mInstance == null) {
            synchronized (RequestParamsBuilder.class) {
                if (mInstance == null) {
                    mInstance = new RequestParamsBuilder();
                }

            }
        }

        return mInstance;
    }

    private RequestParamsBuilder() {

    }

    @Override
    public RequestParams getRequestParams(Context context, String packetNo, String data) {
        JSONObject rows = new JSONObject();
        try {
            JSONObject head = new JSONObject();
            head.put("cookie", BJCZYActivityUtil.getCurrentUserCookie(context));
            head.put("req_code", ICommonKey.REQ_CODE_DATA);
            head.put("app_ver", ActivityUtil.getVersionName(context));
            head.put("pack_no", packetNo);
            head.put("pack_ver", context.getResources().getString(R.string.pack_ver));
            rows.put("head", head);
            // A null data string becomes an empty object. A string that is not valid JSON throws
            // and is caught below, which leaves "data" out while "head" is already in place.
            JSONObject dataObject = data == null ? new JSONObject() : new JSONObject(data);
            rows.put("data", dataObject);
            // 不记录包含会话凭据的请求内容
            LogUtil.log(RequestParamsBuilder.class.getSimpleName(), "pack_no:" + packetNo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestParams params = new RequestParams();
        params.put("requestData", rows.toString());
        return params;
    }

}
