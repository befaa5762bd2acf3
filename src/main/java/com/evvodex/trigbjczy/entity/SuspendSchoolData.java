/*
 * Holds one suspension-of-study row as three strings (drop date, return date and reason), each
 * filled from the JSON key named in its @SerializedName. The dates stay unparsed text, and any
 * other fields come from BJCZYTableData.
 */
package com.evvodex.trigbjczy.entity;

import com.google.gson.annotations.SerializedName;

public class SuspendSchoolData extends BJCZYTableData {

	private static final long serialVersionUID = -4865093725541024396L;

	//休学日期
	@SerializedName("dropdate")
	private String dropdate;
	//复学日期
	@SerializedName("returndate")
	private String returndate;
	//休学原因
	@SerializedName("suspension")
	private String suspension;
	
	public String getDropdate() {
		return dropdate;
	}
	public String getSuspension() {
		return suspension;
	}
	public String getReturndate() {
		return returndate;
	}
	
	public void setDropdate(String dropdate) {
		this.dropdate = dropdate;
	}

	public void setSuspension(String suspension) {
		this.suspension = suspension;
	}

	public void setReturndate(String returndate) {
		this.returndate = returndate;
	}
}
