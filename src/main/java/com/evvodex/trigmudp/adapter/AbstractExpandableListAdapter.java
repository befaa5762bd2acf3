/*
 * Completes the expandable base adapter by counting and fetching each group's children from its
 * section's data list.
 */
package com.evvodex.trigmudp.adapter;

import android.content.Context;

import com.evvodex.trigmudp.entity.AbstractExpandableListData;

import java.util.List;

/** * 可展开的ListView基类 */
 
public abstract class AbstractExpandableListAdapter<T extends AbstractExpandableListData<?>> extends AbstractBaseExpandableAdapter<T> {
	
	/*构造方法，传递数据源*/
	public AbstractExpandableListAdapter(Context context, List<T> datas) {
		super(context, datas);
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// A group whose section list is empty reports zero children.
		return mDatas.get(groupPosition).getSectionDatas().size();
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return mDatas.get(groupPosition).getSectionDatas().get(childPosition);
	}

}
