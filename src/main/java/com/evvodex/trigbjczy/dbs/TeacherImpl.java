/*
 * Reads and writes teacher profile rows in the p_teacher table, using the encrypted SQLite
 * database from the base class's manager and one process-wide instance. getContentValuesWithData
 * and parseDatasWithCursor map between TeacherData and the same column names in opposite
 * directions, so a column renamed in one must be renamed in the other. getListT and
 * getCurrentUserData read the current user id from preferences, query the rows with that user_id,
 * parse them and close the database.
 */
package com.evvodex.trigbjczy.dbs;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.evvodex.trigbjczy.constants.BJCZYConstants;
import com.evvodex.trigbjczy.entity.TeacherData;
import com.evvodex.trigbjczy.util.BJCZYActivityUtil;
import com.evvodex.trigmudp.util.PreferencesUtil;
import com.evvodex.trigmudp.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import net.sqlcipher.database.SQLiteDatabase;

public class TeacherImpl extends DatabaseImpl<TeacherData> {
	private static volatile TeacherImpl instance;

	public TeacherImpl(Context context) {
		super(context);
	}

	/**
	 * Double-checked lazy singleton on a volatile field; the first caller's Context is kept for the
	 * life of the process.
	 */
	public static TeacherImpl getInstance(Context context) {
		if (instance == null) {
			synchronized (TeacherImpl.class) {
				if (instance == null) {
					instance = new TeacherImpl(context);
				}
			}
		}
		return instance;
	}

	/**
	 * user_id is filled from BJCZYActivityUtil for mContext rather than from t, so the written row
	 * belongs to whichever user is current at save time. addCommonValues then adds the base
	 * class's shared columns.
	 */
	@Override
	public ContentValues getContentValuesWithData(TeacherData t) {
		ContentValues values = new ContentValues();
		values.put("user_cookie", t.getUserCookie());
		values.put("user_icon_url", t.getUserIconUrl());
		values.put("tea_real_name", t.getRealName());
		values.put("tea_department", t.getDepartment());
		values.put("tea_teach_group", t.getTeachGroup());
		values.put("tea_nation", t.getNation());
		values.put("tea_political", t.getPolitical());
		values.put("tea_post_name", t.getPostName());
		values.put("tea_post", t.getPost());
		values.put("tea_email", t.getEmail());
		values.put("tea_phone", t.getPhone());
		values.put("tea_address", t.getAddress());
		values.put("tea_code", t.getZipCode());
		values.put("tea_pic", t.getPic());
		values.put("tea_id", t.getTeaid());
		values.put("user_id",
				BJCZYActivityUtil.getCurrentUserId(mContext));
		addCommonValues(values);
		return values;
	}

	@Override
	public String getTableName() {
		return "p_teacher";
	}

	/**
	 * Returns null only for a null cursor, and otherwise a list that is empty when there are no
	 * rows. Rows are read in cursor order, and every column named below must be in the result set;
	 * the queries in this class meet that by passing a null column list. The cursor is closed
	 * here, so a caller must not read it afterwards.
	 */
	@Override
	public List<TeacherData> parseDatasWithCursor(Cursor cursor) {
		List<TeacherData> datas = null;

		Log.d("parseDatasWithCursor cursor", ":" + cursor + ":");
		if (cursor != null) {
			datas = new ArrayList<TeacherData>();

			while (cursor.moveToNext()) {
				TeacherData data = new TeacherData();

				data.setUserCookie(cursor.getString(cursor
						.getColumnIndex("user_cookie")));
				data.setUserIconUrl(cursor
						.getString(cursor
								.getColumnIndex("user_icon_url")));
				data.setRealName(cursor
						.getString(cursor
								.getColumnIndex("tea_real_name")));
				data.setDepartment(cursor.getString(cursor
						.getColumnIndex("tea_department")));
				data.setTeachGroup(cursor.getString(cursor
						.getColumnIndex("tea_teach_group")));
				data.setNation(cursor
						.getString(cursor
								.getColumnIndex("tea_nation")));
				data.setPolitical(cursor
						.getString(cursor
								.getColumnIndex("tea_political")));
				data.setPostName(cursor.getString(cursor
						.getColumnIndex("tea_post_name")));
				data.setPost(cursor.getString(cursor
						.getColumnIndex("tea_post")));
				data.setEmail(cursor
						.getString(cursor
								.getColumnIndex("tea_email")));
				data.setPhone(cursor
						.getString(cursor
								.getColumnIndex("tea_phone")));
				data.setAddress(cursor
						.getString(cursor
								.getColumnIndex("tea_address")));
				data.setZipCode(cursor
						.getString(cursor
								.getColumnIndex("tea_code")));
				data.setPic(cursor.getString(cursor
						.getColumnIndex("tea_pic")));
				data.setTeaid(cursor.getString(cursor
						.getColumnIndex("tea_id")));
				data.setUserId(cursor
						.getString(cursor
								.getColumnIndex("user_id")));

				addCommonTableField(data, cursor);
				datas.add(data);
			}
			cursor.close();
		}
		return datas;
	}

	/**
	 * Returns all of the current user's rows, or null when the manager gives no database. The
	 * parse closes the cursor before db.close runs.
	 */
	public List<TeacherData> getListT(){
		List<TeacherData> datas = null;

		SQLiteDatabase db = mManager.getSQLiteDatabase();
		if (db != null) {
			String curUserId = PreferencesUtil.getString(
					BJCZYConstants.Preferences.User.getPreferencesName(), mContext,
					"cur_user_id", "");
			Cursor cursor = db.query(getTableName(), null,
					DatabaseManager.builderEqualSql("user_id"),
					new String[] { curUserId }, null, null, null);
			datas = parseDatasWithCursor(cursor);
			db.close();
		}

		return datas;
	}
	
	/**
	 * Returns the first parsed row, or null. The query has no orderBy, so when several rows share
	 * the user id, which one comes first is not fixed here.
	 */
	public TeacherData getCurrentUserData() {
		TeacherData data = null;

		SQLiteDatabase db = mManager.getSQLiteDatabase();
		if (db != null) {
			String curUserId = PreferencesUtil.getString(
					BJCZYConstants.Preferences.User.getPreferencesName(), mContext,
					"cur_user_id", "");
			Log.d("curUserId", ":" + curUserId + ":");
			Cursor cursor = db.query(getTableName(), null,
					DatabaseManager.builderEqualSql("user_id"),
					new String[] { curUserId }, null, null, null);
			List<TeacherData> datas = parseDatasWithCursor(cursor);

			if (StringUtil.isCollectionsNotEmpty(datas)) {
				Log.d("datas.size", datas.size()+"");
				data = datas.get(0);
			}
			db.close();
		}

		return data;
	}
}
