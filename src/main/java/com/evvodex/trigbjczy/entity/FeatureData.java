/*
 * Describes one feature entry: an id, a position, resource names for its label and icons, a
 * category id and the Class it targets. Its identity rests on featureId alone. The exists-column
 * overrides match on a feature_id column by that id, and equals and hashCode read only that field.
 */
package com.evvodex.trigbjczy.entity;

public class FeatureData extends BJCZYTableData {

	private static final long serialVersionUID = 4472687880682915333L;
	private String featureId;
	private int featureIndex;
	private String featureNameRes;
	private String categoryId;
	private Class<?> featureTargetClass;
	private String featureIconRes;
	private String featureIconSmallRes;

	public String getFeatureIconSmallRes() {
		return featureIconSmallRes;
	}

	public void setFeatureIconSmallRes(String featureIconSmallRes) {
		this.featureIconSmallRes = featureIconSmallRes;
	}

	public String getFeatureId() {
		return featureId;
	}

	public void setFeatureId(String featureId) {
		this.featureId = featureId;
	}

	public int getFeatureIndex() {
		return featureIndex;
	}

	public void setFeatureIndex(int featureIndex) {
		this.featureIndex = featureIndex;
	}

	public String getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}

	public Class<?> getFeatureTargetClass() {
		return featureTargetClass;
	}

	public void setFeatureTargetClass(Class<?> featureTargetClass) {
		this.featureTargetClass = featureTargetClass;
	}

	public String getFeatureIconRes() {
		return featureIconRes;
	}

	public void setFeatureIconRes(String featureIconRes) {
		this.featureIconRes = featureIconRes;
	}

	public String getFeatureNameRes() {
		return featureNameRes;
	}

	public void setFeatureNameRes(String featureNameRes) {
		this.featureNameRes = featureNameRes;
	}

	@Override
	public String[] getExistsColumnNames() {
		// Names and values from getExistsColumnValues pair up by position, so both arrays must
		// keep the same length and order.
		return new String[] { "feature_id" };
	}

	@Override
	public String[] getExistsColumnValues() {
		return new String[] { getFeatureId() };
	}

	@Override
	public boolean equals(Object o) {
		// Two distinct objects whose featureId is null are never equal, even though both hash to
		// 31.
		return this == o
				|| ((o instanceof FeatureData) && (((FeatureData) o)
						.getFeatureId() != null && ((FeatureData) o)
						.getFeatureId().equals(getFeatureId())));
	}

	@Override
	public int hashCode() {
		// Starting from 1 with multiplier 31, the result is 31 plus the id's hash, or 31 for a
		// null id, so it depends only on featureId, as equals does.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((featureId == null) ? 0 : featureId.hashCode());
		return result;
	}
}
