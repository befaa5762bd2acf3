/*
 * Holds one alarm entry, with its time, text and on/off flag as strings, together with the class
 * slot it belongs to: time, period, serial and info. Every field starts as "", so getters return
 * non-null values until a setter stores null.
 */
package com.evvodex.trigbjczy.entity;

public class AlarmClockData extends BJCZYTableData {
	private static final long serialVersionUID = -927361172731628581L;

	private String alarmTime = "";
	private String alarmContent = "";
	private String isClock = "";
	
	private String classTime = "";
	private String classPeriod = "";
	private String classSerial = "";
	private String classInfo = "";	
	
	public String getClassTime() {
		return classTime;
	}

	public void setClassTime(String classTime) {
		this.classTime = classTime;
	}

	public String getClassPeriod() {
		return classPeriod;
	}

	public void setClassPeriod(String classPeriod) {
		this.classPeriod = classPeriod;
	}

	public String getClassSerial() {
		return classSerial;
	}

	public void setClassSerial(String classSerial) {
		this.classSerial = classSerial;
	}

	public String getClassInfo() {
		return classInfo;
	}

	public void setClassInfo(String classInfo) {
		this.classInfo = classInfo;
	}

	public String getAlarmTime() {
		return alarmTime;
	}

	public void setAlarmTime(String alarmTime) {
		this.alarmTime = alarmTime;
	}

	public String getAlarmContent() {
		return alarmContent;
	}

	public void setAlarmContent(String alarmContent) {
		this.alarmContent = alarmContent;
	}

	public String getIsClock() {
		return isClock;
	}

	public void setIsClock(String isClock) {
		this.isClock = isClock;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	/**
	 * Both existence-check methods return null, so this type names no key columns, unlike
	 * CategoryData, which names category_id.
	 */
	@Override
	public String[] getExistsColumnNames() {
		return null;
	}

	@Override
	public String[] getExistsColumnValues() {
		return null;
	}
	
	
}
