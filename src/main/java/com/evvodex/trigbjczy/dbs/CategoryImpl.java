/*
 * Maps CategoryData to category rows and answers queries on visible categories, where
 * category_is_visible holds "1" or "0" and category_index gives the order. Subclasses choose the
 * table and, through getFeatureImpl, the feature store whose rows fill each category's section
 * data in getDatas.
 */
package com.evvodex.trigbjczy.dbs;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.evvodex.trigbjczy.entity.CategoryData;
import com.evvodex.trigmudp.dbs.AbstractDatabaseManager;
import com.evvodex.trigmudp.entity.SQLData;
import com.evvodex.trigmudp.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import net.sqlcipher.database.SQLiteDatabase;

public abstract class CategoryImpl extends SZJXDatabaseImpl<CategoryData> {
	
	protected CategoryImpl(Context context) {
		super(context);
	}
	
	/**
	 * Returns the largest category_index among visible rows, or -1 when none is found; for visible
	 * indexes 0, 2 and 5 the result is 5.
	 */
	public int getMaximumVisibleIndex() {
		int maximumVisibleIndex = -1;
		SQLiteDatabase db = mManager.getSQLiteDatabase();
		if (db != null) {
			SQLData sql = new SQLData();
			sql.setSelection(AbstractDatabaseManager.builderEqualSql("category_is_visible"));
			sql.setSelectionArgs(new String[] { "1" });
			// The aggregate is requested under the name category_index, which is the name
			// getString reads it back by.
			Cursor cursor = db.query(getTableName(),
					new String[] { AbstractDatabaseManager.builderStatisticalSql(
							AbstractDatabaseManager.StatisticalType.MAX,
							"category_index",
							"category_index") },
					sql.getSelection(), sql.getSelectionArgs(), null, null, null);
			if (cursor != null) {
				while (cursor.moveToNext()) {
					String maximum = getString(cursor, "category_index");
					// An empty value, as when no visible row exists, keeps the -1 default.
					if (StringUtil.isStringNotEmpty(maximum)) {
						maximumVisibleIndex = Integer.valueOf(maximum);
					}
					// Only the first row is read, since the aggregate query yields a single row.
					break;
				}
				cursor.close();
			}
		}
		return maximumVisibleIndex;
	}
	
	/**
	 * Returns visible categories whose index is strictly greater than categoryIndex; with
	 * categoryIndex 2 and visible indexes 1, 3 and 5 it returns the rows for 3 and 5, with no
	 * ordering requested.
	 */
	public List<CategoryData> getDatasAfterOfVisibleCategoryIndex(int categoryIndex) {
		List<CategoryData> datas = null;
		SQLiteDatabase db = mManager.getSQLiteDatabase();
		if (db != null) {
			SQLData sql = new SQLData();
			sql.setSelection(AbstractDatabaseManager.builderConnectionSql(
					AbstractDatabaseManager.builderOperatorSql(AbstractDatabaseManager.OperatorType.GREATER_THAN,
							"category_index"), 
							AbstractDatabaseManager.builderEqualSql("category_is_visible")));
			// Values follow the condition order: the index bound first, then "1" for visibility.
			sql.setSelectionArgs(new String[]{ categoryIndex + "", "1" });
			Cursor cursor = db.query(getTableName(), null, sql.getSelection(),
					sql.getSelectionArgs(), null, null, null);
			datas = parseDatasWithCursor(cursor);
		}
		return datas;
	}
	
	public CategoryData getCategoryData(Cursor cursor) {
		CategoryData data = new CategoryData();
		data.setCategoryId(getString(cursor, "category_id"));
		data.setCategoryIndex(getInt(cursor, "category_index"));
		data.setCategoryNameRes(getString(cursor, "category_name_res"));
		data.setCategoryIconRes(getString(cursor, "category_icon_res"));
		try {
			// If the stored class name cannot be loaded, the stack trace is printed and the
			// feature manager class stays unset while the other fields are still filled.
			data.setFeatureManagerClass(Class.forName(getString(cursor, "feature_manager_class")));
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		data.setCategoryIsVisible("1".equals(getString(cursor, "category_is_visible")));
		addCommonTableField(data, cursor);
		return data;
	}

	@Override
	public List<CategoryData> parseDatasWithCursor(Cursor cursor) {
		List<CategoryData> datas = null;
		if (cursor != null) {
			datas = new ArrayList<CategoryData>();
			while (cursor.moveToNext()) {
				CategoryData data = getCategoryData(cursor);
				datas.add(data);
			}
			cursor.close();
		}
		return datas;
	}

	@Override
	public ContentValues getContentValuesWithData(CategoryData data) {
		ContentValues values = new ContentValues();
		values.put("category_is_visible", data.isCategoryIsVisible() ? "1" : "0");
		values.put("category_id", data.getCategoryId());
		// The feature manager class must be set before saving, since its name is read here.
		values.put("feature_manager_class", data.getFeatureManagerClass().getName());
		values.put("category_name_res", data.getCategoryNameRes());
		values.put("category_icon_res", data.getCategoryIconRes());
		values.put("category_index", data.getCategoryIndex());
		addCommonValues(values);
		return values;
	}
	
	public abstract FeatureImpl getFeatureImpl();
	
	public List<CategoryData> getDatas(boolean categoryIsVisible) {
		List<CategoryData> datas = null;
		SQLiteDatabase db = mManager.getSQLiteDatabase();
		if (db != null) {
			SQLData sql = new SQLData();
			sql.setSelection(AbstractDatabaseManager.builderEqualSql("category_is_visible"));
			sql.setSelectionArgs(new String[]{ categoryIsVisible ? "1" : "0" });
			Cursor cursor = db.query(getTableName(), null, sql.getSelection(),
					sql.getSelectionArgs(), null, null, AbstractDatabaseManager.builderOrderBySql("category_index", AbstractDatabaseManager.SortBy.ASC));
			if (cursor != null) {
				datas = new ArrayList<CategoryData>();
				while (cursor.moveToNext()) {
					CategoryData data = getCategoryData(cursor);
					// Each category issues an extra query on the feature table for its section
					// data, keyed by its category id.
					data.setSectionDatas(getFeatureImpl().getMaximumLimitDatas(data.getCategoryId()));
					datas.add(data);
				}
				cursor.close();
			}
		}
		return datas;
	}
	
}
