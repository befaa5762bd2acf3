/*
 * Carries one study-history row as two strings, startosrenddate and schoolworkunit, filled from
 * the JSON keys of the same names through @SerializedName. They have plain getters and setters,
 * and the remaining table fields come from BJCZYTableData.
 */
package com.evvodex.trigbjczy.entity;

import com.google.gson.annotations.SerializedName;

public class StudyResumeData extends BJCZYTableData {

	private static final long serialVersionUID = -3499608807291698946L;
	//学习开始结束时间
	@SerializedName("startosrenddate")
	private String startosrenddate;
	//学校前单位
	@SerializedName("schoolworkunit")
	private String schoolworkunit;
	
	public String getStartosrenddate() {
		return startosrenddate;
	}
	
	public String getSchoolworkunit() {
		return schoolworkunit;
	}
	
	public void setStartosrenddate(String startosrenddate) {
		this.startosrenddate = startosrenddate;
	}

	public void setSchoolworkunit(String schoolworkunit) {
		this.schoolworkunit = schoolworkunit;
	}

}
