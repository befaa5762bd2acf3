package com.evvodex.trigmudp.dbs;

public interface IExists {
	/**
	 * 
	 * <l Description：> 定义exists查询中字段名称数组
	 * <l>return
	 */
	public String[] getExistsColumnNames();
	
	/**
	 * 
	 * <l Description：> 定义exists查询中字段的值,和ExistsColumnNames一一对应
	 * <l>return
	 */
	public String[] getExistsColumnValues();
}
