package com.evvodex.trigbjczy.entity;

import com.google.gson.annotations.SerializedName;

/**
 * @description: 选中的教师评教指标信息实体类
 */
public class EvaluationInfosPJXXData extends BJCZYTableData {
	/**
	 * Keep this value fixed, or previously serialized instances can no longer be read.
	 */
	private static final long serialVersionUID = -1010395957594694555L;
	/**
	 * The JSON keys are lower case, and these annotations must match them, not the field names.
	 */
	@SerializedName("ischecked")
	private String isChecked;
	@SerializedName("itemname")
	private String itemName;
	@SerializedName("itemvalue")
	private String itemValue;

	/**
	 * @return the itemName
	 */
	public String getItemName() {
		return itemName;
	}

	/**
	 * @return the itemValue
	 */
	public String getItemValue() {
		return itemValue;
	}

	/**
	 * @return the isChecked
	 */
	public String getIsChecked() {
		// Kept as the received text, so compare it as a string.
		return isChecked;
	}

	/**
	 * @param itemName
	 *            the itemName to set
	 */
	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	/**
	 * @param itemValue
	 *            the itemValue to set
	 */
	public void setItemValue(String itemValue) {
		this.itemValue = itemValue;
	}

	/**
	 * @param isChecked
	 *            the isChecked to set
	 */
	public void setIsChecked(String isChecked) {
		this.isChecked = isChecked;
	}

}
