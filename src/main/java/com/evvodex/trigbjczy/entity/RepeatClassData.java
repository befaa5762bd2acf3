package com.evvodex.trigbjczy.entity;

import com.google.gson.annotations.SerializedName;

/**
 * @description: 学生留级信息
 */
public class RepeatClassData extends BJCZYTableData {
	private static final long serialVersionUID = -4717427846325777009L;
	/** 留级日期 */
	@SerializedName("downgradedate")
	private String downgradedate;
	/** 留级原因 */
	@SerializedName("downgradereason")
	private String downgradereason;
	/** 所在班级 */
	@SerializedName("inclass")
	private String inclass;

	/**
	 * @return the downgradedate
	 */
	public String getDowngradedate() {
		return downgradedate;
	}

	/**
	 * @return the downgradereason
	 */
	public String getDowngradereason() {
		return downgradereason;
	}

	/**
	 * @return the inclass
	 */
	public String getInclass() {
		// The class is the raw string read from the "inclass" key.
		return inclass;
	}

	/**
	 * @param downgradedate
	 *            the downgradedate to set
	 */
	public void setDowngradedate(String downgradedate) {
		this.downgradedate = downgradedate;
	}

	/**
	 * @param downgradereason
	 *            the downgradereason to set
	 */
	public void setDowngradereason(String downgradereason) {
		this.downgradereason = downgradereason;
	}

	/**
	 * @param inclass
	 *            the inclass to set
	 */
	public void setInclass(String inclass) {
		this.inclass = inclass;
	}

}
