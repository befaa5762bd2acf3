/*
 * Single shared category store bound to the f_campus_category table, whose categories take their
 * section data from the campus feature store.
 */
package com.evvodex.trigbjczy.dbs;

import android.content.Context;

public class CampusCategoryImpl extends CategoryImpl {
	
	private static volatile CampusCategoryImpl instance;
	
	private CampusCategoryImpl(Context context) {
		super(context);
	}
	
	public static CampusCategoryImpl getInstance(Context context) {
		if (instance == null) {
			synchronized (CampusCategoryImpl.class) {
				if (instance == null) {
					instance = new CampusCategoryImpl(context);
				}
			}
		}
		return instance;
	}
	
	@Override
	public String getTableName() {
		return "f_campus_category";
	}

	@Override
	public FeatureImpl getFeatureImpl() {
		// Pairs this category table with CampusFeatureImpl, which getDatas queries once per
		// category row.
		return CampusFeatureImpl.getInstance(mContext);
	}

}
