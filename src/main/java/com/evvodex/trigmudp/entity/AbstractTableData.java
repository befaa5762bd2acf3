/*
 * Gives table entities null defaults for the IExists and IOrder hooks, so subclasses override only
 * the lookup columns or order value they need; it is also Serializable.
 */
package com.evvodex.trigmudp.entity;

import com.evvodex.trigmudp.dbs.IExists;

import java.io.Serializable;

/**
 * 数据库表对应实体的基类。默认没有判断存在的字段（保存时总是插入新行），也没有排序值，需要时由子类覆盖
 */
public abstract class AbstractTableData implements Serializable, IExists, IOrder {
	private static final long serialVersionUID = 1L;

	@Override
	public String[] getExistsColumnNames() {
		return null;
	}

	@Override
	public String[] getExistsColumnValues() {
		return null;
	}

	@Override
	public String orderValue() {
		return null;
	}
}
