/*
 * Posts a custom-layout notification built from the title, content and push type extras of each
 * start intent. onStartCommand does this work and gives every push its own notification id.
 * getDefaultNotification builds the notification, adds sound and vibration according to the
 * preferences, and puts the push type in its tap intent. onDestroy cancels the notifications.
 */
package com.evvodex.trigbjczy.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.RemoteViews;

import com.evvodex.trigbjczy.R;
import com.evvodex.trigbjczy.constants.BJCZYConstants;
import com.evvodex.trigmudp.util.PreferencesUtil;
import com.evvodex.trigmudp.util.StringUtil;

import java.util.Date;

public class NotifyManagerService extends Service {

	private NotificationManager mManager;

	/**
	 * onStartCommand increments this before use, giving ids 2, 3, 4 and so on, so pushes don't
	 * replace each other; onStart uses the current value unchanged.
	 */
	private int mNotificationId = 1;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	@Deprecated
	public void onStart(Intent startIntent, int startId) {
		try {
			mManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
			// A missing request_flag reads as 0.
			int pushType = startIntent.getIntExtra("request_flag", 0);
			String title = startIntent.getStringExtra("request_title");
			String content = startIntent.getStringExtra("request_data");
			Notification notification = getDefaultNotification(title, content,pushType);
			mManager.notify(mNotificationId, notification);
		} catch (Exception e) {
			e.printStackTrace();
			Log.e(NotifyManagerService.class.getCanonicalName() + " info",
					NotifyManagerService.class.getCanonicalName() + "-" + e.getMessage());
		}
		super.onStart(startIntent, startId);
	}

	@Override
	public int onStartCommand(Intent startIntent, int flags, int startId) {
		// Any exception, including one from a null intent when a sticky service is restarted, is
		// caught and logged, so no notification is posted for that start.
		try {
			mManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
			int pushType = startIntent.getIntExtra("request_flag", 0);
			String title = startIntent.getStringExtra("request_title");
			String content = startIntent.getStringExtra("request_data");
			Notification notification = getDefaultNotification(title, content,pushType);
			mManager.notify(++mNotificationId, notification);
		} catch (Exception e) {
			e.printStackTrace();
			Log.e(NotifyManagerService.class.getCanonicalName() + " info",
					NotifyManagerService.class.getCanonicalName() + "-" + e.getMessage());
		}
		// 不调基类的 onStartCommand：它会再调 onStart，把同一条推送再发一遍
		return START_STICKY;
	}

	@SuppressWarnings("deprecation")
	public Notification getDefaultNotification(String title, String content,int pushType) {
		Notification notification = new Notification(R.drawable.app_icon,
				title, (new Date()).getTime());
		Intent launchIntent = new Intent();
		// The tap intent carries the push type; with request code 1 and FLAG_UPDATE_CURRENT, each
		// new notification rewrites the extras of the same PendingIntent, so earlier notifications
		// also open with the latest push type.
		launchIntent.putExtra("request_flag", pushType).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		notification.contentIntent = PendingIntent.getActivity(this, 1,
				launchIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		notification.contentView = new RemoteViews(
				getPackageName(), R.layout.app_notification);
		notification.contentView.setTextViewText(R.id.notification_title,
				title);
		notification.contentView.setTextViewText(R.id.notification_content,
				content);
		// Shows the time the notification was built, as formatted by StringUtil.
		notification.contentView.setTextViewText(R.id.notification_time,
				StringUtil.getCurrentTime());
		notification.flags |= Notification.FLAG_AUTO_CANCEL;
		notification.defaults |= Notification.DEFAULT_LIGHTS;
		if (PreferencesUtil.getBoolean(BJCZYConstants.Preferences.Common
				.getPreferencesName(), this, "is_sound", true)) {
			notification.defaults |= Notification.DEFAULT_SOUND;
		}
		if (PreferencesUtil.getBoolean(BJCZYConstants.Preferences.Common
				.getPreferencesName(), this, "is_vibrate", true)) {
			notification.defaults |= Notification.DEFAULT_VIBRATE;
		}
		return notification;
	}

	@Override
	public void onDestroy() {
		// cancelAll removes every notification this app has posted, not only those from this
		// service.
		mManager.cancelAll();
		super.onDestroy();
	}
}
