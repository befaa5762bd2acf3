/*
 * Maps rows of a feature table to FeatureData objects and back; each concrete subclass supplies
 * the table name. On write, the target Class is turned into its name. On read, that name is turned
 * back into a Class with Class.forName, so a row survives a round trip only while that class still
 * exists in the app. Both query methods select rows by category_id and pass the cursor to
 * parseDatasWithCursor, which closes it after reading.
 */
package com.evvodex.trigbjczy.dbs;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.evvodex.trigbjczy.entity.FeatureData;
import com.evvodex.trigmudp.dbs.AbstractDatabaseManager;
import com.evvodex.trigmudp.entity.SQLData;

import java.util.ArrayList;
import java.util.List;

import net.sqlcipher.database.SQLiteDatabase;

public abstract class FeatureImpl extends SZJXDatabaseImpl<FeatureData> {

    protected FeatureImpl(Context context) {
        super(context);
    }

    /**
     * Returns null when the cursor is null, otherwise a list that may be empty. Rows are added in
     * cursor order, so the feature_index ordering chosen by the queries is kept.
     */
    @Override
    public List<FeatureData> parseDatasWithCursor(Cursor cursor) {
        List<FeatureData> datas = null;
        if (cursor != null) {
            datas = new ArrayList<FeatureData>();
            while (cursor.moveToNext()) {
                FeatureData data = new FeatureData();
                try {
                    // A stored class name that no longer exists skips the row: the item could
                    // neither be opened nor saved again.
                    data.setFeatureTargetClass(Class
                        .forName(getString(cursor, "feature_target_class")));
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                    continue;
                }
                data.setFeatureNameRes(getString(cursor, "feature_name_res"));
                data.setCategoryId(getString(cursor, "category_id"));
                data.setFeatureId(getString(cursor, "feature_id"));
                data.setFeatureIconRes(getString(cursor, "feature_icon_res"));
                data.setFeatureIconSmallRes(getString(cursor,
                    "feature_icon_small_res"));
                data.setFeatureIndex(getInt(cursor, "feature_index"));
                addCommonTableField(data, cursor);
                datas.add(data);
            }
            cursor.close();
        }
        return datas;
    }

    /**
     * getFeatureTargetClass must not be null here, because its name is taken without a check. The
     * name written is what parseDatasWithCursor later passes to Class.forName.
     */
    @Override
    public ContentValues getContentValuesWithData(
        FeatureData t) {
        ContentValues values = new ContentValues();
        values.put("feature_name_res", t.getFeatureNameRes());
        values.put("category_id", t.getCategoryId());
        values.put("feature_id", t.getFeatureId());
        values.put("feature_icon_res", t.getFeatureIconRes());
        values.put("feature_icon_small_res", t.getFeatureIconSmallRes());
        values.put("feature_target_class", t.getFeatureTargetClass()
            .getName());
        values.put("feature_index", t.getFeatureIndex());
        addCommonValues(values);
        return values;
    }

    /**
     * 获取数据库中指定分类下的功能子项信息，按序号升序排列
     */
    public List<FeatureData> getMaximumLimitDatas(String categoryId) {
        // Returns null if the manager yields no database. Otherwise it returns the rows whose
        // category_id equals the argument, sorted by feature_index ascending; for example, indexes
        // 3, 1, 2 come back as 1, 2, 3.
        List<FeatureData> datas = null;
        SQLiteDatabase db = mManager.getSQLiteDatabase();
        if (db != null) {
            SQLData sql = new SQLData();
            sql.setSelection(AbstractDatabaseManager.builderEqualSql("category_id"));
            sql.setSelectionArgs(new String[] {
                categoryId
            });
            Cursor cursor = db
                .query(getTableName(), null, sql.getSelection(), sql.getSelectionArgs(), null, null,
                    AbstractDatabaseManager.builderOrderBySql(
                        "feature_index", AbstractDatabaseManager.SortBy.ASC));
            datas = parseDatasWithCursor(cursor);
        }
        return datas;
    }
    
    /**
     * 获取数据库中指定分类下的全部功能子项信息，按序号升序排列
     */
    public List<FeatureData> getAllOfDatas(String categoryId) {
        // Uses the same selection and ordering as getMaximumLimitDatas. The category id goes in
        // the selection-args array, not in the selection string itself.
        List<FeatureData> datas = null;
        SQLiteDatabase db = mManager.getSQLiteDatabase();
        if (db != null) {
            SQLData sql = new SQLData();
            sql.setSelection(AbstractDatabaseManager.builderEqualSql("category_id"));
            sql.setSelectionArgs(new String[] {
                categoryId
            });
            Cursor cursor = db
                .query(getTableName(), null, sql.getSelection(), sql.getSelectionArgs(), null, null,
                    AbstractDatabaseManager.builderOrderBySql(
                        "feature_index", AbstractDatabaseManager.SortBy.ASC));
            datas = parseDatasWithCursor(cursor);
        }
        return datas;
    }

}
