/*
 * Stand-in for SQLCipher's net.sqlcipher.database.SQLiteException: the android SQLite error that
 * the stand-in SQLiteDatabase caught, passed on under this name so callers' catches see it.
 */
package net.sqlcipher.database;

public class SQLiteException extends android.database.sqlite.SQLiteException {

	SQLiteException(android.database.sqlite.SQLiteException cause) {
		super(cause.getMessage(), cause);
	}
}
