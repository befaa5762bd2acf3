/*
 * Provides a generic table access layer over an SQLCipher database. Subclasses supply the table
 * name, the mapping from a row to ContentValues, cursor parsing and the current user's selection,
 * and these methods build inserts, updates, upserts, deletes and LIKE searches from them. Each
 * data method first asks the shared manager for the database and returns false or null if it gets
 * none. Rows are matched on the entity's exists column names and values, which the manager turns
 * into an equality clause; each WithUser variant ANDs that clause with the current user's
 * selection. After a successful write, and after any transaction has ended, every registered
 * observer is called back.
 */
package com.evvodex.trigmudp.dbs;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.evvodex.trigmudp.entity.AbstractTableData;
import com.evvodex.trigmudp.entity.SQLData;
import com.evvodex.trigmudp.util.LogUtil;
import com.evvodex.trigmudp.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteException;

/**
 * Generic over the row type T, and also the observer subject for its own table, so each table
 * instance keeps its own listeners.
 */
public abstract class AbstractDatabaseImpl<T extends AbstractTableData>
		implements IDatabase<T>, ITable<T>, DatabaseSubject {

	public static final int UNEXISTS_COLUMN_VALUE = -1;

	/**
	 * Used only for log messages about null or empty input; observer logs use the runtime subclass
	 * name instead.
	 */
	private static final String TAG = AbstractDatabaseImpl.class
			.getSimpleName();

	protected Context mContext;
	protected AbstractDatabaseManager mManager;
	/**
	 * Kept in an ArrayList, so observers are notified in registration order.
	 */
	protected List<DatabaseObserver> mObservers;

	public AbstractDatabaseImpl(Context context,
			AbstractDatabaseManager manager) {
		this.mContext = context;
		this.mManager = manager;
		mObservers = new ArrayList<DatabaseObserver>();
	}

	/**
	 * Empty by default, so a table without user columns does not have to override it.
	 */
	@Override
	public void addCommonValuesWithUser(ContentValues values, T t) {
	}

	/**
	 * Combines the current user's selection with the given where clause and
	 * its arguments.
	 */
	protected SQLData getCommonUserSelection(String whereClause,
			String... whereArgs) {
		// Example: a user selection "uid = ?" with ["7"] and a whereClause "id = ?" with ["3"]
		// give "uid = ? AND id = ?" with ["7", "3"]. The user's args go first because the user
		// clause comes first and placeholders bind in order. With an empty whereClause the user
		// selection is returned unchanged and any whereArgs are dropped.
		SQLData userSql = getCommonSelectionWithUser();
		if (!StringUtil.isStringEmpty(whereClause)) {
			String selection = userSql.getSelection() + " AND " + whereClause;
			SQLData sql = new SQLData();
			sql.setSelection(selection);
			if (StringUtil.isStringArrayNotEmpty(whereArgs)) {
				// The length of the user selection's args is read here, so those args must be
				// non-null whenever whereArgs are given.
				String[] selectionArgs = new String[userSql.getSelectionArgs().length
						+ whereArgs.length];
				System.arraycopy(userSql.getSelectionArgs(), 0, selectionArgs,
						0, userSql.getSelectionArgs().length);
				for (int i = 0; i < whereArgs.length; i++) {
					selectionArgs[userSql.getSelectionArgs().length + i] = whereArgs[i];
				}
				sql.setSelectionArgs(selectionArgs);
			} else {
				// The whereClause carries no args of its own here, so it must contain no
				// placeholders.
				sql.setSelectionArgs(userSql.getSelectionArgs());
			}
			userSql = sql;
		}
		return userSql;
	}

	/**
	 * insert returns the new row id or -1, so success means an id above -1. A SQLiteException is
	 * printed and gives false, and other runtime exceptions propagate.
	 */
	public boolean save(T t) {
		boolean isSuccess = false;
		SQLiteDatabase db = mManager.getSQLiteDatabase();
		if (db != null) {
			try {
				isSuccess = db.insert(getTableName(), "",
						getContentValuesWithData(t)) > -1;
			} catch (SQLiteException e) {
				e.printStackTrace();
			} finally {
				// Observers are called only when the insert actually produced a row.
				if (isSuccess) {
					notifyObservers();
				}
			}
		}
		return isSuccess;
	}

	/**
	 * All rows are inserted in one transaction. A SQLiteException, or a row that insert refuses
	 * with -1, rolls back the whole batch, and then no observer is notified.
	 */
	public boolean save(List<T> datas) {
		boolean isSuccess = false;
		SQLiteDatabase db = mManager.getSQLiteDatabase();
		if (db != null) {
			// Every insert below runs in this transaction. endTransaction in finally commits it or
			// rolls it back depending on whether setTransactionSuccessful was reached.
			db.beginTransaction();
			try {
				for (T t : datas) {
					ContentValues values = getContentValuesWithData(t);

					// Leaving before setTransactionSuccessful makes endTransaction roll back.
					if (db.insert(getTableName(), "", values) == -1) {
						return isSuccess;
					}
				}
				db.setTransactionSuccessful();
				isSuccess = true;
			} catch (SQLiteException e) {
				e.printStackTrace();
			} finally {
				db.endTransaction();
				// Observers run after endTransaction, so they are never called while the batch is
				// still open.
				if (isSuccess) {
					notifyObservers();
				}
			}
		}
		return isSuccess;
	}

	/**
	 * A null values argument writes the full row from getContentValuesWithData. This returns true
	 * whenever no exception is thrown, even if no row matched, unlike updateWithUser, which needs
	 * at least one updated row. Any Exception, not only SQLiteException, is caught.
	 */
	public boolean update(T t, ContentValues values) {
		boolean isSuccess = false;
		SQLiteDatabase db = mManager.getSQLiteDatabase();
		if (db != null) {
			try {
				db.update(getTableName(), values == null ? getContentValuesWithData(t) : values,
						AbstractDatabaseManager.builderEqualSql(t
								.getExistsColumnNames()),
						t.getExistsColumnValues());
				isSuccess = true;
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (isSuccess) {
					notifyObservers();
				}
			}
		}
		return isSuccess;
	}

	public boolean updateWithUser(T t, ContentValues values) {
		boolean isSuccess = false;
		SQLiteDatabase db = mManager.getSQLiteDatabase();
		if (db != null) {
			try {
				SQLData sql = getCommonUserSelection(AbstractDatabaseManager
						.builderEqualSql(t.getExistsColumnNames()), t
						.getExistsColumnValues());
				// Success needs at least one row that matches both the exists columns and the
				// current user. A row with that key that belongs to another user is left untouched
				// and gives false.
				isSuccess = (db.update(getTableName(), values == null ? getContentValuesWithData(t)
						: values, sql.getSelection(),
						sql.getSelectionArgs()) > 0);
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (isSuccess) {
					notifyObservers();
				}
			}
		}
		return isSuccess;
	}

	/**
	 * An empty or null list is logged and returns false without opening the database. The same
	 * values object, when not null, is applied to every element's matching row.
	 */
	public boolean updateDatas(List<T> datas, ContentValues values) {
		boolean isSuccess = false;
		if (StringUtil.isCollectionsEmpty(datas)) {
			LogUtil.log(TAG, "datas is empty set");
			return isSuccess;
		}
		SQLiteDatabase db = mManager.getSQLiteDatabase();
		if (db != null) {
			try {
				db.beginTransaction();
				for (T t : datas) {
					// The number of updated rows is not checked, so an element with no matching
					// row does not stop the batch.
					db.update(getTableName(),
							values == null ? getContentValuesWithData(t)
									: values,
							AbstractDatabaseManager.builderEqualSql(t
									.getExistsColumnNames()),
							t.getExistsColumnValues());
				}
				db.setTransactionSuccessful();
				isSuccess = true;
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				db.endTransaction();
				if (isSuccess) {
					notifyObservers();
				}
			}
		}
		return isSuccess;
	}

	/**
	 * Same as updateDatas, except that each element's key clause is narrowed to the current user,
	 * so rows of other users are never changed.
	 */
	public boolean updateDatasWithUser(List<T> datas, ContentValues values) {
		boolean isSuccess = false;
		if (StringUtil.isCollectionsEmpty(datas)) {
			LogUtil.log(TAG, "datas is empty set");
			return isSuccess;
		}
		SQLiteDatabase db = mManager.getSQLiteDatabase();
		if (db != null) {
			try {
				db.beginTransaction();
				for (T t : datas) {
					SQLData sql = getCommonUserSelection(AbstractDatabaseManager
							.builderEqualSql(t.getExistsColumnNames()), t
							.getExistsColumnValues());
					db.update(getTableName(),
							values == null ? getContentValuesWithData(t)
									: values, sql.getSelection(),
							sql.getSelectionArgs());
				}
				db.setTransactionSuccessful();
				isSuccess = true;
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				db.endTransaction();
				if (isSuccess) {
					notifyObservers();
				}
			}
		}
		return isSuccess;
	}

	/**
	 * Inserts or updates a single row. A null t is logged and returns false.
	 */
	public boolean saveOrUpdate(T t) {
		boolean isSuccess = false;
		if (t == null) {
			LogUtil.log(TAG, "t is null");
			return isSuccess;
		}
		SQLiteDatabase db = mManager.getSQLiteDatabase();
		if (db != null) {
			try {
				// With no key values there is nothing to match on, so the row is simply inserted.
				if (StringUtil.isStringArrayEmpty(t.getExistsColumnValues())) {
					if (db.insert(getTableName(), null, getContentValuesWithData(t)) == -1) {
						// Returning from inside try still runs finally, but isSuccess is still
						// false, so no observer is called.
						return isSuccess;
					}
				} else {
					String whereClause = AbstractDatabaseManager
							.builderEqualSql(t.getExistsColumnNames());
					String[] whereArgs = t.getExistsColumnValues();
					Cursor cursor = db.query(getTableName(), null, whereClause,
							whereArgs, null, null, null);
					// The cursor is only needed to test whether a row exists, so it is closed
					// before the update runs.
					if (cursor != null && cursor.moveToFirst()) {
						cursor.close();
						db.update(getTableName(), getContentValuesWithData(t),
								whereClause, whereArgs);
					} else {
						if (cursor != null) {
							cursor.close();
						}
						if (db.insert(getTableName(), null,
								getContentValuesWithData(t)) == -1) {
							return isSuccess;
						}
					}
				}
				isSuccess = true;
			} catch (SQLiteException e) {
				e.printStackTrace();
			} finally {
				if (isSuccess) {
					notifyObservers();
				}
			}
		}
		return isSuccess;
	}

	/**
	 * Upsert scoped to the current user. Example: if user 7 owns a row with id 3 and the current
	 * user is 8, the existence query finds nothing, so a new row is inserted instead of user 7's
	 * row being changed.
	 */
	public boolean saveOrUpdateWithUser(T t) {
		boolean isSuccess = false;
		if (t == null) {
			LogUtil.log(TAG, "t is null");
			return isSuccess;
		}
		SQLiteDatabase db = mManager.getSQLiteDatabase();
		if (db != null) {
			try {
				if (StringUtil.isStringArrayEmpty(t.getExistsColumnValues())) {
					if (db.insert(getTableName(), null, getContentValuesWithData(t)) == -1) {
						return isSuccess;
					}
				} else {
					SQLData sql = getCommonUserSelection(
							AbstractDatabaseManager.builderEqualSql(t
									.getExistsColumnNames()), t
									.getExistsColumnValues());
					Cursor cursor = db.query(getTableName(), null,
							sql.getSelection(), sql.getSelectionArgs(), null,
							null, null);
					// The update uses the same user-scoped selection as the existence check, so it
					// changes exactly the rows the check found.
					if (cursor != null && cursor.moveToFirst()) {
						cursor.close();
						db.update(getTableName(), getContentValuesWithData(t),
								sql.getSelection(), sql.getSelectionArgs());
					} else {
						if (cursor != null) {
							cursor.close();
						}
						if (db.insert(getTableName(), null,
								getContentValuesWithData(t)) == -1) {
							return isSuccess;
						}
					}
				}
				isSuccess = true;
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (isSuccess) {
					notifyObservers();
				}
			}
		}
		return isSuccess;
	}

	/**
	 * This is an upsert for each element inside one transaction. Any SQLiteException, or an
	 * insert refused with -1, rolls back every element.
	 */
	public boolean saveOrUpdateDatas(List<T> datas) {
		boolean isSuccess = false;
		if (StringUtil.isCollectionsEmpty(datas)) {
			LogUtil.log(TAG, "datas is empty set");
			return isSuccess;
		}
		SQLiteDatabase db = mManager.getSQLiteDatabase();
		if (db != null) {
			try {
				db.beginTransaction();
				for (T t : datas) {
					if (StringUtil.isStringArrayEmpty(t
							.getExistsColumnValues())) {
						if (db.insert(getTableName(), null,
								getContentValuesWithData(t)) == -1) {
							return isSuccess;
						}
					} else {
						String whereClause = AbstractDatabaseManager
								.builderEqualSql(t.getExistsColumnNames());
						String[] whereArgs = t.getExistsColumnValues();
						// The query runs inside the open transaction, so it sees rows inserted
						// earlier in the batch. Example: two elements with the same key lead to an
						// insert for the first and an update for the second.
						Cursor cursor = db.query(getTableName(), null,
								whereClause, whereArgs, null, null, null);
						if (cursor != null && cursor.moveToFirst()) {
							cursor.close();
							db.update(getTableName(),
									getContentValuesWithData(t), whereClause,
									whereArgs);
						} else {
							if (cursor != null) {
								cursor.close();
							}
							if (db.insert(getTableName(), null,
									getContentValuesWithData(t)) == -1) {
								return isSuccess;
							}
						}
					}
				}
				// isSuccess is set before setTransactionSuccessful, but both follow the loop, so
				// any early return skips both.
				isSuccess = true;
				db.setTransactionSuccessful();
			} catch (SQLiteException e) {
				e.printStackTrace();
			} finally {
				db.endTransaction();
				if (isSuccess) {
					notifyObservers();
				}
			}
		}
		return isSuccess;
	}

	/**
	 * Batch upsert like saveOrUpdateDatas, with each existence check and update narrowed to the
	 * current user. It catches any Exception rather than only SQLiteException, so the transaction
	 * also rolls back on runtime errors.
	 */
	public boolean saveOrUpdateDatasWithUser(List<T> datas) {
		boolean isSuccess = false;
		if (StringUtil.isCollectionsEmpty(datas)) {
			LogUtil.log(TAG, "datas is empty set");
			return isSuccess;
		}
		SQLiteDatabase db = mManager.getSQLiteDatabase();
		if (db != null) {
			try {
				db.beginTransaction();
				for (T t : datas) {
					if (StringUtil.isStringArrayEmpty(t
							.getExistsColumnValues())) {
						if (db.insert(getTableName(), null,
								getContentValuesWithData(t)) == -1) {
							return isSuccess;
						}
					} else {
						SQLData sql = getCommonUserSelection(
								AbstractDatabaseManager.builderEqualSql(t
										.getExistsColumnNames()), t
										.getExistsColumnValues());
						Cursor cursor = db.query(getTableName(), null,
								sql.getSelection(), sql.getSelectionArgs(),
								null, null, null);
						if (cursor != null && cursor.moveToFirst()) {
							cursor.close();
							db.update(getTableName(),
									getContentValuesWithData(t),
									sql.getSelection(), sql.getSelectionArgs());
						} else {
							if (cursor != null) {
								cursor.close();
							}
							if (db.insert(getTableName(), null,
									getContentValuesWithData(t)) == -1) {
								return isSuccess;
							}
						}
					}
				}
				isSuccess = true;
				db.setTransactionSuccessful();
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				db.endTransaction();
				if (isSuccess) {
					notifyObservers();
				}
			}
		}
		return isSuccess;
	}

	/**
	 * Returns null when there is no database. Otherwise it returns whatever parseDatasWithCursor
	 * builds from all rows, in no set order. This method does not close the cursor; it is handed
	 * straight on.
	 */
	public List<T> getDatas() {
		List<T> datas = null;
		SQLiteDatabase db = mManager.getSQLiteDatabase();
		if (db != null) {
			Cursor cursor = db.query(getTableName(), null, null, null, null,
					null, null);
			datas = parseDatasWithCursor(cursor);
		}
		return datas;
	}

	/**
	 * Like getDatas, but only the rows that match the current user's selection are read.
	 */
	public List<T> getDatasWithUser() {
		List<T> datas = null;
		SQLiteDatabase db = mManager.getSQLiteDatabase();
		if (db != null) {
			SQLData sql = getCommonSelectionWithUser();
			Cursor cursor = db.query(getTableName(), null, sql.getSelection(),
					sql.getSelectionArgs(), null, null, null);
			datas = parseDatasWithCursor(cursor);
		}
		return datas;
	}

	/**
	 * The null where clause deletes every row in the table, whoever owns it. Observers are called
	 * even when the table was already empty.
	 */
	public boolean clear() {
		boolean isSuccess = false;
		SQLiteDatabase db = mManager.getSQLiteDatabase();
		if (db != null) {
			try {
				db.delete(getTableName(), null, null);
				isSuccess = true;
			} catch (SQLiteException e) {
				e.printStackTrace();
			} finally {
				if (isSuccess) {
					notifyObservers();
				}
			}
		}
		return isSuccess;
	}

	/**
	 * Only the current user's rows are deleted, inside a transaction around the single delete.
	 */
	public boolean clearWithUser() {
		boolean isSuccess = false;
		SQLiteDatabase db = mManager.getSQLiteDatabase();
		if (db != null) {
			db.beginTransaction();
			try {
				SQLData sql = getCommonSelectionWithUser();
				db.delete(getTableName(), sql.getSelection(),
						sql.getSelectionArgs());
				db.setTransactionSuccessful();
				isSuccess = true;
			} catch (SQLiteException e) {
				e.printStackTrace();
			} finally {
				db.endTransaction();
				if (isSuccess) {
					notifyObservers();
				}
			}
		}
		return isSuccess;
	}

	/**
	 * A null entity, or one with no key values, returns false without touching the database.
	 * Success means at least one row was deleted, so a key with no match gives false and calls no
	 * observer.
	 */
	public boolean delete(T t) {
		boolean isSuccess = false;
		if (t == null) {
			LogUtil.log(TAG, "t is null");
			return isSuccess;
		}
		if (StringUtil.isStringArrayEmpty(t.getExistsColumnValues())) {
			return isSuccess;
		}
		SQLiteDatabase db = mManager.getSQLiteDatabase();
		if (db != null) {
			try {
				isSuccess = db.delete(getTableName(),
						AbstractDatabaseManager.builderEqualSql(t
								.getExistsColumnNames()),
						t.getExistsColumnValues()) > 0;
			} catch (SQLiteException e) {
				e.printStackTrace();
			} finally {
				if (isSuccess) {
					notifyObservers();
				}
			}
		}
		return isSuccess;
	}

	/**
	 * Same as delete, but a row is removed only if it matches both the key and the current user.
	 */
	public boolean deleteWithUser(T t) {
		boolean isSuccess = false;
		if (t == null) {
			LogUtil.log(TAG, "t is null");
			return isSuccess;
		}
		if (StringUtil.isStringArrayEmpty(t.getExistsColumnValues())) {
			return isSuccess;
		}
		SQLiteDatabase db = mManager.getSQLiteDatabase();
		if (db != null) {
			try {
				SQLData sql = getCommonUserSelection(AbstractDatabaseManager
						.builderEqualSql(t.getExistsColumnNames()), t
						.getExistsColumnValues());
				isSuccess = db.delete(getTableName(), sql.getSelection(),
						sql.getSelectionArgs()) > 0;
			} catch (SQLiteException e) {
				e.printStackTrace();
			} finally {
				if (isSuccess) {
					notifyObservers();
				}
			}
		}
		return isSuccess;
	}

	/**
	 * Null is ignored. An observer already in the list, judged by equals, is not added twice, so
	 * each one is notified only once per change.
	 */
	@Override
	public void registerObserver(DatabaseObserver observer) {
		if (observer == null) {
			return;
		}
		if (!mObservers.contains(observer)) {
			LogUtil.log(getClass().getSimpleName(), "add:" + observer);
			mObservers.add(observer);
		}
	}

	/**
	 * Null and unregistered observers are ignored.
	 */
	@Override
	public void removeObserver(DatabaseObserver observer) {
		if (observer == null) {
			return;
		}
		if (mObservers.contains(observer)) {
			LogUtil.log(getClass().getSimpleName(), "observer:" + observer);
			mObservers.remove(observer);
		}
	}

	/**
	 * Each observer receives this table instance, so a listener registered with several tables can
	 * tell which one changed.
	 */
	@Override
	public void notifyObservers() {
		if (mObservers.size() <= 0) {
			return;
		}
		for (DatabaseObserver observer : mObservers) {
			LogUtil.log(getClass().getSimpleName(), "observer:" + observer);
			observer.dataSetChanged(this);
		}
	}

	/**
	 * Example: columnName "name" and searchValue "ab" give "(name LIKE ?)" with ["%ab%"]. Adding
	 * sqlData "age > ?" with ["18"] gives "(name LIKE ?) AND (age > ?)" with ["%ab%", "18"]. A
	 * null searchValue becomes the pattern "%null%" through string concatenation, and % or _
	 * inside searchValue act as LIKE wildcards.
	 */
	public List<T> getDatasByColumnName(String columnName, String searchValue,
			String orderBy, SQLData sqlData) {
		SQLiteDatabase db = mManager.getSQLiteDatabase();
		if (db == null) {
			return null;
		}
		String matchSelection = "(" + columnName + " LIKE ?)";
		String[] matchSelectionArgs = new String[] { "%" + searchValue + "%" };
		String selection = matchSelection;
		String[] selectionArgs = matchSelectionArgs;
		// The extra filter is wrapped in parentheses so that an OR inside it cannot escape the
		// AND. It is ignored when its selection is empty.
		if (sqlData != null && StringUtil.isStringNotEmpty(sqlData.getSelection())) {
			selection = matchSelection + " AND (" + sqlData.getSelection() + ")";
			// If the extra filter has a selection but no args, only the match arg is bound, so
			// that selection must contain no placeholders.
			if (StringUtil.isStringArrayNotEmpty(sqlData.getSelectionArgs())) {
				String[] newSelectionArgs = new String[matchSelectionArgs.length
	                            																+ sqlData.getSelectionArgs().length];
				System.arraycopy(matchSelectionArgs, 0, newSelectionArgs, 0,
						matchSelectionArgs.length);
				for (int i = 0; i < sqlData.getSelectionArgs().length; i++) {
					newSelectionArgs[matchSelectionArgs.length + i] = sqlData.getSelectionArgs()[i];
				}
				selectionArgs = newSelectionArgs;
			}
		}
		Cursor cursor = db.query(getTableName(), null, selection,
				selectionArgs, null, null, orderBy);
		return parseDatasWithCursor(cursor);
	}

	/**
	 * Works like getDatasByColumnName, but the match clause and its args for several columns come
	 * from the manager's builderLikeSql. The extra filter's args are placed after the match args.
	 */
	public List<T> getDatasByColumnNames(String[] columnNames,
			String searchValue, String orderBy, SQLData sqlData) {
		SQLiteDatabase db = mManager.getSQLiteDatabase();
		if (db == null) {
			return null;
		}
		SQLData matchSql = AbstractDatabaseManager.builderLikeSql(
				searchValue, columnNames);
		String selection = matchSql.getSelection();
		String[] selectionArgs = matchSql.getSelectionArgs();
		if (sqlData != null && StringUtil.isStringNotEmpty(sqlData.getSelection())) {
			selection = matchSql.getSelection() + " AND ("
					+ sqlData.getSelection() + ")";
			if (StringUtil.isStringArrayNotEmpty(sqlData.getSelectionArgs())) {
				String[] newSelectionArgs = new String[columnNames.length
	                            																	+ sqlData.getSelectionArgs().length];
				System.arraycopy(matchSql.getSelectionArgs(), 0, newSelectionArgs, 0,
						matchSql.getSelectionArgs().length);
				for (int i = 0; i < sqlData.getSelectionArgs().length; i++) {
					newSelectionArgs[matchSql.getSelectionArgs().length + i] = sqlData.getSelectionArgs()[i];
				}
				selectionArgs = newSelectionArgs;
			}
		}
		Cursor cursor = db.query(getTableName(), null, selection,
				selectionArgs, null, null, orderBy);
		return parseDatasWithCursor(cursor);
	}

	/**
	 * The match clause and the optional extra filter are combined first, then passed to
	 * getCommonUserSelection as its where clause. The final selection therefore starts with the
	 * user selection, and the user's args come before the match and filter args.
	 */
	public List<T> getDatasByColumnNameWithUser(String columnName,
			String searchValue, String orderBy, SQLData sqlData) {
		SQLiteDatabase db = mManager.getSQLiteDatabase();
		if (db == null) {
			return null;
		}
		SQLData matchSql = AbstractDatabaseManager.builderLikeSql(
				searchValue, columnName);
		String selection = matchSql.getSelection();
		String[] selectionArgs = matchSql.getSelectionArgs();
		if (sqlData != null && StringUtil.isStringNotEmpty(sqlData.getSelection())) {
			selection = matchSql.getSelection() + " AND ("
					+ sqlData.getSelection() + ")";
			if (StringUtil.isStringArrayNotEmpty(sqlData.getSelectionArgs())) {
				String[] newSelectionArgs = new String[matchSql
    					                            		.getSelectionArgs().length
	                            								+ sqlData.getSelectionArgs().length];
				System.arraycopy(matchSql.getSelectionArgs(), 0, newSelectionArgs, 0,
						matchSql.getSelectionArgs().length);
				for (int i = 0; i < sqlData.getSelectionArgs().length; i++) {
					newSelectionArgs[matchSql.getSelectionArgs().length + i] = sqlData.getSelectionArgs()[i];
				}
				selectionArgs = newSelectionArgs;
			}
		}
		// Here the combined selection always has placeholders, so the user selection's args must
		// be non-null, because getCommonUserSelection reads their length.
		SQLData sql = getCommonUserSelection(selection, selectionArgs);
		Cursor cursor = db.query(getTableName(), null, sql.getSelection(),
				sql.getSelectionArgs(), null, null, orderBy);
		return parseDatasWithCursor(cursor);
	}

	/**
	 * Multi-column form of getDatasByColumnNameWithUser, with args ordered as user, then match,
	 * then extra filter.
	 */
	public List<T> getDatasByColumnNamesWithUser(String[] columnNames,
			String searchValue, String orderBy, SQLData sqlData) {
		SQLiteDatabase db = mManager.getSQLiteDatabase();
		if (db == null) {
			return null;
		}
		SQLData matchSql = AbstractDatabaseManager.builderLikeSql(
				searchValue, columnNames);
		String selection = matchSql.getSelection();
		String[] selectionArgs = matchSql.getSelectionArgs();
		if (sqlData != null && StringUtil.isStringNotEmpty(sqlData.getSelection())) {
			selection = matchSql.getSelection() + " AND ("
					+ sqlData.getSelection() + ")";
			if (StringUtil.isStringArrayNotEmpty(sqlData.getSelectionArgs())) {
				String[] newSelectionArgs = new String[matchSql
	                                					.getSelectionArgs().length
	                            								+ sqlData.getSelectionArgs().length];
				System.arraycopy(matchSql.getSelectionArgs(), 0, newSelectionArgs, 0,
						matchSql.getSelectionArgs().length);
				for (int i = 0; i < sqlData.getSelectionArgs().length; i++) {
					newSelectionArgs[matchSql.getSelectionArgs().length + i] = sqlData.getSelectionArgs()[i];
				}
				selectionArgs = newSelectionArgs;
			}
		}
		SQLData sql = getCommonUserSelection(selection, selectionArgs);
		Cursor cursor = db.query(getTableName(), null, sql.getSelection(),
				sql.getSelectionArgs(), null, null, orderBy);
		return parseDatasWithCursor(cursor);
	}

	/**
	 * The column is looked up by name on every call. The cursor must come from a query whose
	 * projection includes columnName, and every query here passes a null projection, which selects
	 * all columns.
	 */
	protected String getString(Cursor cursor, String columnName) {
		return cursor.getString(cursor.getColumnIndex(columnName));
	}

	protected int getInt(Cursor cursor, String columnName) {
		return cursor.getInt(cursor.getColumnIndex(columnName));
	}

	protected double getDouble(Cursor cursor, String columnName) {
		return cursor.getDouble(cursor.getColumnIndex(columnName));
	}

	/**
	 * The primitive long from the cursor is autoboxed, so this never returns null.
	 */
	protected Long getLong(Cursor cursor, String columnName) {
		return cursor.getLong(cursor.getColumnIndex(columnName));
	}

	protected byte[] getBlob(Cursor cursor, String columnName) {
		return cursor.getBlob(cursor.getColumnIndex(columnName));
	}
}
