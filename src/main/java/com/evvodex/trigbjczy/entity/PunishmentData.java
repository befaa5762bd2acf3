package com.evvodex.trigbjczy.entity;

import com.google.gson.annotations.SerializedName;

/**
 * @description: 学生要处分信息
 */
public class PunishmentData extends BJCZYTableData {
	/**
	 * Keep this UID fixed. The abbreviated keys disciplinaryadd and disciplinaryrea must match the
	 * JSON exactly, since the annotations, not the field names, carry them.
	 */
	private static final long serialVersionUID = -7740770570200068583L;
	/** 日期 */
	@SerializedName("disciplinarydate")
	private String disciplinarydate;
	/** 地点 */
	@SerializedName("disciplinaryadd")
	private String disciplinaryadd;
	/** 原因 */
	@SerializedName("disciplinaryrea")
	private String disciplinaryrea;
	/** 处分编号 */
	@SerializedName("disciplinarynum")
	private String disciplinarynum;
	/** 处分 */
	@SerializedName("disciplinary")
	private String disciplinary;

	/**
	 * @return the disciplinarydate
	 */
	public String getDisciplinarydate() {
		return disciplinarydate;
	}

	/**
	 * @return the disciplinaryadd
	 */
	public String getDisciplinaryadd() {
		return disciplinaryadd;
	}

	/**
	 * @return the disciplinaryrea
	 */
	public String getDisciplinaryrea() {
		return disciplinaryrea;
	}

	/**
	 * @return the disciplinarynum
	 */
	public String getDisciplinarynum() {
		// The number is kept as a String, so leading zeros survive. Compare it as text, not as a
		// number.
		return disciplinarynum;
	}

	/**
	 * @return the disciplinary
	 */
	public String getDisciplinary() {
		return disciplinary;
	}

	/**
	 * @param disciplinarydate
	 *            the disciplinarydate to set
	 */
	public void setDisciplinarydate(String disciplinarydate) {
		this.disciplinarydate = disciplinarydate;
	}

	/**
	 * @param disciplinaryadd
	 *            the disciplinaryadd to set
	 */
	public void setDisciplinaryadd(String disciplinaryadd) {
		this.disciplinaryadd = disciplinaryadd;
	}

	/**
	 * @param disciplinaryrea
	 *            the disciplinaryrea to set
	 */
	public void setDisciplinaryrea(String disciplinaryrea) {
		this.disciplinaryrea = disciplinaryrea;
	}

	/**
	 * @param disciplinarynum
	 *            the disciplinarynum to set
	 */
	public void setDisciplinarynum(String disciplinarynum) {
		this.disciplinarynum = disciplinarynum;
	}

	/**
	 * @param disciplinary
	 *            the disciplinary to set
	 */
	public void setDisciplinary(String disciplinary) {
		this.disciplinary = disciplinary;
	}
}
