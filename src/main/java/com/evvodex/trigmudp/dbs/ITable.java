package com.evvodex.trigmudp.dbs;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.List;

/**
 * 表
 * 
 */
public interface ITable<T> {
	/**
	 * 
	 * <l Description：> 获取表名
	 * <l>return
	 */
	public String getTableName();
	
	/**
	 * 通过游标Cursor来解析该表中的数据data,绑定到实体类中
	        * @Title: parseDatasWithCursor 
	        * @param cursor
	        * @return List<T>    返回类型 
	 */
	public List<T> parseDatasWithCursor(Cursor cursor);
	
	/**
	 * 通过data，构建向表中插入数据
	 * @param data
	 * @return
	 */
	public ContentValues getContentValuesWithData(T data);
}
