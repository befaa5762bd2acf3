/*
 * Keeps per-user alarm records in the i_alarm_clock table, where the is_clock column holds "1" for
 * an enabled alarm and "0" for a disabled one. getContentValuesWithData and parseDatasWithCursor
 * map between AlarmClockData and rows, and both add the user and update-time columns through the
 * inherited helpers. Each query or update method fetches the database from mManager and runs one
 * statement whose condition goes through getCommonUserSelection. It then closes the database
 * before returning. Updates that change at least one row notify observers after the close, so
 * listeners see stored data.
 */
package com.evvodex.trigbjczy.dbs;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.evvodex.trigbjczy.entity.AlarmClockData;
import com.evvodex.trigmudp.dbs.AbstractDatabaseManager;
import com.evvodex.trigmudp.entity.SQLData;

import java.util.ArrayList;
import java.util.List;

import net.sqlcipher.database.SQLiteDatabase;

public class AlarmClockImpl extends DatabaseImpl<AlarmClockData> {
	
	/**
	 * Shared instance; volatile so the double-checked creation in getInstance hands a fully built
	 * object to other threads.
	 */
	private static volatile AlarmClockImpl instance;
	
	/**
	 * Creates the instance on the first call only; the context given then is kept, and contexts
	 * passed on later calls are ignored.
	 */
	public static AlarmClockImpl getInstance(Context context) {
		if (instance == null) {
			synchronized (AlarmClockImpl.class) {
				if (instance == null) {
					instance = new AlarmClockImpl(context);
				}
			}
		}
		return instance;
	}
	
	public AlarmClockImpl(Context context) {
		super(context);
	}
	
	@Override
	public ContentValues getContentValuesWithData(AlarmClockData data) {
		ContentValues values = new ContentValues();
		values.put("alarm_time", data.getAlarmTime());
		values.put("alarm_content", data.getAlarmContent());
		values.put("is_clock", data.getIsClock());
		values.put("class_time", data.getClassTime());
		values.put("class_period", data.getClassPeriod());
		values.put("class_serial", data.getClassSerial());
		values.put("class_info", data.getClassInfo());
		// Appends update_time plus the current user's id and role, so each stored alarm belongs to
		// whoever is signed in when it is saved.
		addCommonValuesWithUser(values);
		return values;
	}

	@Override
	public String getTableName() {
		return "i_alarm_clock";
	}

	@Override
	public List<AlarmClockData> parseDatasWithCursor(Cursor cursor) {
		// Stays null when the cursor is null, so callers must tell "no cursor" (null) apart from
		// "no rows" (empty list).
		List<AlarmClockData> datas = null;
		if (cursor != null) {
			datas = new ArrayList<AlarmClockData>();
			while (cursor.moveToNext()) {
				AlarmClockData data = new AlarmClockData();
				data.setAlarmTime(cursor.getString(cursor
						.getColumnIndex("alarm_time")));
				data.setAlarmContent(cursor.getString(cursor
						.getColumnIndex("alarm_content")));
				data.setIsClock(cursor.getString(cursor
						.getColumnIndex("is_clock")));
				data.setClassTime(cursor.getString(cursor
						.getColumnIndex("class_time")));
				data.setClassPeriod(cursor.getString(cursor
						.getColumnIndex("class_period")));
				data.setClassSerial(cursor.getString(cursor
						.getColumnIndex("class_serial")));
				data.setClassInfo(cursor.getString(cursor
						.getColumnIndex("class_info")));
				addCommonTableFieldWithUser(data, cursor);
				datas.add(data);
			}
			// The cursor is closed here after all rows are read, so callers must not use it once
			// this returns.
			cursor.close();
		}
		return datas;
	}
	
	/**
	 * 获取全部已启用闹钟
	 * @return 已启用闹钟列表
	 */
	public List<AlarmClockData> getAlarmClockEnabledDatas() {
		List<AlarmClockData> datas = null;
		SQLiteDatabase db = mManager.getSQLiteDatabase();
		if (db != null) {
			// is_clock is compared with the string "1", matching the values the setters below
			// write.
			SQLData sql = getCommonUserSelection(AbstractDatabaseManager.builderEqualSql("is_clock"), "1");
			Cursor cursor = db.query(getTableName(), null, sql.getSelection(),
					sql.getSelectionArgs(), null, null, null);
			datas = parseDatasWithCursor(cursor);
			db.close();
		}
		return datas;
	}
	
	/**
	 * 判断闹钟是否存在
	 * @param alarmContent 闹钟内容
	 * @return 是否存在
	 */
	public boolean isExistsAlarm(String alarmContent) {
		boolean isExistsClock = false;
		SQLiteDatabase db = mManager.getSQLiteDatabase();
		if (db != null) {
			SQLData sql = getCommonUserSelection(AbstractDatabaseManager.builderEqualSql("alarm_content"), alarmContent);
			Cursor cursor = db.query(getTableName(),
					new String[]{ "_id" }, sql.getSelection(),
					sql.getSelectionArgs(), null, null, null);
			if(cursor != null) {
				// moveToFirst is true when at least one row matched, so several alarms with the
				// same content still give true.
				isExistsClock = cursor.moveToFirst();
				cursor.close();
			}
			db.close();
		}
		return isExistsClock;
	}

