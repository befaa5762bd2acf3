/*
 * Starts an embedded Moquette MQTT broker on the host named by the bjczy.broker system property,
 * port 1883, then sends a boot broadcast and expects it to start MQTTServiceP, which the test then
 * runs by hand under Robolectric. A subscribe interceptor releases a shared semaphore, so
 * publishing waits until the service has subscribed. A second Paho client then publishes notices.
 * With the news alert off, no service is started. With it on, the started NotifyManagerService
 * intent is replayed, and the posted notification's ticker, content view text and sound and
 * vibrate bits are checked.
 */
package com.evvodex.trigbjczy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.evvodex.trigbjczy.constants.BJCZYConstants;
import com.evvodex.trigbjczy.service.MQTTServiceP;
import com.evvodex.trigbjczy.service.NotifyManagerService;
import com.evvodex.trigmudp.util.PreferencesUtil;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.Properties;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import io.moquette.broker.Server;
import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.messages.InterceptSubscribeMessage;

/* 推送：开机广播启动 MQTT 服务，代理上 /bjczy/notice 的通知在打开新闻提醒时弹出通知栏消息 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private static Server broker;
    /**
     * Starts with zero permits; each subscription the broker sees adds one, and the test takes one
     * with a timeout.
     */
    private static final Semaphore subscribed = new Semaphore(0);

    @AfterClass
    public static void stopBroker() {
        broker.stopServer();
    }

    @Test
    public void noticeOnBrokerPostsNotificationOnlyWithNewsAlertOn() throws Exception {
        Properties config = new Properties();
        config.setProperty("host", System.getProperty("bjczy.broker"));
        config.setProperty("port", "1883");
        // With persistence off the broker keeps no session store on disk, so each run starts
        // empty.
        config.setProperty("persistence_enabled", "false");
        broker = new Server();
        broker.startServer(config);
        // Subscribe callbacks run on broker threads, not the test thread; the semaphore carries
        // the signal across.
        broker.addInterceptHandler(new AbstractInterceptHandler() {
            public String getID() {
                return "PushTest";
            }

            public void onSubscribe(InterceptSubscribeMessage message) {
                subscribed.release();
            }

            public void onSessionLoopError(Throwable error) {
            }
        });

        Application app = RuntimeEnvironment.getApplication();
        String prefs = BJCZYConstants.Preferences.Common.getPreferencesName();
        // Both switches start off: alert off is the first phase's condition, and sound off is
        // checked at the end through the DEFAULT_SOUND bit.
        PreferencesUtil.putBoolean(prefs, app, "is_news_alert", false);
        PreferencesUtil.putBoolean(prefs, app, "is_sound", false);
        // Receivers get the broadcast only when the main looper runs, which Screen.idle does.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        Screen.idle();
        Intent mqtt = shadowOf(app).getNextStartedService();
        assertEquals(MQTTServiceP.class.getName(), mqtt.getComponent().getClassName());
        // Robolectric only records started services, so the recorded intent is used to build and
        // drive MQTTServiceP here, with flags 0 and start id 1.
        ServiceController<MQTTServiceP> service = Robolectric.buildService(MQTTServiceP.class, mqtt).create().startCommand(0, 1);
        // Notices are published without retain, so one published before the subscription would be
        // lost; wait up to 10 s.
        assertTrue(subscribed.tryAcquire(10, TimeUnit.SECONDS));

        // 新闻提醒关闭: 通知不弹出; 消息在同一连接上按序处理, 服务记下其后一条 type 0 消息时第一条已处理完
        MqttClient school = new MqttClient("tcp://" + System.getProperty("bjczy.broker") + ":1883", "school", new MemoryPersistence());
        school.connect();
        school.publish("/bjczy/notice", "{\"type\":1,\"tit\":\"关闭提醒时的通知\"}".getBytes("UTF-8"), 1, false);
        school.publish("/bjczy/notice", "{\"type\":0}".getBytes("UTF-8"), 1, false);
        for (int i = 0; i < 100 && !ShadowLog.getLogs().toString().contains("{\"type\":0}"); i++) {
            Thread.sleep(100);
        }
        assertTrue(ShadowLog.getLogs().toString().contains("{\"type\":0}"));
        // getNextStartedService takes the oldest recorded start off the queue; null shows the
        // alert-off notice started nothing.
        assertNull(shadowOf(app).getNextStartedService());

        PreferencesUtil.putBoolean(prefs, app, "is_news_alert", true);
        school.publish("/bjczy/notice", "{\"type\":1,\"tit\":\"明天放假\"}".getBytes("UTF-8"), 1, false);
        school.disconnect();
        Intent notify = null;
        // Same bound as the log poll: at most 100 polls of 100 ms, about 10 s.
        for (int i = 0; i < 100 && notify == null; i++) {
            Thread.sleep(100);
            notify = shadowOf(app).getNextStartedService();
        }
        assertNotNull(notify);
        assertEquals("明天放假", notify.getStringExtra("request_title"));
        service.destroy();

        // Replays the captured intent into NotifyManagerService; the shadow NotificationManager
        // records what it posts.
        Robolectric.buildService(NotifyManagerService.class, notify).create().startCommand(0, 1);
        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("明天放假", notification.tickerText.toString());
        // The RemoteViews are inflated into a real view tree so the title can be found among
        // visible texts.
        assertTrue(Screen.texts(notification.contentView.apply(app, null)).contains("明天放假"));
        // Masking one bit: DEFAULT_SOUND must be clear because is_sound was set false, while
        // DEFAULT_VIBRATE must still be set.
        assertEquals(0, notification.defaults & Notification.DEFAULT_SOUND);
        assertTrue((notification.defaults & Notification.DEFAULT_VIBRATE) != 0);
    }
}
