/*
 * Holds one practice record as eight string fields, each with a plain getter and setter. Nothing
 * is derived, parsed or validated here.
 */
package com.evvodex.trigbjczy.entity;

/**
 * @description: 实践信息
 */
public class PracticeData extends BJCZYTableData {

	private static final long serialVersionUID = 785397075966007107L;
	private String practiceCode;
	/**
	 * The spelling parcticeName is shared by the field, getter and setter, so anything that
	 * matches by name, such as Gson without a SerializedName, must use it as written.
	 */
	private String parcticeName;
	/**
	 * Credit and week count are kept as strings, so no numeric parsing or range check happens in
	 * this class.
	 */
	private String credit;
	private String weekNum;
	private String comments;
	private String teachingSchedule;
	private String relevantDepartment;
	private String term;

	public String getPracticeCode() {
		return practiceCode;
	}

	public void setPracticeCode(String practiceCode) {
		this.practiceCode = practiceCode;
	}

	public String getParcticeName() {
		return parcticeName;
	}

	public void setParcticeName(String parcticeName) {
		this.parcticeName = parcticeName;
	}

	public String getCredit() {
		return credit;
	}

	public void setCredit(String credit) {
		this.credit = credit;
	}

	public String getWeekNum() {
		return weekNum;
	}

	public void setWeekNum(String weekNum) {
		this.weekNum = weekNum;
	}

	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

	public String getTeachingSchedule() {
		return teachingSchedule;
	}

	public void setTeachingSchedule(String teachingSchedule) {
		this.teachingSchedule = teachingSchedule;
	}

	public String getRelevantDepartment() {
		return relevantDepartment;
	}

	public void setRelevantDepartment(String relevantDepartment) {
		this.relevantDepartment = relevantDepartment;
	}

	public String getTerm() {
		return term;
	}

	public void setTerm(String term) {
		this.term = term;
	}

}
