/*
 * Base for the feature and category table accessors. It opens them through a fresh DatabaseManager
 * and switches off per-user handling, because those tables have no user_id column.
 */
package com.evvodex.trigbjczy.dbs;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.evvodex.trigbjczy.entity.BJCZYTableData;
import com.evvodex.trigmudp.entity.SQLData;

public abstract class SZJXDatabaseImpl<T extends BJCZYTableData> extends BJCZYDatabaseImpl<T> {

    /**
     * Each instance creates its own DatabaseManager over the same named database.
     */
    public SZJXDatabaseImpl(Context context) {
        super(context, new DatabaseManager(context));
    }

    /**
     * 该方法直接返回null，不按用户筛选
     */
    @Override
    public final SQLData getCommonSelectionWithUser() {
        return null;
    }
    
    @Override
    public void addCommonValuesWithUser(ContentValues values) {
    }
    
    @Override
    public void addCommonTableFieldWithUser(T t, Cursor cursor) {
    }

}
