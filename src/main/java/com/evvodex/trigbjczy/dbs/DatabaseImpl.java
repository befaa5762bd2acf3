/*
 * Base for this package's per-user tables: each instance gets its own DatabaseManager, reads and
 * writes _id and update_time, and adds user_id and user_role from BJCZYActivityUtil for
 * user-scoped rows. The WithUser variants call the plain ones first, so a user row always carries
 * the common columns too.
 */
package com.evvodex.trigbjczy.dbs;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.evvodex.trigbjczy.entity.BJCZYTableData;
import com.evvodex.trigbjczy.util.BJCZYActivityUtil;
import com.evvodex.trigmudp.dbs.AbstractDatabaseImpl;
import com.evvodex.trigmudp.dbs.AbstractDatabaseManager;
import com.evvodex.trigmudp.entity.SQLData;
import com.evvodex.trigmudp.util.StringUtil;

public abstract class DatabaseImpl<T extends BJCZYTableData> extends AbstractDatabaseImpl<T> {

	public DatabaseImpl(Context context) {
		// A new DatabaseManager is built for every instance, so each singleton subclass holds its
		// own manager.
		super(context, new DatabaseManager(context));
	}

	@Override
	public void addCommonTableField(BJCZYTableData data,
			Cursor cursor) {
		data.setId(cursor.getInt(cursor
				.getColumnIndex("_id")));
		data.setUpdateTime(cursor.getString(cursor
				.getColumnIndex("update_time")));
	}

	@Override
	public void addCommonValues(ContentValues values) {
		values.put("update_time", StringUtil.getCurrentDateTime());
	}

	@Override
	public void addCommonTableFieldWithUser(BJCZYTableData data,
			Cursor cursor) {
		addCommonTableField(data, cursor);
		data.setUserId(cursor.getString(cursor
				.getColumnIndex("user_id")));
		data.setUserRole(cursor.getString(cursor
				.getColumnIndex("user_role")));
	}

	@Override
	public void addCommonValuesWithUser(ContentValues values) {
		addCommonValues(values);
		values.put("user_id", BJCZYActivityUtil.getCurrentUserId(mContext));
		values.put("user_role", BJCZYActivityUtil.getCurrentUserRole(mContext));
	}

	@Override
	public SQLData getCommonSelectionWithUser() {
		String selection = AbstractDatabaseManager.builderEqualSql("user_id", "user_role");
		String[] selectionArgs = new String[] {
				BJCZYActivityUtil.getCurrentUserId(mContext),
				BJCZYActivityUtil.getCurrentUserRole(mContext)
		};
		SQLData sql = new SQLData();
		sql.setSelection(selection);
		sql.setSelectionArgs(selectionArgs);
		return sql;
	}

}
