package com.evvodex.trigmudp.dbs;

import android.content.Context;

import com.evvodex.trigmudp.DeveloperApplication;
import com.evvodex.trigmudp.entity.SQLData;
import com.evvodex.trigmudp.util.StringUtil;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

/**
 * @ClassName: AbstractDatabaseManager
 * @Description: 数据库管理抽象类:构造SQL语句,执行SQL语句。如果有新增某类型的表，直接继承该类，
 *               并提供数据库密钥。
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class AbstractDatabaseManager extends SQLiteOpenHelper {
	
	// Static, so every subclass instance shares one handle; constructing a second manager reopens
	// it with that subclass's key and replaces the previous handle.
	protected static SQLiteDatabase mDatabase;
	protected Context mContext;
	/**
	 * 构造方法
	 * 
	 * @param context
	 * @param name
	 * @param factory
	 * @param version
	 */
	public AbstractDatabaseManager(Context context, String name,
			SQLiteDatabase.CursorFactory factory, int version) {
		// The superclass is set up before initDatabase runs, so getReadableDatabase can use name,
		// factory and version.
		super(context, name, factory, version);
		mContext = context;
		//初始化数据库
		initDatabase();
	}
	
	/**
	 * 加载SQLCipher库，并用密钥打开数据库
	        * @Title: initDatabase 
	        * @return void    返回类型 
	 */
	private void initDatabase(){
		// The SQLCipher native libraries must be loaded before any database is opened; the
		// application context is used, not mContext.
		SQLiteDatabase.loadLibs(DeveloperApplication.getInstance());
		// getEncryptionKey is called from the constructor, so a subclass must return its key
		// without relying on its own fields, which are not yet assigned.
		mDatabase = getReadableDatabase(getEncryptionKey());
	}
	
	/**
	 * 获取密钥
	 * @return key
	 */
	public abstract String getEncryptionKey();
	
	/**
	 * 获取SQLiteDatabase，未打开时重新初始化
	        * @Title: getSQLiteDatabase 
	        * @return SQLiteDatabase    返回类型 
	 */
	public SQLiteDatabase getSQLiteDatabase(){
		// Reopens with the current key when the shared handle is null or closed, so callers need
		// not track close().
		if(mDatabase == null || !mDatabase.isOpen()){
			initDatabase();
		}
		return mDatabase;
	}
	
    /**
     * 降序还是升序
     * @ClassName: SortBy
     *
     */
    public enum SortBy {
        DESC("DESC"),//降序类型
        ASC("ASC");//升序类型
        /***排列方式*/
        private String sortBy;
        public String getSortBy() {
            return sortBy;
        }
        SortBy(String sortBy) {
            this.sortBy = sortBy;
        }
    }
    /**
     * 字段类型
     * @ClassName: ColumnType
     *
     */
    public enum ColumnType{
    	VARCHAR("VARCHAR"),
    	CHAR("CHAR"), DATETIME("DATETIME"), NUMBERIC("NUMBERIC"),INTEGER("INTEGER"),TEXT("TEXT"),NUMBER("NUMBER");
    	public String type;
    	ColumnType(String type){
    		this.type=type;
    	}
    }
    /**
     * 操作类型
     * @ClassName: OperatorType
     *
     */
    public enum OperatorType{
    	GREATER_THAN(">"),LESS_THAN("<"),EQUAL("="),GREATER_THAN_OR_EQUAL(">="),LESS_THAN_OR_EQUAL("<=");
    	public String type;
    	OperatorType(String type){
    		this.type = type;
    	}
    }
    /**
     * 统计类型
     * @ClassName: StatisticalType
     *
     */
    public enum StatisticalType{
    	COUNT_ALL("COUNT(*)"),COUNT("COUNT"),MAX("MAX"),MIN("MIN"),SUM("SUM"),AVG("AVG");
    	String statisticalType;
    	StatisticalType(String statisticalType){
    		this.statisticalType = statisticalType;
    	}
    }
    
    /**
     * 
    * @Title: alterTableAddColumn 
    * @Description: 在Table中添加一列，类型为VARCHAR、CHAR或者DATETIME
    * @param db
    * @param tableName
    * @param columnName
    * @param columnType
    * @param defaultValue    设定文件 
    * @return void    返回类型 
     */
    public static void alterTableAddColumn(SQLiteDatabase db, String tableName,
			String columnName, ColumnType columnType, String defaultValue) {
		// The leading space keeps the type apart from the column name, because builderAddColumnSql
		// appends it directly.
		db.execSQL(builderAddColumnSql(tableName, columnName, " "
				+ columnType.type, defaultValue));
	}
    /**
     * 
    * @Title: alterTableAddColumnWithLength 
    * @Description: 在Table中添加一列，类型为VARCHAR(8)或者CHAR(6)
    * @param db
    * @param tableName
    * @param columnName
    * @param columnType
    * @param length
    * @param defaultValue    设定文件 
    * @return void    返回类型 
     */
    public static void alterTableAddColumnWithLength(SQLiteDatabase db, String tableName, 
    		String columnName, ColumnType columnType, int length, String defaultValue) {
    	db.execSQL(builderAddColumnSql(tableName, columnName,
				" " + columnType.type + "(" + length + ")", defaultValue));
	}
    /**
     * 
    * @Title: alterTableAddColumnWithNumberic 
    * @Description:  在Table中添加一列，类型为：NUMBERIC(10,2)
    * @param db
    * @param tableName
    * @param columnName
    * @param columnType
    * @param precision  精度=> 长度
    * @param decimal    小数位数
    * @param defaultValue
    * @return void    返回类型 
     */
    public static void alterTableAddColumnWithNumberic(SQLiteDatabase db, String tableName, 
    		String columnName, ColumnType columnType, int precision, int decimal, String defaultValue){
    	db.execSQL(builderAddColumnSql(tableName, columnName, " "
				+ columnType.type + "(" + precision + "," + decimal + ")", defaultValue));
    }
    /**
     * 
    * @Title: builderAddColumnSql 
    * @Description: 创建添加字段语句
    * @param tableName
    * @param columnName
    * @param columnType
    * @param defaultValue
    * @return String    返回类型 
     */
    private static String builderAddColumnSql(String tableName, String columnName,
			String columnType, String defaultValue) {
		// defaultValue is concatenated as is, so a text default must carry its own quotes; a null
		// default becomes the word null.
		StringBuffer buffer = new StringBuffer();
		buffer.append("ALTER TABLE ").append(tableName)
				.append(" ADD COLUMN ").append(columnName)
				.append(columnType).append(" DEFAULT "+defaultValue);
		return buffer.toString();
	}
    /***
     * 
    * @Title: createTableIfNotExistsSQL 
    * @Description: 拼接创建表的SQL语句，执行创建表操作
    * @param db
    * @param tableName
    * @param columnNames    设定文件 
    * @return void    返回类型 
     */
    public static void createTableIfNotExistsSQL(SQLiteDatabase db, String tableName, String... columnNames) {
        StringBuffer buffer = new StringBuffer();
        // Every table created here gets an autoincrement _id primary key as its first column.
        buffer.append( "CREATE TABLE IF NOT EXISTS " )
                .append( tableName )
                .append( "(_id INTEGER PRIMARY KEY AUTOINCREMENT" );
        // Each column string must start with its own comma, as getColumnNameSQL produces; with no
        // columns the table has only _id.
        for (String columnName : columnNames) {
            buffer.append(columnName);
        }
        buffer.append(")");
        db.execSQL(buffer.toString());
    }
	/**
     * 拼接带长度的字段SQL语句，如VARCHAR(8)或者CHAR(6)
    * @Title: getColumnNameSQLWithLength 
    * @param columnName
    * @param columnType
    * @param length
    * @return String    返回类型 
     */
    public static String getColumnNameSQLWithLength(String columnName, ColumnType columnType, int length) {
        // The length goes after the type, e.g. "name" VARCHAR 8 gives ",name VARCHAR(8)".
        StringBuffer buffer = new StringBuffer(getColumnNameSQL(columnName, columnType));
        buffer.append("(").append(length).append(")");
        return buffer.toString();
    }
    
    /***
     * 拼接字段类型为NUMBERIC的SQL语句，如：NUMBERIC(10,2)
    * @Title: getColumnNameSQLWithNumberic 
    * @param columnName
    * @param columnType
    * @param precision 精度=>长度
    * @param decimal  小数位数
    * @return String    返回类型 
     */
    public static String getColumnNameSQLWithNumberic(String columnName, ColumnType columnType, int precision, int decimal) {
        // For example precision 10 and decimal 2 give ",price NUMBERIC(10,2)".
        StringBuffer buffer = new StringBuffer(getColumnNameSQL(columnName, columnType));
        buffer.append("(").append(precision).append(",").append(decimal).append(")");
        return buffer.toString();
    }
    /**
     * 拼接形如",字段名称 类型"的SQL语句
    * @Title: getColumnNameSQL 
    * @param columnName
    * @param columnType
    * @return String    返回类型 
     */
    public static String getColumnNameSQL(String columnName, ColumnType columnType) {
        StringBuffer buffer = new StringBuffer();
        // The leading comma lets the result follow the _id column in createTableIfNotExistsSQL.
        buffer.append(",").append(columnName).append(" ").append(columnType.type);
        return buffer.toString();
    }
    /**
     * 拼接的SQL语句形如：" 字段名称 sortBy LIMIT limit OFFSET offset"
    * @Title: builderOrderByPageSql 
    * @param columnName
    * @param sortBy
    * @param limit
    * @param offset
    * @return String    返回类型 
     */
    public static String builderOrderByPageSql(String columnName, SortBy sortBy, int limit, int offset) {
    	// Returns only the ORDER BY body plus paging; e.g. "time", DESC, 20, 40 gives " time DESC
    	// LIMIT 20 OFFSET 40".
    	StringBuilder builder = new StringBuilder(" "+columnName+" ");
         builder.append(sortBy.sortBy).append(" LIMIT ").append(limit).append(" OFFSET ").append(offset);
    	return builder.toString();
    }
    /**
     * 
    * @Title: builderOrderBySql 
    * @Description: 形如" 字段名 sortBy"
    * @param columnName
    * @param sortBy
    * @return String    返回类型 
     */
    public static String builderOrderBySql(String columnName, SortBy sortBy){
    	return " "+columnName+" "+sortBy.getSortBy();
    }
    /**
     * 
    * @Title: builderEqualSql 
    * @Description: 拼接形如 字段 = ? AND 字段 = ?的SQL语句
    * @param columnNames
    * @return String    返回类型 
     */
    public static String builderEqualSql(String... columnNames){
	    StringBuilder builder = new StringBuilder();
	    // Values are bound by position, so the selection arguments must follow the order of
	    // columnNames; an empty array yields an empty string.
	    for (int i = 0; i < columnNames.length; i++) {
	        builder.append(columnNames[i]).append(" = ?");
	        if(i != columnNames.length -1){
	            builder.append(" AND ");
	        }
	    }
	    return builder.toString();
    }
    /**
     * 
    * @Title: builderOperatorSql 
    * @Description: 形如：" 字段名称 operatorType ? "
    * @param operatorType
    * @param columnName
    * @return String    返回类型 
     */
    public static String builderOperatorSql(OperatorType operatorType, String columnName){
    	// The value stays a "?" placeholder and must be supplied in the selection arguments.
    	return " "+columnName+" "+operatorType.type+" ? ";
    }
    /**
     * 
    * @Title: builderStatisticalSql 
    * @Description: 暂时适用于查询某一字段时,形如：COUNT(字段) AS 别名
    * @param statisticalType
    * @param columnName
    * @param asColumnName
    * @return String    返回类型 
     */
    public static String builderStatisticalSql(StatisticalType statisticalType, String columnName, 
    		String asColumnName){
    	String columnType = "";
    	// COUNT_ALL ignores columnName; the other types use the enum name, e.g. SUM with "price"
    	// and "total" gives "SUM(price) AS total".
    	if(StatisticalType.COUNT_ALL.equals(statisticalType)){
    		columnType = statisticalType.statisticalType;
    	}else{
    		columnType = statisticalType+"("+columnName+")";
    	}
    	// With an empty or null alias no AS clause is added.
    	if(StringUtil.isStringNotEmpty(asColumnName)) {
    	    columnType = columnType + " AS "+asColumnName;
    	}
    	return columnType;
    }
    /**
     * 
    * @Title: builderLikeSql 
    * @Description: 拼接形如(COLUMNNAME1 LIKE ? OR COLUMNNAME2 LIKE ?)的SQL语句
    * @param searchValue
    * @param columnNames
    * @return SQLData    返回类型 
     */
    public static SQLData builderLikeSql(String searchValue,String... columnNames){
    	SQLData sql = new SQLData();
    	StringBuilder builder = new StringBuilder();
    	builder.append("(");
        // One argument per column, all holding the same value wrapped in % so the match is a
        // substring match.
        String[] columnValues = new String[columnNames.length];
        for (int i = 0; i < columnNames.length; i++) {
            builder.append(columnNames[i]).append(" LIKE ?");
            if(i != columnNames.length -1){
                builder.append(" OR ");
            }
            columnValues[i] = "%"+searchValue+"%";
        }
        builder.append(")");
        sql.setSelection(builder.toString());
        sql.setSelectionArgs(columnValues);
        return sql;
    }
    /**
     * 
    * @Title: builderConnectionSql 
    * @Description: 拼接形如 condition AND condition 的SQL语句
    * @param conditions
    * @return String    返回类型 
     */
    public static String builderConnectionSql(String... conditions){
    	StringBuffer buffer = new StringBuffer();
    	// The separator is only added between items, e.g. "a=?", "b=?" gives " a=? AND b=? "; no
    	// conditions gives an empty string.
    	for (int i = 0; i < conditions.length; i++) {
    		if(i != conditions.length-1){
				buffer.append(" ").append(conditions[i]).append(" AND ");
			}else{
				buffer.append(conditions[i]+" ");
			}
		}
    	return buffer.toString();
    }
	/**
     * 构建查询条件
     * <l>param selectionData 原有的查询条件及参数
     * <l>param whereClause 追加的查询条件
     * <l>param whereArgs 追加的查询条件对应的参数值
     * <l>return
     */
	public static SQLData buildSelectionData(SQLData selectionData, String whereClause, String... whereArgs){
		SQLData sql = new SQLData();
		// The original selection comes first, so its arguments must precede the appended ones in
		// the merged array.
		String selection = selectionData.getSelection() + " AND " + whereClause;
		sql.setSelection(selection);
		if(StringUtil.isStringArrayNotEmpty(whereArgs)){
			// The original arguments are copied first, then the new ones, matching the placeholder
			// order in the joined selection.
			String[] selectionArgs = new String[selectionData.getSelectionArgs().length + whereArgs.length];
			System.arraycopy(selectionData.getSelectionArgs(), 0, selectionArgs, 0, selectionData.getSelectionArgs().length);
			for (int i = 0; i < whereArgs.length; i++) {
				selectionArgs[selectionData.getSelectionArgs().length + i] = whereArgs[i];
			}
			sql.setSelectionArgs(selectionArgs);
		}else{
			// With no new arguments the original array itself is reused, not copied.
			sql.setSelectionArgs(selectionData.getSelectionArgs());
		}
		return sql;
	}
	
	/**
     * 构建查询条件
    * @Title: buildSelectionData 
    * @param srcWhereClause 最初拼接的查询条件
    * @param srcWhereArgs 最初拼接的查询条件对应的参数值
    * @param dstWhereClause 之后要拼接到最初查询条件的查询条件
    * @param dstWhereArgs 之后要拼接到最初查询条件的查询条件对应的参数值
    * @return SQLData    返回类型 
     */
	public static SQLData buildSelectionData(String srcWhereClause, String[] srcWhereArgs, String dstWhereClause, String... dstWhereArgs){
		SQLData sql = new SQLData();
		// Arguments are merged in the same order as the clauses: src first, then dst.
		String selection = srcWhereClause + " AND " + dstWhereClause;
		sql.setSelection(selection);
		if(StringUtil.isStringArrayNotEmpty(dstWhereArgs)){
			String[] selectionArgs = new String[srcWhereArgs.length + dstWhereArgs.length];
			System.arraycopy(srcWhereArgs, 0, selectionArgs, 0, srcWhereArgs.length);
			for (int i = 0; i < dstWhereArgs.length; i++) {
				selectionArgs[srcWhereArgs.length + i] = dstWhereArgs[i];
			}
			sql.setSelectionArgs(selectionArgs);
		}else{
			sql.setSelectionArgs(srcWhereArgs);
		}
		return sql;
	}
}
