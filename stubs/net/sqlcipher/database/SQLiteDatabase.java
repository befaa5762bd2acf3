/*
 * Stand-in for SQLCipher's net.sqlcipher.database.SQLiteDatabase: hands the work to
 * android.database.sqlite; the key is ignored, so nothing is encrypted.
 */
package net.sqlcipher.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

public class SQLiteDatabase {

	/* 游标工厂，即android的CursorFactory */
	public interface CursorFactory extends android.database.sqlite.SQLiteDatabase.CursorFactory {
	}

	private final android.database.sqlite.SQLiteDatabase mDb;

	SQLiteDatabase(android.database.sqlite.SQLiteDatabase db) {
		mDb = db;
	}

	/* 没有本地加密库需要加载 */
	public static void loadLibs(Context context) {
	}

	public boolean isOpen() {
		return mDb.isOpen();
	}

	public void close() {
		mDb.close();
	}

	public void beginTransaction() {
		mDb.beginTransaction();
	}

	public void setTransactionSuccessful() {
		mDb.setTransactionSuccessful();
	}

	public void endTransaction() {
		mDb.endTransaction();
	}

	public void execSQL(String sql) {
		try {
			mDb.execSQL(sql);
		} catch (android.database.sqlite.SQLiteException e) {
			throw new SQLiteException(e);
		}
	}

	/* 出错时返回-1 */
	public long insert(String table, String nullColumnHack, ContentValues values) {
		return mDb.insert(table, nullColumnHack, values);
	}

	public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
		try {
			return mDb.update(table, values, whereClause, whereArgs);
		} catch (android.database.sqlite.SQLiteException e) {
			throw new SQLiteException(e);
		}
	}

	public int delete(String table, String whereClause, String[] whereArgs) {
		try {
			return mDb.delete(table, whereClause, whereArgs);
		} catch (android.database.sqlite.SQLiteException e) {
			throw new SQLiteException(e);
		}
	}

	public Cursor query(String table, String[] columns, String selection, String[] selectionArgs,
			String groupBy, String having, String orderBy) {
		try {
			return mDb.query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
		} catch (android.database.sqlite.SQLiteException e) {
			throw new SQLiteException(e);
		}
	}
}
