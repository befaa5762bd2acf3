/*
 * Groups the curriculum entries for one schedule slot under a string key and an int day number,
 * keeping the entries in a mutable list that callers read or replace.
 */
package com.evvodex.trigbjczy.entity;

import java.util.ArrayList;
import java.util.List;

public class TeaScheduleData extends BJCZYTableData{

	private static final long serialVersionUID = 3721636446428387196L;
	/**
	 * 学期
	 */
	private String dayKey = "";
	/**
	 * 星期
	 */
	private int days ;
	
	/**
	 * This field is package-private and starts as an empty list, so callers can add entries
	 * directly to the list returned by getList; setList stores the caller's list reference in its
	 * place.
	 */
	List<CurrentCurriculumData> list = new ArrayList<CurrentCurriculumData>();
	
	public TeaScheduleData(String dayKey , int days){
		this.dayKey = dayKey;
		this.days = days;
	}
	
	public List<CurrentCurriculumData> getList() {
		return list;
	}

	public void setList(List<CurrentCurriculumData> list) {
		this.list = list;
	}

	public int getDays() {
		return days;
	}

	public void setDays(int days) {
		this.days = days;
	}

	public String getDayKey() {
		return dayKey;
	}

	public void setDayKey(String dayKey) {
		this.dayKey = dayKey;
	}
}