	/**
	 * 闹钟是否已设置
	 * @param alarmContent 闹钟内容
	 * @return 是否已设置
	 */
	public boolean isAlarmClockEnabled(String alarmContent) {
		boolean isAlarmSetClock = false;
		SQLiteDatabase db = mManager.getSQLiteDatabase();
		if (db != null) {
			// Two columns and two values in the same order: alarm_content gets alarmContent and
			// is_clock gets "1".
			SQLData sql = getCommonUserSelection(DatabaseManager.builderEqualSql("alarm_content",
					"is_clock"), alarmContent, "1");
			Cursor cursor = db.query(getTableName(),
					new String[]{ "_id" }, sql.getSelection(),
					sql.getSelectionArgs(), null, null, null);
			if(cursor != null) {
				isAlarmSetClock = cursor.moveToFirst();
				cursor.close();
			}
			db.close();
		}
		return isAlarmSetClock;
	}
	
	/**
	 * 设置闹钟已设置
	 * @param alarmContent 闹钟内容
	 * @return 闹钟是否设置成功
	 */
	public boolean setAlarmClockEnabled(String alarmContent) {
		boolean isSuccess = false;
		SQLiteDatabase db = mManager.getSQLiteDatabase();
		if (db != null) {
			SQLData sql = getCommonUserSelection(AbstractDatabaseManager.builderEqualSql("alarm_content"), alarmContent);
			ContentValues values = new ContentValues();
			values.put("is_clock", "1");
			// update returns the number of changed rows; every matching row is flagged, so two
			// alarms with this content give 2 and a true result.
			if (db.update(getTableName(), values, sql.getSelection(),
					sql.getSelectionArgs()) > 0) {
				isSuccess = true;
			}
			db.close();
			// Observers hear of the change only when a row was actually updated, and only after
			// the database is closed.
			if (isSuccess) {
				notifyObservers();
			}
		}
		return isSuccess;
	}
	
	/**
	 * 设置闹钟未设置
	 * @param alarmContent 闹钟内容
	 * @return 闹钟是否设置成功
	 */
	public boolean setAlarmClockUnabled(String alarmContent) {
		boolean isSuccess = false;
		SQLiteDatabase db = mManager.getSQLiteDatabase();
		if (db != null) {
			SQLData sql = getCommonUserSelection(AbstractDatabaseManager.builderEqualSql("alarm_content"), alarmContent);
			ContentValues values = new ContentValues();
			values.put("is_clock", "0");
			if (db.update(getTableName(), values, sql.getSelection(),
					sql.getSelectionArgs()) > 0) {
				isSuccess = true;
			}
			db.close();
			if (isSuccess) {
				notifyObservers();
			}
		}
		return isSuccess;
	}
	
	/**
	 * 设置闹钟未设置
	 * @param alarmTime 闹钟时间
	 * @param alarmContent 闹钟内容
	 * @return 闹钟是否设置成功
	 */
	public boolean setAlarmClockUnabled(String alarmTime, String alarmContent) {
		boolean isSuccess = false;
		SQLiteDatabase db = mManager.getSQLiteDatabase();
		if (db != null) {
			// Narrower than the single-argument form: a row is disabled only when both alarm_time
			// and alarm_content match.
			SQLData sql = getCommonUserSelection(AbstractDatabaseManager.builderEqualSql("alarm_time", "alarm_content"), alarmTime, alarmContent);
			ContentValues values = new ContentValues();
			values.put("is_clock", "0");
			if (db.update(getTableName(), values, sql.getSelection(),
					sql.getSelectionArgs()) > 0) {
				isSuccess = true;
			}
			db.close();
			if (isSuccess) {
				notifyObservers();
			}
		}
		return isSuccess;
	}
	
	/**
	 * 设置闹钟未设置
	 * @param datas 闹钟数据
	 */
	public void setAlarmClockUnabled(List<AlarmClockData> datas) {
		SQLiteDatabase db = mManager.getSQLiteDatabase();
		if (db != null) {
			// All updates run in one transaction, so they are committed together by
			// setTransactionSuccessful and endTransaction.
			db.beginTransaction();
			// datas must not be null; an empty list still opens and commits an empty transaction.
			for (int i = 0; i < datas.size(); i++) {
				AlarmClockData data = datas.get(i);
				SQLData sql = getCommonUserSelection(AbstractDatabaseManager.builderEqualSql("alarm_time", "alarm_content"), 
						data.getAlarmTime(), data.getAlarmContent());
				ContentValues values = new ContentValues();
				values.put("is_clock", "0");
				db.update(getTableName(), values, sql.getSelection(),
						sql.getSelectionArgs());
			}
			db.setTransactionSuccessful();
			db.endTransaction();
			db.close();
			// Unlike the single-row setters, observers are notified once here whether or not any
			// row matched.
			notifyObservers();
		}
	}
	
}
