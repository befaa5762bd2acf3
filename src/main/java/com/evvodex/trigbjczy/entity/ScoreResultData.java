package com.evvodex.trigbjczy.entity;

import com.google.gson.annotations.SerializedName;

/**
 * @description: 成绩
 */
public class ScoreResultData extends BJCZYTableData {

	/**
	 * Keep this UID fixed. The annotations repeat the field names, so a field can be renamed
	 * without changing its JSON key, as long as its annotation stays.
	 */
	private static final long serialVersionUID = 4296676569763470595L;
	@SerializedName("courseCode")
	private String courseCode;
	@SerializedName("examCourseName")
	private String examCourseName;
	@SerializedName("totalScore")
	private String totalScore;
	@SerializedName("credit")
	private String credit;
	@SerializedName("hours")
	private String hours;
	@SerializedName("courseNature")
	private String courseNature;
	@SerializedName("courseType")
	private String courseType;
	@SerializedName("examNature")
	private String examNature;
	@SerializedName("flag")
	private String flag;
	@SerializedName("repairSemester")
	private String repairSemester;
	@SerializedName("startSemester")
	private String startSemester;
	@SerializedName("passed")
	private String passed;

	/**
	 * @return the passed
	 */
	public String getPassed() {
		// passed and flag are kept as received text and compared as strings, with no boolean
		// conversion here.
		return passed;
	}

	/**
	 * @return the startSemester
	 */
	public String getStartSemester() {
		return startSemester;
	}

	/**
	 * @return the courseCode
	 */
	public String getCourseCode() {
		return courseCode;
	}

	/**
	 * @return the examCourseName
	 */
	public String getExamCourseName() {
		return examCourseName;
	}

	/**
	 * @return the totalScore
	 */
	public String getTotalScore() {
		// The total score is text. As strings, "9" sorts after "85", and Integer.parseInt throws
		// NumberFormatException on non-numeric text, so parse it with care.
		return totalScore;
	}

	/**
	 * @return the credit
	 */
	public String getCredit() {
		// Credit and hours are text as well, so parse them before summing.
		return credit;
	}

	/**
	 * @return the hours
	 */
	public String getHours() {
		return hours;
	}

	/**
	 * @return the courseNature
	 */
	public String getCourseNature() {
		return courseNature;
	}

	/**
	 * @return the courseType
	 */
	public String getCourseType() {
		return courseType;
	}

	/**
	 * @return the examNature
	 */
	public String getExamNature() {
		return examNature;
	}

	/**
	 * @return the flag
	 */
	public String getFlag() {
		return flag;
	}

	/**
	 * @return the repairSemester
	 */
	public String getRepairSemester() {
		// repairSemester and startSemester are raw strings, not parsed terms.
		return repairSemester;
	}

	/**
	 * @param passed
	 *            the passed to set
	 */
	public void setPassed(String passed) {
		this.passed = passed;
	}

	/**
	 * @param startSemester
	 *            the startSemester to set
	 */
	public void setStartSemester(String startSemester) {
		this.startSemester = startSemester;
	}

	/**
	 * @param courseCode
	 *            the courseCode to set
	 */
	public void setCourseCode(String courseCode) {
		this.courseCode = courseCode;
	}

	/**
	 * @param examCourseName
	 *            the examCourseName to set
	 */
	public void setExamCourseName(String examCourseName) {
		this.examCourseName = examCourseName;
	}

	/**
	 * @param totalScore
	 *            the totalScore to set
	 */
	public void setTotalScore(String totalScore) {
		this.totalScore = totalScore;
	}

	/**
	 * @param credit
	 *            the credit to set
	 */
	public void setCredit(String credit) {
		this.credit = credit;
	}

	/**
	 * @param hours
	 *            the hours to set
	 */
	public void setHours(String hours) {
		this.hours = hours;
	}

	/**
	 * @param courseNature
	 *            the courseNature to set
	 */
	public void setCourseNature(String courseNature) {
		this.courseNature = courseNature;
	}

	/**
	 * @param courseType
	 *            the courseType to set
	 */
	public void setCourseType(String courseType) {
		this.courseType = courseType;
	}

	/**
	 * @param examNature
	 *            the examNature to set
	 */
	public void setExamNature(String examNature) {
		this.examNature = examNature;
	}

	/**
	 * @param flag
	 *            the flag to set
	 */
	public void setFlag(String flag) {
		this.flag = flag;
	}

	/**
	 * @param repairSemester
	 *            the repairSemester to set
	 */
	public void setRepairSemester(String repairSemester) {
		this.repairSemester = repairSemester;
	}
}
