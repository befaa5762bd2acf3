/*
 * Android background service that keeps one MQTT client connected to a broker and passes each
 * incoming message to a subclass. Settings are written to private shared preferences by
 * initSharedPreferences and read on each connect attempt. Connecting, resubscribing after a
 * reconnect and teardown all run on one single-thread executor, so these steps never overlap on
 * mClient. Messages arrive on the Paho callback thread, are decoded as UTF-8 and handed to
 * handlePublishArrived. The service is started rather than bound, and asks to be recreated if it
 * is killed.
 */
package com.evvodex.trigbjczy.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;

import com.evvodex.trigbjczy.constants.BJCZYInterfaceDefinition;
import com.evvodex.trigmudp.util.LogUtil;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * MQTT推送服务基类: 按 initSharedPreferences 保存的设置连接服务器并订阅主题,
 * 收到的消息交给子类的 handlePublishArrived
 */
public abstract class AbstractMQTTServiceP extends Service implements MqttCallbackExtended {
    /**
     * Uses the concrete subclass's simple name, so log lines identify which service wrote them.
     */
    protected final String TAG = getClass().getSimpleName();

    private static final String PREFERENCES_NAME = "s_mqtt_preferences";
    private static final String KEY_SERVICE_NAME = "service_name";
    private static final String KEY_CLIENT_ID = "client_id";
    private static final String KEY_BROKER_HOST = "broker_host";
    private static final String KEY_BROKER_PORT = "broker_port";
    /**
     * Topics are saved as a string set, so duplicates collapse and their order is not kept.
     */
    private static final String KEY_TOPICS = "topics";

    /**
     * One thread runs connect, resubscribe and teardown in turn; after onDestroy calls shutdown,
     * it accepts no new tasks.
     */
    private final ExecutorService mWorker = Executors.newSingleThreadExecutor();
    private MqttClient mClient;

    /*收到推送消息*/
    protected abstract void handlePublishArrived(String topic, String body);

    /*保存连接设置, 服务启动时读取*/
    public static void initSharedPreferences(Context context, String serviceName, String clientId, String brokerHost,
                                             String brokerPort, String[] topics) {
        // commit writes synchronously, so the settings are stored before a service started right
        // afterwards reads them; a null topics array throws from Arrays.asList before anything is
        // saved.
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
                .putString(KEY_SERVICE_NAME, serviceName)
                .putString(KEY_CLIENT_ID, clientId)
                .putString(KEY_BROKER_HOST, brokerHost)
                .putString(KEY_BROKER_PORT, brokerPort)
                .putStringSet(KEY_TOPICS, new HashSet<String>(Arrays.asList(topics)))
                .commit();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means no client can bind; the service runs only through start commands.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Connecting blocks on the network, so it is queued on the worker instead of running on
        // the main thread; repeated start commands queue repeated connect calls, which return
        // early once the client is connected.
        mWorker.execute(new Runnable() {
            @Override
            public void run() {
                connect();
            }
        });
        // START_STICKY asks the system to recreate the service after it is killed; the intent may
        // then be null, which is harmless because it is never read.
        return START_STICKY;
    }

    /*在工作线程里连接并订阅*/
    private void connect() {
        // This early return makes extra start commands harmless while the client is connected.
        if (mClient != null && mClient.isConnected()) {
            return;
        }
        SharedPreferences preferences = getSharedPreferences(PREFERENCES_NAME, MODE_PRIVATE);
        String host = preferences.getString(KEY_BROKER_HOST, null);
        // Without a saved host, the service stays idle until settings are saved and it is started
        // again.
        if (host == null) {
            LogUtil.log(TAG, "no broker settings");
            return;
        }
        try {
            // The client is built once and reused on later attempts, so a failed connect does not
            // leave a second client behind.
            if (mClient == null) {
                // 客户端id加上随机部分, 各台设备互不顶替
                String clientId = preferences.getString(KEY_CLIENT_ID, "") + "_" + MqttClient.generateClientId();
                mClient = new MqttClient("tcp://" + host + ":" + preferences.getString(KEY_BROKER_PORT, BJCZYInterfaceDefinition.BROKER_PORT_NUMBER),
                        clientId, new MemoryPersistence());
                mClient.setCallback(this);
            }
            MqttConnectOptions options = new MqttConnectOptions();
            // With a clean session, the broker keeps no subscriptions between connections, which
            // is why subscribe runs after each connect and after each automatic reconnect.
            options.setCleanSession(true);
            // Paho reconnects on its own after a loss, and then calls connectComplete with
            // reconnect set to true.
            options.setAutomaticReconnect(true);
            // The keep-alive is 60 seconds; the broker drops the client if it hears nothing for
            // about one and a half times that.
            options.setKeepAliveInterval(60);
            // This call blocks. If the first connect fails, the catch only logs it, and the next
            // start command tries again, because automatic reconnect only takes effect after a
            // connect has succeeded.
            mClient.connect(options);
            subscribe();
            LogUtil.log(TAG, preferences.getString(KEY_SERVICE_NAME, "") + " connected to " + host);
        } catch (MqttException e) {
            LogUtil.log(TAG, "connect failed:" + e);
        }
    }

    private void subscribe() throws MqttException {
        // Topics are re-read on every call, so a topic set saved since the last connect takes
        // effect at the next subscribe.
        Set<String> topics = getSharedPreferences(PREFERENCES_NAME, MODE_PRIVATE).getStringSet(KEY_TOPICS, new HashSet<String>());
        String[] topicArray = topics.toArray(new String[topics.size()]);
        int[] qos = new int[topicArray.length];
        // Every topic gets QoS 1 (at least once), so handlePublishArrived may receive the same
        // message more than once.
        Arrays.fill(qos, 1);
        mClient.subscribe(topicArray, qos);
    }

    @Override
    public void connectComplete(boolean reconnect, String serverURI) {
        // After the first connect, connect() has already subscribed, so only reconnects need this;
        // the work is queued to keep the blocking subscribe off the client's callback thread.
        if (reconnect) {
            // 自动重连后会话是新的, 重新订阅
            mWorker.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        subscribe();
                    } catch (MqttException e) {
                        LogUtil.log(TAG, "subscribe failed:" + e);
                    }
                }
            });
        }
    }

    @Override
    public void connectionLost(Throwable cause) {
        // This only logs; recovery relies on automatic reconnect.
        LogUtil.log(TAG, "connection lost:" + cause);
    }

    @Override
    public void messageArrived(String topic, MqttMessage message) {
        try {
            // Decoding runs on the client's callback thread, so the subclass handler should return
            // quickly.
            handlePublishArrived(topic, new String(message.getPayload(), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch is not expected to run.
            e.printStackTrace();
        }
    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {
    }

    @Override
    public void onDestroy() {
        // Teardown is queued behind any pending connect so the two never race; shutdown then lets
        // queued tasks finish but rejects any new ones.
        mWorker.execute(new Runnable() {
            @Override
            public void run() {
                if (mClient == null) {
                    return;
                }
                try {
                    if (mClient.isConnected()) {
                        mClient.disconnect();
                    }
                    mClient.close(true);
                } catch (MqttException e) {
                    LogUtil.log(TAG, "disconnect failed:" + e);
                }
                mClient = null;
            }
        });
        mWorker.shutdown();
        super.onDestroy();
    }
}
