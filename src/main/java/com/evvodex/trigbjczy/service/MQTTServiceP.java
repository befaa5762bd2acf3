/*
 * Push service subclass that turns incoming MQTT messages into local notifications. Each message
 * body is parsed as JSON. For the notice type, it starts NotifyManagerService with the notice
 * title as both the title and the content, but only when the news alert setting allows it.
 */
package com.evvodex.trigbjczy.service;

import android.content.Intent;

import com.evvodex.trigbjczy.constants.BJCZYConstants;
import com.evvodex.trigbjczy.constants.BJCZYInterfaceDefinition.IPushNotice;
import com.evvodex.trigbjczy.constants.BJCZYInterfaceDefinition.IPushType;
import com.evvodex.trigmudp.util.LogUtil;
import com.evvodex.trigmudp.util.PreferencesUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MQTTServiceP extends AbstractMQTTServiceP {
    protected boolean isNewsAlert() {
        // Defaults to true, so alerts stay on until the is_news_alert preference is set to false.
        return  PreferencesUtil.getBoolean(BJCZYConstants.Preferences.Common
                .getPreferencesName(), this, "is_news_alert", true);
    }

    @Override
    protected void handlePublishArrived(String topicName, String messageBody) {
        LogUtil.log(TAG, "messageBody:" + messageBody);
        JSONObject payLoad = null;
        try {
            payLoad = new JSONObject(messageBody);
            // optInt yields 0 when the type field is missing or not numeric, and a type with no
            // matching case is ignored.
            int type = payLoad.optInt(IPushType.TYPE);
            switch (type) {
                case IPushType.NOTICE:
                    final String title = payLoad.optString(IPushNotice.ETN_NOTITYPE);
                    if (isNewsAlert()) {
                        startService(new Intent(this, NotifyManagerService.class).putExtra("request_flag", IPushType.NOTICE)
                                .putExtra("request_title",title).putExtra("request_data",title));
                    }
                    break;
                default:
                    break;
            }
        } catch (JSONException e) {
            // A body that is not valid JSON only has its stack trace printed, and the message is
            // dropped.
            e.printStackTrace();
        }

    }
}
