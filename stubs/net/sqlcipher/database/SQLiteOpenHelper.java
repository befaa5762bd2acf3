/*
 * Stand-in for SQLCipher's net.sqlcipher.database.SQLiteOpenHelper: an android.database.sqlite
 * SQLiteOpenHelper underneath creates, upgrades and opens the file; the key is ignored.
 */
package net.sqlcipher.database;

import android.content.Context;

public abstract class SQLiteOpenHelper {

	private final android.database.sqlite.SQLiteOpenHelper mHelper;

	public SQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
			int version) {
		mHelper = new android.database.sqlite.SQLiteOpenHelper(context, name, factory, version) {

			@Override
			public void onCreate(android.database.sqlite.SQLiteDatabase db) {
				SQLiteOpenHelper.this.onCreate(new SQLiteDatabase(db));
			}

			@Override
			public void onUpgrade(android.database.sqlite.SQLiteDatabase db, int oldVersion,
					int newVersion) {
				SQLiteOpenHelper.this.onUpgrade(new SQLiteDatabase(db), oldVersion, newVersion);
			}
		};
	}

	/* 打开数据库，关闭后再调用会重新打开 */
	public SQLiteDatabase getReadableDatabase(String password) {
		// Each call makes a new wrapper over the helper's one android database, while SQLCipher's
		// helper returns its cached instance.
		return new SQLiteDatabase(mHelper.getReadableDatabase());
	}

	public abstract void onCreate(SQLiteDatabase db);

	public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
}
