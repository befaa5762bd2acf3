/*
 * Serializable record of one exam arrangement, filled field by field through setters and read back
 * through getters, with no logic of its own. Every field, including numeric-looking ones such as
 * week, day and examCount, is a String, so values are kept exactly as supplied and nothing is
 * parsed, trimmed or validated. Unset fields read as null, not as empty strings.
 */
package com.evvodex.trigbjczy.entity;

import java.io.Serializable;

/**
 * 考试安排
 */
public class ExamArrangeData implements Serializable {

    /**
     * Kept at 1, so deserialization tolerates added or removed fields, with missing ones read as
     * null; changing a field's type still breaks reading older data.
     */
    private static final long serialVersionUID = 1L;

    private String dept;
    private String courseNo;
    private String courseSerial;
    private String classes;
    private String courseName;
    private String teacher;
    /**
     * week and day are text: comparing them as strings puts "10" before "9", so convert them
     * before sorting or doing arithmetic.
     */
    private String week;
    private String day;
    private String bigSerial;
    private String examTime;
    /**
     * A count held as text; nothing checks that it is a number or non-negative.
     */
    private String examCount;
    private String mainDept;
    private String secondDept;
    /**
     * mainInvigilate and secondInvigilate, like mainDept and secondDept, are independent strings;
     * nothing ties the second value to the main one or requires either to be set.
     */
    private String mainInvigilate;
    private String secondInvigilate;
    /**
     * examDate and examTime are kept apart as raw text, so any combining into a single moment is
     * left to callers.
     */
    private String examDate;
    private String address;
    /**
     * note reads null when it was never set.
     */
    private String note;

    public String getDept() {
        return dept;
    }

    public void setDept(String dept) {
        this.dept = dept;
    }

    public String getCourseNo() {
        return courseNo;
    }

    public void setCourseNo(String courseNo) {
        this.courseNo = courseNo;
    }

    public String getCourseSerial() {
        return courseSerial;
    }

    public void setCourseSerial(String courseSerial) {
        this.courseSerial = courseSerial;
    }

    public String getClasses() {
        return classes;
    }

    public void setClasses(String classes) {
        this.classes = classes;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getTeacher() {
        return teacher;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getBigSerial() {
        return bigSerial;
    }

    public void setBigSerial(String bigSerial) {
        this.bigSerial = bigSerial;
    }

    public String getExamTime() {
        return examTime;
    }

    public void setExamTime(String examTime) {
        this.examTime = examTime;
    }

    public String getExamCount() {
        return examCount;
    }

    public void setExamCount(String examCount) {
        this.examCount = examCount;
    }

    public String getMainDept() {
        return mainDept;
    }

    public void setMainDept(String mainDept) {
        this.mainDept = mainDept;
    }

    public String getSecondDept() {
        return secondDept;
    }

    public void setSecondDept(String secondDept) {
        this.secondDept = secondDept;
    }

    public String getMainInvigilate() {
        return mainInvigilate;
    }

    public void setMainInvigilate(String mainInvigilate) {
        this.mainInvigilate = mainInvigilate;
    }

    public String getSecondInvigilate() {
        return secondInvigilate;
    }

    public void setSecondInvigilate(String secondInvigilate) {
        this.secondInvigilate = secondInvigilate;
    }

    public String getExamDate() {
        return examDate;
    }

    public void setExamDate(String examDate) {
        this.examDate = examDate;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
