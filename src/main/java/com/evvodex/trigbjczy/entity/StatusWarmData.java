package com.evvodex.trigbjczy.entity;

import com.google.gson.annotations.SerializedName;

/**
 * @description: 学生状态预警实体类
 */
public class StatusWarmData extends BJCZYTableData {
	private static final long serialVersionUID = 2610274615219948298L;
	/** 学号 */
	@SerializedName("Student_no")
	private String studentNo;
	/** 姓名 */
	@SerializedName("Student_name")
	private String studentName;
	/** 性别 */
	@SerializedName("Student_sex")
	private String studentSex;
	/** 学分 */
	@SerializedName("Student_credits")
	private String studentCredits;
	/** 预警级别 */
	@SerializedName("Student_warningLevel")
	private String studentWarningLevel;
	/** 专业名称 */
	@SerializedName("Student_professional")
	private String studentProfessional;
	/** 部门名称 */
	@SerializedName("Student_department")
	private String studentDepartment;
	/** 学生状态 */
	@SerializedName("Student_state")
	private String studentState;

	/**
	 * @return the studentNo
	 */
	public String getStudentNo() {
		// The student number is kept as a String, so leading zeros survive.
		return studentNo;
	}

	/**
	 * @return the studentName
	 */
	public String getStudentName() {
		return studentName;
	}

	/**
	 * @return the studentSex
	 */
	public String getStudentSex() {
		return studentSex;
	}

	/**
	 * @return the studentCredits
	 */
	public String getStudentCredits() {
		// Credits are text. As strings, "10" sorts before "9", so parse them before sorting or
		// summing.
		return studentCredits;
	}

	/**
	 * @return the studentWarningLevel
	 */
	public String getStudentWarningLevel() {
		// The warning level is passed through as received, and no ranking is applied here.
		return studentWarningLevel;
	}

	/**
	 * @return the studentProfessional
	 */
	public String getStudentProfessional() {
		return studentProfessional;
	}

	/**
	 * @return the studentDepartment
	 */
	public String getStudentDepartment() {
		return studentDepartment;
	}

	/**
	 * @return the studentState
	 */
	public String getStudentState() {
		// The state is raw text, compared as a string.
		return studentState;
	}

	/**
	 * @param studentNo
	 *            the studentNo to set
	 */
	public void setStudentNo(String studentNo) {
		this.studentNo = studentNo;
	}

	/**
	 * @param studentName
	 *            the studentName to set
	 */
	public void setStudentName(String studentName) {
		this.studentName = studentName;
	}

	/**
	 * @param studentSex
	 *            the studentSex to set
	 */
	public void setStudentSex(String studentSex) {
		this.studentSex = studentSex;
	}

	/**
	 * @param studentCredits
	 *            the studentCredits to set
	 */
	public void setStudentCredits(String studentCredits) {
		this.studentCredits = studentCredits;
	}

	/**
	 * @param studentWarningLevel
	 *            the studentWarningLevel to set
	 */
	public void setStudentWarningLevel(String studentWarningLevel) {
		this.studentWarningLevel = studentWarningLevel;
	}

	/**
	 * @param studentProfessional
	 *            the studentProfessional to set
	 */
	public void setStudentProfessional(String studentProfessional) {
		this.studentProfessional = studentProfessional;
	}

	/**
	 * @param studentDepartment
	 *            the studentDepartment to set
	 */
	public void setStudentDepartment(String studentDepartment) {
		this.studentDepartment = studentDepartment;
	}

	/**
	 * @param studentState
	 *            the studentState to set
	 */
	public void setStudentState(String studentState) {
		this.studentState = studentState;
	}

}
