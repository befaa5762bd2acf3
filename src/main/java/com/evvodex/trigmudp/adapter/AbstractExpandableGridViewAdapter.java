/*
 * Expandable adapter in which each group has at most one child, and that child is the group's
 * whole section list, shown as a grid.
 */
package com.evvodex.trigmudp.adapter;

import android.content.Context;

import com.evvodex.trigmudp.entity.AbstractExpandableListData;
import com.evvodex.trigmudp.util.StringUtil;

import java.util.List;

/** * 可展开的ListView，每组只有一个子条目，用网格显示该组的全部数据 */

public abstract class AbstractExpandableGridViewAdapter<T extends AbstractExpandableListData<?>> extends AbstractBaseExpandableAdapter<T> {

    public AbstractExpandableGridViewAdapter(Context context, List<T> datas) {
        super(context, datas);
    }

    /*组内有数据时一个子条目（网格），没有数据时不显示子条目*/
    @Override
    public int getChildrenCount(int groupPosition) {
        // When StringUtil reports the section list as empty, the group has zero children and
        // expands to nothing.
        return StringUtil.isCollectionsNotEmpty(mDatas.get(groupPosition).getSectionDatas()) ? 1 : 0;
    }

    /*子条目的数据是该组的整个数据集合*/
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // childPosition is ignored, since position 0 is the only child.
        return mDatas.get(groupPosition).getSectionDatas();
    }
}
