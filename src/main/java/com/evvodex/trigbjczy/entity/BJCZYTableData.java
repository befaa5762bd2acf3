/*
 * Abstract base for this app's row entities, holding the shared id and update time plus the user
 * id and role used by per-user rows, as plain getter/setter state on top of AbstractTableData with
 * no logic of its own.
 */
package com.evvodex.trigbjczy.entity;

import com.evvodex.trigmudp.entity.AbstractTableData;

/**
 * 本应用数据表实体的基类：公共字段_id、update_time，按用户区分的表还有user_id、user_role
 */
public abstract class BJCZYTableData extends AbstractTableData {
	private static final long serialVersionUID = 1L;

	/**
	 * A primitive int, so an id that was never set reads as 0 rather than null.
	 */
	private int id;
	/**
	 * Kept as raw text; no date parsing or format check happens here.
	 */
	private String updateTime;
	private String userId;
	private String userRole;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserRole() {
		return userRole;
	}

	public void setUserRole(String userRole) {
		this.userRole = userRole;
	}
}
