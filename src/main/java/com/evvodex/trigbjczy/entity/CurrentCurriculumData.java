/*
 * Holds one course entry of the current timetable as Gson fills it from JSON. Each field takes the
 * value of the key in its @SerializedName, and the class only stores and returns those strings. No
 * field has an initializer, so a key missing from the JSON leaves its getter returning null.
 */
package com.evvodex.trigbjczy.entity;

import com.google.gson.annotations.SerializedName;

public class CurrentCurriculumData extends BJCZYTableData{
	private static final long serialVersionUID = -8449871126040092029L;
	
	/**
     * 课程节数
     */
    @SerializedName("Course_serial")
    private String courseSerial;
    
    /**
     * 课程编号
     */
    @SerializedName("Course_no")
    private String courseNo;
    
    /**
     * 课程名称
     */
    @SerializedName("Course_name")
    private String courseName;
    
    /**
     * 教授教师
     */
    @SerializedName("Course_teacher")
    private String courseTeacher;
    
    /**
     * 上课时间(01至07,表示星期一到星期日)
     */
    @SerializedName("Course_time")
    private String courseTime;
    
    /**
     * 上课周数
     */
    @SerializedName("Course_weeks")
    private String courseWeeks;
    
    /**
     * 上课地点
     */
    @SerializedName("Course_classroom")
    private String courseClassroom;
    
    /**
     * 班级名称
     */
    @SerializedName("Course_classname")
    private String courseClassname;
    
    /**
     * 课程类别
     */
    @SerializedName("Course_num")
    private String courseNum;
    
    /**
     * 课程类别说明(S、Q分别为上、下半字符)
     */
    @SerializedName("Course_flag")
    private String courseFlag;
    
    /**
     * 课程学时
     */
    @SerializedName("Course_countent")
    private String courseCountent;
    
    /**
     * 课程时间
     */
    @SerializedName("schedule")
    private String schedule;
    
    /**
     * Gson matches keys exactly, case included. Every key here is "Course_" plus a lower-case
     * word, except "schedule". A key arriving as "Course_Name", the spelling
     * ElectiveCourseCurriculumData uses, would leave courseName null.
     */
    public String getSchedule() {
		return schedule;
	}

	public String getCourseSerial() {
		return courseSerial;
	}

	public String getCourseNo() {
		return courseNo;
	}

	public String getCourseName() {
		return courseName;
	}

	public String getCourseTeacher() {
		return courseTeacher;
	}

	/**
	 * The day code stays the text it arrived as: "03" remains the two-character string "03", and
	 * it is not converted to a number here.
	 */
	public String getCourseTime() {
		return courseTime;
	}

	public String getCourseWeeks() {
		return courseWeeks;
	}

	public String getCourseClassroom() {
		return courseClassroom;
	}

	public String getCourseClassname() {
		return courseClassname;
	}

	public String getCourseNum() {
		return courseNum;
	}

	/**
	 * The flag is also kept as raw text; this class does not split it into the halves its field
	 * comment describes.
	 */
	public String getCourseFlag() {
		return courseFlag;
	}

	public String getCourseCountent() {
		return courseCountent;
	}

	public void setSchedule(String schedule) {
		this.schedule = schedule;
	}

	public void setCourseSerial(String courseSerial) {
		this.courseSerial = courseSerial;
	}

	public void setCourseNo(String courseNo) {
		this.courseNo = courseNo;
	}

	public void setCourseName(String courseName) {
		this.courseName = courseName;
	}

	public void setCourseTeacher(String courseTeacher) {
		this.courseTeacher = courseTeacher;
	}

	public void setCourseTime(String courseTime) {
		this.courseTime = courseTime;
	}

	public void setCourseWeeks(String courseWeeks) {
		this.courseWeeks = courseWeeks;
	}

	public void setCourseClassroom(String courseClassroom) {
		this.courseClassroom = courseClassroom;
	}

	public void setCourseClassname(String courseClassname) {
		this.courseClassname = courseClassname;
	}

	public void setCourseNum(String courseNum) {
		this.courseNum = courseNum;
	}

	public void setCourseFlag(String courseFlag) {
		this.courseFlag = courseFlag;
	}

	public void setCourseCountent(String courseCountent) {
		this.courseCountent = courseCountent;
	}
    
    
}
