/*
 * Immutable timetable slot: the constructor fixes the period, the large and small course and the
 * start and end times, and only getters follow.
 */
package com.evvodex.trigbjczy.entity;

/**
 * 上课时间表的一节课：时段（上午/下午/晚上）、大节、小节和起止时间
 */
public class TimeTableData {

    private String period;
    private String largeCourse;
    private String smallCourse;
    private String startTime;
    private String endTime;

    /**
     * All five parameters are Strings, so swapping two arguments such as startTime and endTime
     * still compiles; the times are raw text, and nothing checks that the start comes before the
     * end.
     */
    public TimeTableData(String period, String largeCourse, String smallCourse, String startTime, String endTime) {
        this.period = period;
        this.largeCourse = largeCourse;
        this.smallCourse = smallCourse;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public String getPeriod() {
        return period;
    }

    public String getLargeCourse() {
        return largeCourse;
    }

    public String getSmallCourse() {
        return smallCourse;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
