package com.evvodex.trigbjczy.entity;

import com.google.gson.annotations.SerializedName;

/**
 * @description: 等级考试报名信息
 */
public class ExamRegisterData extends BJCZYTableData {
	private static final long serialVersionUID = -1257389921719443975L;
	/** 报名课程 */
	@SerializedName("LevelExam_Course")
	private String levelExamCourse;
	/** 级别 */
	@SerializedName("LevelExam_Level")
	private String levelExamLevel;
	/** 时间 */
	@SerializedName("LevelExam_Time")
	private String levelExamTime;
	/** 结果 */
	@SerializedName("LevelExam_Results")
	private String levelExamResults;

	/**
	 * @return the levelExamCourse
	 */
	public String getLevelExamCourse() {
		return levelExamCourse;
	}

	/**
	 * @return the levelExamLevel
	 */
	public String getLevelExamLevel() {
		return levelExamLevel;
	}

	/**
	 * @return the levelExamTime
	 */
	public String getLevelExamTime() {
		// The time is the raw received string, so parse it before sorting by date.
		return levelExamTime;
	}

	/**
	 * @return the levelExamResults
	 */
	public String getLevelExamResults() {
		// Results are raw text, and no score or pass rule is applied here.
		return levelExamResults;
	}

	/**
	 * @param levelExamCourse
	 *            the levelExamCourse to set
	 */
	public void setLevelExamCourse(String levelExamCourse) {
		this.levelExamCourse = levelExamCourse;
	}

	/**
	 * @param levelExamLevel
	 *            the levelExamLevel to set
	 */
	public void setLevelExamLevel(String levelExamLevel) {
		this.levelExamLevel = levelExamLevel;
	}

	/**
	 * @param levelExamTime
	 *            the levelExamTime to set
	 */
	public void setLevelExamTime(String levelExamTime) {
		this.levelExamTime = levelExamTime;
	}

	/**
	 * @param levelExamResults
	 *            the levelExamResults to set
	 */
	public void setLevelExamResults(String levelExamResults) {
		this.levelExamResults = levelExamResults;
	}
}
