/*
 * Mutable pair that maps a calendar day id to its display name; both are strings, so a day such as
 * "5" is never parsed.
 */
package com.evvodex.trigbjczy.entity;

/**
 * 校历中某一天的名称（day_id 为日，day_name 为名称）
 */
public class SchoolCalendar {

    private String dayId;
    private String dayName;

    public String getDayId() {
        return dayId;
    }

    public void setDayId(String dayId) {
        this.dayId = dayId;
    }

    public String getDayName() {
        return dayName;
    }

    public void setDayName(String dayName) {
        this.dayName = dayName;
    }
}
