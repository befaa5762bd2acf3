/*
 * Holds one day's schedule entry: a key string, an int days value and the
 * ElectiveCourseCurriculumData list shown for it.
 */
package com.evvodex.trigbjczy.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 个人课程表显示实体类
 */
public class StuScheduleData extends BJCZYTableData {
	private static final long serialVersionUID = 3721636446428387196L;

	private String dayKey = "";
	/**
	 * Starts empty, so getList is non-null until setList passes null. The list has package access
	 * and is shared, not copied, by setList and getList.
	 */
	List<ElectiveCourseCurriculumData> list = new ArrayList<ElectiveCourseCurriculumData>();
	private int days;

	public StuScheduleData(String dayKey, int days) {
		this.dayKey = dayKey;
		this.days = days;
	}

	public void setList(List<ElectiveCourseCurriculumData> list) {
		this.list = list;
	}

	public int getDays() {
		return days;
	}

	public void setDays(int days) {
		this.days = days;
	}

	public List<ElectiveCourseCurriculumData> getList() {
		return list;
	}

	public String getDayKey() {
		return dayKey;
	}

	public void setDayKey(String dayKey) {
		this.dayKey = dayKey;
	}
}
