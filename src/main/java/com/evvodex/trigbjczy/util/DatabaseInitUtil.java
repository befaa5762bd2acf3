/*
 * Seeds the local category and feature tables from the constant enums, guarded by a boolean
 * preference so the work runs only while that flag is false. Each enum value's builder is copied
 * into a CategoryData or FeatureData entity, and its position in the values() array becomes its
 * index. Each resulting list is handed to the save method of the matching singleton store.
 */
package com.evvodex.trigbjczy.util;

import android.content.Context;

import com.evvodex.trigbjczy.constants.BJCZYConstants.ICampusCategory;
import com.evvodex.trigbjczy.constants.BJCZYConstants.ICategory;
import com.evvodex.trigbjczy.constants.BJCZYConstants.ICategoryBuilder;
import com.evvodex.trigbjczy.constants.BJCZYConstants.IFeature;
import com.evvodex.trigbjczy.constants.BJCZYConstants.IFeatureBuilder;
import com.evvodex.trigbjczy.constants.BJCZYConstants.IPersonalStudentCategory;
import com.evvodex.trigbjczy.constants.BJCZYConstants.IPersonalTeacherCategory;
import com.evvodex.trigbjczy.constants.BJCZYConstants.IStudent;
import com.evvodex.trigbjczy.constants.BJCZYConstants.ITeacher;
import com.evvodex.trigbjczy.constants.BJCZYConstants.ITeaching;
import com.evvodex.trigbjczy.constants.BJCZYConstants.Preferences;
import com.evvodex.trigbjczy.dbs.CampusCategoryImpl;
import com.evvodex.trigbjczy.dbs.CampusFeatureImpl;
import com.evvodex.trigbjczy.dbs.PersonalFeatureImpl;
import com.evvodex.trigbjczy.dbs.PersonalStudentCategoryImpl;
import com.evvodex.trigbjczy.dbs.PersonalTeacherCategoryImpl;
import com.evvodex.trigbjczy.entity.CategoryData;
import com.evvodex.trigbjczy.entity.FeatureData;
import com.evvodex.trigmudp.util.PreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class DatabaseInitUtil {
	
	/**
	 * 功能构建者实体转化
	 * @param iFeatureBuilder 功能扩展
	 * @param featureIndex 功能索引
	 * @return featureData 功能实体
	 */
	private static FeatureData getFeatureData(IFeatureBuilder iFeatureBuilder, int featureIndex){
		// Every field comes from the builder except the index, which the caller supplies, so the
		// index reflects array position rather than anything stored in the enum.
		FeatureData featureData = new FeatureData();
		featureData.setFeatureNameRes(iFeatureBuilder.getFeatureNameRes());
		featureData.setFeatureIconRes(iFeatureBuilder.getFeatureDrawableRes());
		featureData.setFeatureIconSmallRes(iFeatureBuilder.getFeatureDrawableSmallRes());
		featureData.setCategoryId(iFeatureBuilder.getCategoryId());
		featureData.setFeatureTargetClass(iFeatureBuilder.getFeatureTargetClass());
		featureData.setFeatureId(iFeatureBuilder.getFeatureId());
		featureData.setFeatureIndex(featureIndex);
		return featureData;
	}
	
	/**
	 * 功能组合转化
	 * @param iFeatures 功能扩展
	 * @return features 功能实体
	 */
	private static List<FeatureData> getFeatureDatas(IFeature[] iFeatures){
		List<FeatureData> features = new ArrayList<FeatureData>();
		// Index i restarts at 0 for each array passed in. With three IStudent values and two
		// ITeacher values, the student features get 0, 1, 2 and the teacher features get 0, 1.
		for (int i = 0; i < iFeatures.length; i++) {
			features.add(getFeatureData(iFeatures[i].getFeatureBuilder(), i));
		}
		return features;
	}
	
	/**
	 * 类别构建者实体转化
	 * @param iCategoryBuilder 类别扩展
	 * @param categoryIndex 类别索引
	 * @return categoryData 类别实体
	 */
	private static CategoryData getCategoryData(ICategoryBuilder iCategoryBuilder,
			int categoryIndex){
		CategoryData categoryData = new CategoryData();
		categoryData.setCategoryNameRes(iCategoryBuilder.getCategoryNameRes());
		categoryData.setCategoryId(iCategoryBuilder.getCategoryId());
		categoryData.setCategoryIconRes(iCategoryBuilder.getCategoryDrawableRes());
		categoryData.setCategoryIndex(categoryIndex);
		categoryData.setFeatureManagerClass(iCategoryBuilder.getFeatureManagerClass());
		// Every seeded category starts visible, and no builder value can change this.
		categoryData.setCategoryIsVisible(true);
		return categoryData;
	}
	
	/**
	 * 类别组合转化
	 * @param iCategorys 类别扩展
	 * @return categorys 类别实体
	 */
	private static List<CategoryData> getCategoryDatas(ICategory[] iCategorys){
		List<CategoryData> categorys = new ArrayList<CategoryData>();
		for (int i = 0; i < iCategorys.length; i++) {
			categorys.add(getCategoryData(iCategorys[i].getCategoryBuilder(), i));
		}
		return categorys;
	}
	
	/**
	 * 初始化个人功能数据库
	 * @param context 上下文对象
	 * @param iFeatures 功能扩展集合
	 */
	private static void initPersonalFeature(Context context, IFeature[]... iFeatures){
		// Each array is converted and saved as its own batch, so student and teacher features both
		// land in the same personal feature store.
		for(IFeature[] iFeature : iFeatures){
			List<FeatureData> features = getFeatureDatas(iFeature);
			PersonalFeatureImpl.getInstance(context).save(features);
		}
	}
	
	/**
	 * 初始化校园便捷功能数据库
	 * @param context 上下文对象
	 * @param iFeatures 功能扩展集合
	 */
	private static void initCampusFeature(Context context, IFeature[]... iFeatures){
		for(IFeature[] iFeature : iFeatures){
			List<FeatureData> features = getFeatureDatas(iFeature);
			// Campus features go to a store separate from the personal ones; only ITeaching is
			// passed here.
			CampusFeatureImpl.getInstance(context).save(features);
		}
	}
	
	/**
	 * 初始化数据库
	 * @param context 上下文对象
	 */
	public static void initDatabase(Context context){
		// 判断是否初始化过数据
		boolean isDbDataInit = PreferencesUtil.getBoolean(Preferences.Common.getPreferencesName(), 
				context, "is_db_data_init", false);
		// Categories are saved before features in each group, and the flag is written last. If any
		// save throws, the flag stays false and the whole seeding runs again on the next call.
		if(!isDbDataInit){
			// 初始化个人类别数据库
			PersonalStudentCategoryImpl.getInstance(context).save(
					getCategoryDatas(IPersonalStudentCategory.values()));
			PersonalTeacherCategoryImpl.getInstance(context).save(
					getCategoryDatas(IPersonalTeacherCategory.values()));
			// 初始化个人功能数据库
			initPersonalFeature(context, IStudent.values(), ITeacher.values());
			// 初始化校园便捷类别数据库
			CampusCategoryImpl.getInstance(context).save(
					getCategoryDatas(ICampusCategory.values()));
			// 初始化校园便捷功能数据库
			initCampusFeature(context, ITeaching.values());
			// Once the flag is true, all later seeding is skipped, even if the enums gain new
			// values.
			PreferencesUtil.putBoolean(Preferences.Common.getPreferencesName(), 
					context, "is_db_data_init", true);
		}
	}

}
