/*
 * On each start, checks every enabled alarm record from AlarmClockImpl and posts a notification
 * for each one that is due. A record whose time falls in 1970 repeats daily: the date it last
 * fired is marked in shared preferences, so it fires at most once a day. Any other record fires
 * once and is disabled in the database. The service returns START_STICKY so it can be started
 * again to repeat the check.
 */
package com.evvodex.trigbjczy.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.evvodex.trigbjczy.R;
import com.evvodex.trigbjczy.constants.BJCZYConstants;
import com.evvodex.trigbjczy.dbs.AlarmClockImpl;
import com.evvodex.trigbjczy.entity.AlarmClockData;
import com.evvodex.trigmudp.util.LogUtil;
import com.evvodex.trigmudp.util.PreferencesUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ClockAlarmService extends Service {
	private NotificationManager manager;

	private static final String TAG = "ClockAlarmService";
	 
	/**
	 * Incremented before each notify, so the first alarm uses id 2 and later alarms do not replace
	 * earlier notifications while the service lives.
	 */
	private int mNotificationId = 1;

	private AlarmClockImpl mImpl;
	@Override
	public void onCreate() {
		super.onCreate();
		mImpl = AlarmClockImpl.getInstance(getApplicationContext());
		manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		super.onStartCommand(intent, flags, startId);
		if(mImpl != null) {
			LogUtil.log(TAG,"onStartCommand执行了");
			List<AlarmClockData> alarmClockDatas = mImpl.getAlarmClockEnabledDatas();
			// stopSelf only requests a stop; the method still runs on and returns START_STICKY,
			// and with an empty list the loop does nothing.
			if(alarmClockDatas.size() == 0){
				Log.i(TAG, "will stop this service");
				this.stopSelf();
			}
			for (AlarmClockData alarmClockData : alarmClockDatas) {
				Log.i(TAG, "for循环呐");
				Log.i(TAG, "alarmClockData" + alarmClockData.getAlarmTime());
				// The alarm time is stored as a millisecond string; a non-numeric value throws
				// NumberFormatException and ends this call.
				Date classDate = new Date(Long.parseLong(alarmClockData.getAlarmTime()));
				//年份为70年的表示每天的提醒：不关掉，记下提醒过的日子，一天只提醒一次
				if (classDate.getYear() == 70) {
					Date now = new Date();
					String today = new SimpleDateFormat("yyyy-MM-dd").format(now);
					String dayKey = "alarm_clock_day_" + alarmClockData.getAlarmContent();
					// Due when the stored hour and minute are earlier than now and today's date is
					// not yet recorded under this content's key. For example, a 07:30 alarm
					// checked at 08:00 fires and records today, so a check at 09:00 the same day
					// does nothing; two daily alarms with the same content share one key.
					if((classDate.getHours() < now.getHours() || 
							(classDate.getHours() == now.getHours() && classDate.getMinutes() < now.getMinutes()))
							&& !today.equals(PreferencesUtil.getString(BJCZYConstants.Preferences.Common.getPreferencesName(), this, dayKey, ""))) {
						alarmClockData.setUpdateTime(System.currentTimeMillis()+"");
						PreferencesUtil.putString(BJCZYConstants.Preferences.Common.getPreferencesName(), this, dayKey, today);
						showNotification(alarmClockData);
					}
					//表示单次
				} else {
					// A one-time alarm is due once its millisecond time has passed; it is disabled
					// in the database, matched by its time and content, before its notification is
					// posted.
					if (Long.parseLong(alarmClockData.getAlarmTime()) <= System.currentTimeMillis()) {
						alarmClockData.setUpdateTime(System.currentTimeMillis()+"");
						alarmClockData.setIsClock("0");
        				mImpl.setAlarmClockUnabled(alarmClockData.getAlarmTime(), alarmClockData.getAlarmContent());
						showNotification(alarmClockData);
					}
				}
			}
			return Service.START_STICKY;
		} else
			return -1;
	}

	private void showNotification(AlarmClockData entity) {
			LogUtil.log(TAG,"showNotification执行了");
			Notification notification = new Notification(R.drawable.app_icon,
					entity.getAlarmContent(), System.currentTimeMillis());
			Intent intent = new Intent();
			PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
					intent, 0);
			notification.setLatestEventInfo(this, "提醒",
					entity.getAlarmContent(), contentIntent);
			notification.flags |= Notification.FLAG_AUTO_CANCEL;/* 自动清除 */

			notification.defaults |= Notification.DEFAULT_LIGHTS;  

			// Sound and vibration are added unless the is_sound or is_vibrate preference is false;
			// both default to true.
			if (PreferencesUtil.getBoolean(BJCZYConstants.Preferences.Common
					.getPreferencesName(), this, "is_sound", true)) {
				notification.defaults |= Notification.DEFAULT_SOUND;
			}
			if (PreferencesUtil.getBoolean(BJCZYConstants.Preferences.Common
					.getPreferencesName(), this, "is_vibrate", true)) {
				notification.defaults |= Notification.DEFAULT_VIBRATE;
			}
			manager.notify(++mNotificationId, notification);
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onDestroy() {
		LogUtil.log(TAG,"onDestroy执行了");
		super.onDestroy();
	}
}
