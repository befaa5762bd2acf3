/*
 * Dialog choice adapter whose rows show the strings of its list as they are.
 */
package com.evvodex.trigmudp.adapter;

import android.content.Context;

import java.util.List;

/** * 底部弹层依赖的Adapter层，构造方法是一个字符串集合 */
 
public class SingleChoiceStringDialogAdapter extends AbstractSingleChoiceDialogAdapter<String> {
	
	public SingleChoiceStringDialogAdapter(Context context, List<String> datas) {
		super(context, datas);
	}

	@Override
	public String getChoiceTitle(int position) {
		return mDatas.get(position);
	}

}
