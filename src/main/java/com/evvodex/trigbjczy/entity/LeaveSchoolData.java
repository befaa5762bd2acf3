package com.evvodex.trigbjczy.entity;

import com.google.gson.annotations.SerializedName;

/**
 * @description: 学生肄业信息
 */
public class LeaveSchoolData extends BJCZYTableData {
	private static final long serialVersionUID = 5224959458779153885L;
	/** 日期 */
	@SerializedName("dropoutdate")
	private String dropoutdate;
	/** 原因 */
	@SerializedName("dropoutreason")
	private String dropoutreason;

	/**
	 * @return the dropoutdate
	 */
	public String getDropoutdate() {
		// The date is the raw received string and is not parsed.
		return dropoutdate;
	}

	/**
	 * @return the dropoutreason
	 */
	public String getDropoutreason() {
		return dropoutreason;
	}

	/**
	 * @param dropoutdate
	 *            the dropoutdate to set
	 */
	public void setDropoutdate(String dropoutdate) {
		this.dropoutdate = dropoutdate;
	}

	/**
	 * @param dropoutreason
	 *            the dropoutreason to set
	 */
	public void setDropoutreason(String dropoutreason) {
		this.dropoutreason = dropoutreason;
	}
}
