/*
 * Stores saved content items in p_collection, one row per user and content id, with the user taken
 * from the cur_user_id and cur_user_role preferences. Writes stamp update_time with the current
 * time in milliseconds rather than the inherited date-time string. getListT, isCollection and
 * deleteByConId all filter on the preference user id, fetch the database from mManager and close
 * it before returning; only deleteByConId notifies observers.
 */
package com.evvodex.trigbjczy.dbs;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.evvodex.trigbjczy.constants.BJCZYConstants;
import com.evvodex.trigbjczy.entity.CollectionData;
import com.evvodex.trigmudp.util.PreferencesUtil;
import com.evvodex.trigmudp.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import net.sqlcipher.database.SQLiteDatabase;

public class CollectionImpl extends DatabaseImpl<CollectionData> {
	
	/**
	 * Created lazily by getInstance with double-checked locking; volatile makes the built object
	 * visible to other threads.
	 */
	private static volatile CollectionImpl instance;
	
	public static CollectionImpl getInstance(Context context) {
		if (instance == null) {
			synchronized (CollectionImpl.class) {
				if (instance == null) {
					instance = new CollectionImpl(context);
				}
			}
		}
		return instance;
	}
	
	public CollectionImpl(Context context) {
		super(context);
	}
	
	@Override
	public String getTableName() {
		return "p_collection";
	}

	@Override
	public List<CollectionData> parseDatasWithCursor(Cursor cursor) {
		// Null for a null cursor and an empty list when no row matches; _id is not read, so parsed
		// items carry no row id.
		List<CollectionData> datas = null;
		if(cursor != null) {
			datas = new ArrayList<CollectionData>();
			while (cursor.moveToNext()) {
				CollectionData data = new CollectionData();
				data.setUpdateTime(cursor.getString(cursor.getColumnIndex("update_time")));
				data.setUserId(cursor.getString(cursor.getColumnIndex("user_id")));
				data.setUserRole(cursor.getString(cursor.getColumnIndex("user_role")));
				data.setConId(cursor.getString(cursor.getColumnIndex("con_id")));
				data.setConColumnid(cursor.getString(cursor.getColumnIndex("con_columnid")));
				data.setConTitle(cursor.getString(cursor.getColumnIndex("con_title")));
				data.setConPic(cursor.getString(cursor.getColumnIndex("con_pic")));
				data.setConDesc(cursor.getString(cursor.getColumnIndex("con_desc")));
				data.setConOriurl(cursor.getString(cursor.getColumnIndex("con_oriurl")));
				data.setConIstop(cursor.getString(cursor.getColumnIndex("con_istop")));
				data.setConIshot(cursor.getString(cursor.getColumnIndex("con_ishot")));
				data.setConPubdate(cursor.getString(cursor.getColumnIndex("con_pubdate")));
				data.setConContent(cursor.getString(cursor.getColumnIndex("con_content")));
				data.setConHitcount(cursor.getString(cursor.getColumnIndex("con_hitcount")));
				data.setConAuthor(cursor.getString(cursor.getColumnIndex("con_author")));
				data.setIsPic(cursor.getString(cursor.getColumnIndex("con_ispic")));
				datas.add(data);
			}
			cursor.close();
		}
		return datas;
	}

	@Override
	public ContentValues getContentValuesWithData(CollectionData data) {
		ContentValues values = new ContentValues();
		// Milliseconds since the epoch, unlike the date-time string addCommonValues writes for
		// other tables.
		values.put("update_time", System.currentTimeMillis());
		// With no stored user the empty string is saved, and the queries below, reading the same
		// preference, then match those rows.
		values.put("user_id", PreferencesUtil.getString(BJCZYConstants.Preferences.User.getPreferencesName(),
				mContext, "cur_user_id", ""));
		values.put("user_role", PreferencesUtil.getString(BJCZYConstants.Preferences.User.getPreferencesName(),
				mContext, "cur_user_role", ""));
		values.put("con_id", data.getConId());
		values.put("con_columnid", data.getConColumnid());
		values.put("con_title", data.getConTitle());
		values.put("con_pic", data.getConPic());
		values.put("con_desc", data.getConDesc());
		values.put("con_oriurl", data.getConOriurl());
		values.put("con_istop", data.getConIstop());
		values.put("con_ishot", data.getConIshot());
		values.put("con_pubdate", data.getConPubdate());
		values.put("con_content", data.getConContent());
		values.put("con_hitcount", data.getConHitcount());
		values.put("con_author", data.getConAuthor());
		values.put("con_ispic", data.getIsPic());
		return values;
	}
	
	public List<CollectionData> getListT() {
		List<CollectionData> datas = null;
		SQLiteDatabase db = mManager.getSQLiteDatabase();
		if (db != null) {
			// Only user_id is filtered; user_role is stored but takes no part in the match.
			String curUserId = PreferencesUtil.getString(BJCZYConstants.Preferences.User.getPreferencesName(),
					mContext, "cur_user_id", "");
			Cursor cursor = db.query(getTableName(), null,
					DatabaseManager.builderEqualSql("user_id"),
					new String[] { curUserId }, null, null, null);
			datas = parseDatasWithCursor(cursor);
			db.close();
		}
		return datas;
	}
	
	public boolean isCollection(String conId) {
		List<CollectionData> datas = null;
		SQLiteDatabase db = mManager.getSQLiteDatabase();
		if (db != null) {
			String curUserId = PreferencesUtil.getString(BJCZYConstants.Preferences.User.getPreferencesName(),
					mContext, "cur_user_id", "");
			Cursor cursor = db.query(getTableName(), null,
					DatabaseManager.builderEqualSql("user_id", "con_id"),
					new String[] { curUserId, conId }, null, null, null);
			datas = parseDatasWithCursor(cursor);
			db.close();
		}
		// True when at least one row matches both the current user id and conId.
		return !StringUtil.isCollectionsEmpty(datas);
	}
	
	public boolean deleteByConId(String conId) {
		boolean isSuccess = false;
		SQLiteDatabase db = mManager.getSQLiteDatabase();
		if (db != null) {
			String curUserId = PreferencesUtil.getString(BJCZYConstants.Preferences.User.getPreferencesName(),
					mContext, "cur_user_id", "");
			// Condition values follow the column order: user id first, then conId.
			String whereClause = DatabaseManager.builderEqualSql("user_id", "con_id");
			String[] whereArgs = new String[] { curUserId, conId };
			if (db.delete(getTableName(), whereClause, whereArgs) > 0) {
				isSuccess = true;
			}
			db.close();
			// Observers are notified after every delete attempt, including one that removed
			// nothing, while the result reports whether any row went.
			notifyObservers();
		}
		return isSuccess;
	}

}
