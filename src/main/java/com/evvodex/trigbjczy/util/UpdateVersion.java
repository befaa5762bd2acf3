/*
 * Asks the server whether a newer app version exists. With no network it only shows a toast.
 * Otherwise it posts a head-only request to the version-check path, and UpdateSuccessListener
 * shows the update prompt; the start and finish listeners do nothing.
 */
package com.evvodex.trigbjczy.util;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.evvodex.trigbjczy.R;
import com.evvodex.trigbjczy.constants.BJCZYInterfaceDefinition;
import com.evvodex.trigbjczy.constants.BJCZYInterfaceDefinition.ICheckUpdate;
import com.evvodex.trigmudp.util.AbstractAsyncHttpResponseHandler;
import com.evvodex.trigmudp.util.NetworkUtil;
import com.evvodex.trigmudp.util.ToastUtil;

public class UpdateVersion {

    public static final String TAG = UpdateVersion.class.getSimpleName();

    public static void updateVersion(Context context) {
        if (!NetworkUtil.isNetworkConnect(context)) {
            ToastUtil.showAlertMessage(context, R.string.network_disconnect);
        } else {
            // Passing null data sends an empty "data" object, so only the head, with its packet
            // number, carries information.
            RequestParams params = RequestParamsBuilder.getInstance().getRequestParams(context, ICheckUpdate.PACKET_NO_DATA, null);
            // No listener here handles failures, so server-side errors go through
            // DefaultAsyncHttpResponseHandler's own failure handling.
            AsyncHttpClientBuilder.getInstance().post(context, BJCZYInterfaceDefinition.SERVER_URL + "/app-update/appVersion_check.t", params,
                    new DefaultAsyncHttpResponseHandler(
                            new AbstractAsyncHttpResponseHandler.OnStartListener() {
                                @Override
                                public void onStart() {
                                }
                            },
                            new UpdateSuccessListener(context),
                            new AbstractAsyncHttpResponseHandler.OnFinishListener() {
                                @Override
                                public void onFinish(boolean isResponseSuccess) {
                                }
                            }));
        }
    }

}
