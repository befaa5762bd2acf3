/*
 * Holds one school-transfer row as five strings (transfer date, primaryschool, turntoschool,
 * absorbing unit and destination authority), each filled from the JSON key named in its
 * @SerializedName. None of the fields has an initializer, so a field stays null when its key is
 * absent. The getters and setters pass values through without checks or conversion, and other
 * shared table fields come from BJCZYTableData.
 */
package com.evvodex.trigbjczy.entity;

import com.google.gson.annotations.SerializedName;

public class TransferSchoolData extends BJCZYTableData {

	
	private static final long serialVersionUID = 8502551151087758732L;

	//转入日期
	@SerializedName("transferdate")
	private String transferdate;
	/**
	 * primaryschool and turntoschool are mapped from their JSON keys exactly as spelled, and
	 * nothing here checks or relates the two values.
	 */
	@SerializedName("primaryschool")
	private String primaryschool;
	@SerializedName("turntoschool")
	private String turntoschool;
	//吸纳单位
	@SerializedName("incorporate")
	private String incorporate;
	//去向主管部门
	@SerializedName("institute")
	private String institute;
	
	public String getTransferdate() {
		return transferdate;
	}

	public String getPrimaryschool() {
		return primaryschool;
	}

	public String getTurntoschool() {
		return turntoschool;
	}

	public String getIncorporate() {
		return incorporate;
	}

	public String getInstitute() {
		return institute;
	}

	public void setTransferdate(String transferdate) {
		this.transferdate = transferdate;
	}

	public void setPrimaryschool(String primaryschool) {
		this.primaryschool = primaryschool;
	}

	public void setTurntoschool(String turntoschool) {
		this.turntoschool = turntoschool;
	}

	public void setIncorporate(String incorporate) {
		this.incorporate = incorporate;
	}

	public void setInstitute(String institute) {
		this.institute = institute;
	}

	
}
