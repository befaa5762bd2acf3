/*
 * Receiver that, for any broadcast it gets, stores the MQTT connection settings and then starts
 * the push service.
 */
package com.evvodex.trigbjczy.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.evvodex.trigbjczy.R;
import com.evvodex.trigbjczy.constants.BJCZYInterfaceDefinition;
import com.evvodex.trigbjczy.service.AbstractMQTTServiceP;
import com.evvodex.trigbjczy.service.MQTTServiceP;
import com.evvodex.trigmudp.util.LogUtil;

public class StartServiceReceiver extends BroadcastReceiver {

    private static final String TAG = StartServiceReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        // The action is only logged, so every action leads to the same start.
        String action = intent.getAction();
        LogUtil.log(TAG, "action:" + action);
        if (context != null) {
            // Passes the service name resource, the fixed "bjczy" string, the broker host and
            // port, and one subscription topic; this call precedes startService, so whatever it
            // stores is in place when the service starts.
            AbstractMQTTServiceP.initSharedPreferences(context, context.getResources().getString(R.string.service_name), "bjczy", BJCZYInterfaceDefinition.BROKER_HOST_NAME,
                    BJCZYInterfaceDefinition.BROKER_PORT_NUMBER, new String[]{"/bjczy/notice"});
            Intent svc = new Intent(context, MQTTServiceP.class);
            context.startService(svc);
        }
    }
}
