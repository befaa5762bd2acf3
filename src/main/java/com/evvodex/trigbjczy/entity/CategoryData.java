/*
 * Describes one feature category and serves as a group in an expandable list through
 * AbstractExpandableListData. getSection supplies the name resource as the header, and
 * getSectionDatas supplies the child FeatureData list. Identity rests on categoryId alone, which
 * is used by equals, by hashCode and as the existence-check column.
 */
package com.evvodex.trigbjczy.entity;

import com.evvodex.trigmudp.entity.AbstractExpandableListData;

import java.util.List;

public class CategoryData extends BJCZYTableData implements AbstractExpandableListData<FeatureData> {
	private static final long serialVersionUID = -1192534195097942477L;

	private String categoryId;
	private boolean categoryIsVisible;
	private int categoryIndex;
	private String categoryIconRes;
	private String categoryNameRes;
	private Class<?> featureManagerClass;
	private List<FeatureData> sectionDatas;
	
	public Class<?> getFeatureManagerClass() {
		return featureManagerClass;
	}

	public void setFeatureManagerClass(Class<?> featureManagerClass) {
		this.featureManagerClass = featureManagerClass;
	}

	public String getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}

	public boolean isCategoryIsVisible() {
		return categoryIsVisible;
	}

	public void setCategoryIsVisible(boolean categoryIsVisible) {
		this.categoryIsVisible = categoryIsVisible;
	}

	public int getCategoryIndex() {
		return categoryIndex;
	}

	public void setCategoryIndex(int categoryIndex) {
		this.categoryIndex = categoryIndex;
	}

	public String getCategoryNameRes() {
		return categoryNameRes;
	}

	public void setCategoryNameRes(String categoryNameRes) {
		this.categoryNameRes = categoryNameRes;
	}

	@Override
	public String getSection() {
		return categoryNameRes;
	}
	
	/**
	 * Returns the stored list itself, which is null until setSectionDatas is called.
	 */
	@Override
	public List<FeatureData> getSectionDatas() {
		return sectionDatas;
	}

	public void setSectionDatas(List<FeatureData> sectionDatas) {
		this.sectionDatas = sectionDatas;
	}
    
	public String getCategoryIconRes() {
		return categoryIconRes;
	}

	public void setCategoryIconRes(String categoryIcon) {
		this.categoryIconRes = categoryIcon;
	}

	/**
	 * Names and values line up by index, pairing column category_id with this object's categoryId.
	 */
	@Override
	public String[] getExistsColumnNames() {
		return new String[]{"category_id"};
	}

	@Override
	public String[] getExistsColumnValues() {
		return new String[]{getCategoryId()};
	}
	
	/**
	 * Only categoryId is compared, and only when the other object's id is non-null, so two
	 * distinct objects with null ids are unequal. The instanceof check also lets a subclass
	 * instance match by id.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		} else if(o == null) {
			return false;
		} else if (!(o instanceof CategoryData)) {
			return false;
		}
		CategoryData other = (CategoryData) o;
		if (other.getCategoryId() == null || !other.getCategoryId().equals(getCategoryId())) {
			return false;
		}
		return true;
	}
	
	// 使用唯一属性进行hashcode运算
	@Override
	public int hashCode() {
		// Example: id "a" gives 31 * 1 + 97 = 128, and a null id gives 31. Equal ids give equal
		// hashes, as equals requires.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((categoryId == null) ? 0 : categoryId.hashCode());
		return result;
	}
}
