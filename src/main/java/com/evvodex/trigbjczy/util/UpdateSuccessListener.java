/*
 * Responds to a successful version-check response by asking the user whether to update. Cancel
 * closes the dialog and OK starts the download.
 */
package com.evvodex.trigbjczy.util;

import android.content.Context;

import com.evvodex.trigbjczy.R;
import com.evvodex.trigmudp.custom.AlertViewDialog;
import com.evvodex.trigmudp.util.AbstractAsyncHttpResponseHandler;
import com.evvodex.trigmudp.util.StringUtil;

import org.json.JSONObject;

class UpdateSuccessListener implements AbstractAsyncHttpResponseHandler.OnSuccessListener {

    private final Context context;

    UpdateSuccessListener(Context context) {
        this.context = context;
    }

    @Override
    public void onSuccess(String code, String message, JSONObject dataObject, JSONObject responseObject) {
        if (!StringUtil.isJSONObjectEmpty(dataObject)) {
            // A missing update_status counts as 0; only the value 1 means an update exists.
            boolean isUpdate = dataObject.optInt("update_status", 0) == 1;
            if (isUpdate) {
                final String updateUrl = dataObject.optString("update_url");
                // If the URL is empty, no dialog is shown, even when update_status is 1.
                if (!StringUtil.isStringEmpty(updateUrl)) {
                	// 提示是否更新
                	AlertViewDialog.Builder builder = new AlertViewDialog.Builder(context);
                	builder.setMessage(R.string.hava_version_updates);
                	builder.setNegativeButton(R.string.cancel, new CancelClickListener());
                	builder.setPositiveButton(R.string.ok, new ConfirmClickListener(context, updateUrl));
                	builder.create().show();
                }
            }
        }
    }
}
