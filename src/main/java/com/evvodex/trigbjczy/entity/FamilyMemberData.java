package com.evvodex.trigbjczy.entity;

import com.google.gson.annotations.SerializedName;

/**
 * @description: 家庭成员
 */
public class FamilyMemberData extends BJCZYTableData {
	private static final long serialVersionUID = 1005337166410543386L;
	/** 姓名 */
	@SerializedName("name")
	private String name;
	/** 政治面貌 */
	@SerializedName("politicalFace")
	private String politicalFace;
	/** 年龄 */
	@SerializedName("age")
	private String age;
	/** 关系 */
	@SerializedName("relationship")
	private String relationship;
	/** 工作单位 */
	@SerializedName("unit")
	private String unit;

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @return the politicalFace
	 */
	public String getPoliticalFace() {
		return politicalFace;
	}

	/**
	 * @return the age
	 */
	public String getAge() {
		// Age is kept as the received string, so parse it before doing arithmetic. As text, "9"
		// sorts after "45".
		return age;
	}

	/**
	 * @return the relationship
	 */
	public String getRelationship() {
		return relationship;
	}

	/**
	 * @return the unit
	 */
	public String getUnit() {
		return unit;
	}

	/**
	 * @param name
	 *            the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @param politicalFace
	 *            the politicalFace to set
	 */
	public void setPoliticalFace(String politicalFace) {
		this.politicalFace = politicalFace;
	}

	/**
	 * @param age
	 *            the age to set
	 */
	public void setAge(String age) {
		this.age = age;
	}

	/**
	 * @param relationship
	 *            the relationship to set
	 */
	public void setRelationship(String relationship) {
		this.relationship = relationship;
	}

	/**
	 * @param unit
	 *            the unit to set
	 */
	public void setUnit(String unit) {
		this.unit = unit;
	}
}
