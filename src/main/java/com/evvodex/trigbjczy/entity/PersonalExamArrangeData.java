package com.evvodex.trigbjczy.entity;

import com.google.gson.annotations.SerializedName;

/**
 * @description: 期末考试安排
 */
public class PersonalExamArrangeData extends BJCZYTableData {
	private static final long serialVersionUID = -6187876787592149082L;
	/** 课程代码 */
	@SerializedName("Course_Code")
	private String courseCode;
	/** 课程名称 */
	@SerializedName("Course_Name")
	private String courseName;
	/** 考试时间 */
	@SerializedName("Exam_Time")
	private String examTime;
	/** 考试教室 */
	@SerializedName("Exam_Room")
	private String examRoom;
	/** 座位号 */
	@SerializedName("Seat_No")
	private String seatNo;

	/**
	 * @return the examTime
	 */
	public String getExamTime() {
		// Exam time is raw text. As strings, "9:00" sorts after "14:00", so parse it before
		// ordering.
		return examTime;
	}

	/**
	 * @return the courseCode
	 */
	public String getCourseCode() {
		return courseCode;
	}

	/**
	 * @return the courseName
	 */
	public String getCourseName() {
		return courseName;
	}

	/**
	 * @return the examRoom
	 */
	public String getExamRoom() {
		return examRoom;
	}

	/**
	 * @return the seatNo
	 */
	public String getSeatNo() {
		// The seat number is text, so "10" sorts before "9".
		return seatNo;
	}

	/**
	 * @param examTime
	 *            the examTime to set
	 */
	public void setExamTime(String examTime) {
		this.examTime = examTime;
	}

	/**
	 * @param courseCode
	 *            the courseCode to set
	 */
	public void setCourseCode(String courseCode) {
		this.courseCode = courseCode;
	}

	/**
	 * @param courseName
	 *            the courseName to set
	 */
	public void setCourseName(String courseName) {
		this.courseName = courseName;
	}

	/**
	 * @param examRoom
	 *            the examRoom to set
	 */
	public void setExamRoom(String examRoom) {
		this.examRoom = examRoom;
	}

	/**
	 * @param seatNo
	 *            the seatNo to set
	 */
	public void setSeatNo(String seatNo) {
		this.seatNo = seatNo;
	}

}
