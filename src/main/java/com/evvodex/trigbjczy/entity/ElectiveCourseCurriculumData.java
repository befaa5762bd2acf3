/*
 * Holds one elective-course timetable entry as Gson fills it from JSON, with one string field per
 * @SerializedName key and no conversion. Missing keys leave fields null, since no field has an
 * initializer.
 */
package com.evvodex.trigbjczy.entity;

import com.google.gson.annotations.SerializedName;

public class ElectiveCourseCurriculumData extends BJCZYTableData{
	private static final long serialVersionUID = 3721636446428387196L;

	/**
     * 课程节数
     */
    @SerializedName("Course_serial")
    private String courseSerial;

    /**
     * 课程编号
     */
    @SerializedName("Course_Code")
    private String courseCode;
    
    /**
     * 课程名称
     */
    @SerializedName("Course_Name")
    private String courseName;
   
    /**
     * 教授教师
     */
    @SerializedName("Teaching_Teacher")
    private String teachingTeacher;
    
    /**
     * 上课时间(01至07,表示星期一到星期日)
     */
    @SerializedName("Teaching_Time")
    private String teachingTime;
    
    /**
     * 上课周
     */
    @SerializedName("Teaching_Week")
    private String teachingWeek;
    
    /**
     * 上课地点
     */
    @SerializedName("Teaching_Place")
    private String teachingPlace;
    
    /**
     * 班级名称
     */
    @SerializedName("Teaching_Class")
    private String teachingClass;
    
    /**
     * 课程时间
     */
    @SerializedName("schedule")
    private String schedule;

	public String getSchedule() {
		return schedule;
	}

	public void setSchedule(String schedule) {
		this.schedule = schedule;
	}

	/**
	 * Only "Course_serial" and "schedule" match CurrentCurriculumData's keys. The rest use other
	 * names, such as "Course_Code", "Course_Name" and the "Teaching_" group, so JSON written for
	 * either class fills only those two fields of the other.
	 */
	public String getCourseSerial() {
		return courseSerial;
	}

	public String getCourseCode() {
		return courseCode;
	}

	public String getCourseName() {
		return courseName;
	}

	public String getTeachingTeacher() {
		return teachingTeacher;
	}

	/**
	 * The day code stays a string such as "05"; nothing here checks that it lies in the 01 to 07
	 * range.
	 */
	public String getTeachingTime() {
		return teachingTime;
	}

	public String getTeachingWeek() {
		return teachingWeek;
	}

	public String getTeachingPlace() {
		return teachingPlace;
	}

	public String getTeachingClass() {
		return teachingClass;
	}

	public void setCourseSerial(String courseSerial) {
		this.courseSerial = courseSerial;
	}

	public void setCourseCode(String courseCode) {
		this.courseCode = courseCode;
	}

	public void setCourseName(String courseName) {
		this.courseName = courseName;
	}

	public void setTeachingTeacher(String teachingTeacher) {
		this.teachingTeacher = teachingTeacher;
	}

	public void setTeachingTime(String teachingTime) {
		this.teachingTime = teachingTime;
	}

	public void setTeachingWeek(String teachingWeek) {
		this.teachingWeek = teachingWeek;
	}

	public void setTeachingPlace(String teachingPlace) {
		this.teachingPlace = teachingPlace;
	}

	public void setTeachingClass(String teachingClass) {
		this.teachingClass = teachingClass;
	}
    
    
}
