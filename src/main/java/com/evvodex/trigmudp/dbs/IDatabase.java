package com.evvodex.trigmudp.dbs;

import android.content.ContentValues;
import android.database.Cursor;

import com.evvodex.trigmudp.entity.SQLData;

public interface IDatabase<T> {
    /**
     * 
    * @Title: addCommonValues 
    * @Description: 添加每个表中的共有字段和对应的值
    * @param values    设定文件 
    * @return void    返回类型 
     */
    public void addCommonValues(ContentValues values);
    
    /**
     * 
    * @Title: addCommonTableField 
    * @Description: 添加每个表中的共有字段对应的参数
    * @param data
    * @param cursor    设定文件 
    * @return void    返回类型 
     */
    public void addCommonTableField(T data, Cursor cursor);
    
    /**
     * 
    * @Title: addCommonValuesWithUser 
    * @Description: 部分数据库中有用户字段，信息，该方法用于添加字段及其对应的值
    * @param values    设定文件 
    * @return void    返回类型 
     */
    public void addCommonValuesWithUser(ContentValues values);
    
    /**
     * 
    * @Title: addCommonValuesWithUser 
    * @Description: 数据库中有用户字段，则构建该字段的值，如登录者账号信息
    * @param values
    * @param data    设定文件 
    * @return void    返回类型 
     */
    public void addCommonValuesWithUser(ContentValues values, T data);
    
    /**
     * 
    * @Title: addCommonTableFieldWithUser 
    * @Description: 查询表中除了数据本身字段以外的其他公共字段及其值
    * @param data
    * @param cursor    设定文件 
    * @return void    返回类型 
     */
    public void addCommonTableFieldWithUser(T data, Cursor cursor);
    
    /**
     * 
    * @Title: getCommonSelectionWithUser 
    * @Description: 获取登录用户字段的查询条件
    * @return SQLData    返回类型 
     */
    public SQLData getCommonSelectionWithUser();
    
	
	
}
