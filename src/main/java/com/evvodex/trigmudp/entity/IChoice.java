package com.evvodex.trigmudp.entity;

import android.content.Context;

public interface IChoice {
	/**
	 * 
	 * <p>Title: getChoiceTitle<p> 
	 * <l Description：> 获取选择框的title 
	 * @param context
	 * @return
	 */
	public String getChoiceTitle(Context context);
}
