/*
 * Opens the activity a feature entry points to. Personal features require a logged-in user; campus
 * features do not.
 */
package com.evvodex.trigbjczy.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.evvodex.trigbjczy.LoginActivity;
import com.evvodex.trigbjczy.entity.FeatureData;

public class FeatureManagerUtil {

	/**
	 * 个人界面点击触发对应事件
	 * @param context 上下文对象
	 * @param featureData 功能实体
	 */
	public static void personalToTargetActivity(Context context, FeatureData featureData){
		Intent intent = new Intent();
		Class<? extends Activity> activityClass = LoginActivity.class;
		// 判断是否登陆
		if(BJCZYActivityUtil.isLogin(context)){
			context.startActivity(new Intent(context, featureData.getFeatureTargetClass()));
		}else{
			intent.setClass(context, activityClass);
			intent.putExtra("request_data", featureData.getFeatureTargetClass());
			context.startActivity(intent);
		}
	}
	
	/**
	 * 校园便捷点击触发对应事件
	 * @param context 上下文对象
	 * @param featureData 功能实体
	 */
	public static void campusToTargetActivity(Context context, FeatureData featureData){
		// Unlike personalToTargetActivity, this path does no login check.
		context.startActivity(new Intent(context, featureData.getFeatureTargetClass()));
	}
	
}
