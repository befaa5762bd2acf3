/*
 * Maps four JSON keys onto string fields through Gson, where each @SerializedName gives the exact
 * key that fills the field below it.
 */
package com.evvodex.trigbjczy.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 
 * @className: AwardsData
 * @classDescription: 奖惩信息-Data
 */
public class AwardsData extends BJCZYTableData{
	private static final long serialVersionUID = -6205969841875931652L;
	
	/**
	 * No field has an initializer, so any key absent from the JSON leaves its getter returning
	 * null.
	 */
	@SerializedName("awards")
	private String awards;
	@SerializedName("alumnidate")
	private String alumnidate;
	@SerializedName("alumniadd")
	private String alumniadd;
	@SerializedName("alumnires")
	private String alumnires;
	
	public String getAwards() {
		return awards;
	}
	public String getAlumnidate() {
		return alumnidate;
	}
	public String getAlumniadd() {
		return alumniadd;
	}
	public String getAlumnires() {
		return alumnires;
	}
	public void setAwards(String awards) {
		this.awards = awards;
	}
	public void setAlumnidate(String alumnidate) {
		this.alumnidate = alumnidate;
	}
	public void setAlumniadd(String alumniadd) {
		this.alumniadd = alumniadd;
	}
	public void setAlumnires(String alumnires) {
		this.alumnires = alumnires;
	}
	
	
}
