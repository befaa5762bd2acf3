/*
 * Single shared feature store over the f_campus_feature table; getInstance builds it lazily with
 * double-checked locking and keeps the first context passed.
 */
package com.evvodex.trigbjczy.dbs;

import android.content.Context;

public class CampusFeatureImpl extends FeatureImpl {
	
	private static volatile CampusFeatureImpl instance;
	
	private CampusFeatureImpl(Context context) {
		super(context);
	}
	
	public static CampusFeatureImpl getInstance(Context context) {
		if (instance == null) {
			synchronized (CampusFeatureImpl.class) {
				if (instance == null) {
					instance = new CampusFeatureImpl(context);
				}
			}
		}
		return instance;
	}
	
	@Override
	public String getTableName() {
		return "f_campus_feature";
	}

}
