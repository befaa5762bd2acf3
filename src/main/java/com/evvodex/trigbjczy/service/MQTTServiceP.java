package com.evvodex.trigbjczy.service;

import android.content.Intent;

import com.evvodex.trigbjczy.constants.BJCZYConstants;
import com.evvodex.trigmudp.util.LogUtil;
import com.evvodex.trigmudp.util.PreferencesUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MQTTServiceP extends AbstractMQTTServiceP {
    protected boolean isNewsAlert() {
        return  PreferencesUtil.getBoolean(BJCZYConstants.Preferences.Common
                .getPreferencesName(), this, "is_news_alert", true);
    }

    @Override
    protected void handlePublishArrived(String topicName, String messageBody) {
        LogUtil.log(TAG, "messageBody:" + messageBody);
        JSONObject payLoad = null;
        try {
            payLoad = new JSONObject(messageBody);
            int type = payLoad.optInt("type");
            switch (type) {
                case 1:
                    final String tit = payLoad.optString("tit");
                    if (isNewsAlert()) {
                        startService(new Intent(this, NotifyManagerService.class).putExtra("request_flag", 1)
                                .putExtra("request_title",tit).putExtra("request_data",tit));
                    }
                    break;
                default:
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
