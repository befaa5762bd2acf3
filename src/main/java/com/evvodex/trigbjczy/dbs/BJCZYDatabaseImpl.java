/*
 * Base for tables whose rows carry _id and update_time: it reads both into the data object and
 * stamps update_time with the current date-time string on write, using a database manager passed
 * in by the subclass rather than creating one.
 */
package com.evvodex.trigbjczy.dbs;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.evvodex.trigbjczy.entity.BJCZYTableData;
import com.evvodex.trigmudp.dbs.AbstractDatabaseImpl;
import com.evvodex.trigmudp.dbs.AbstractDatabaseManager;
import com.evvodex.trigmudp.util.StringUtil;

public abstract class BJCZYDatabaseImpl<T extends BJCZYTableData> extends AbstractDatabaseImpl<T> {

	public BJCZYDatabaseImpl(Context context, AbstractDatabaseManager manager) {
		super(context, manager);
	}
	
	@Override
	public void addCommonTableField(T data, Cursor cursor) {
		data.setId(getInt(cursor, "_id"));
		data.setUpdateTime(getString(cursor,
				"update_time"));
	}

	@Override
	public void addCommonValues(ContentValues values) {
		values.put("update_time", StringUtil.getCurrentDateTime());
	}

}
