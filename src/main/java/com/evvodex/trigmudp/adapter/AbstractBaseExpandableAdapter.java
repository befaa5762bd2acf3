/*
 * Base adapter for an ExpandableListView backed by a list of section entries, where each entry
 * gives a group item through getSection and its children through getSectionDatas. Group and child
 * rows reuse recycled views by keeping an ExpandableHolder in the view tag; subclasses create
 * holders per view type and bind the section or child item to them. notifyDataSetChanged(List,
 * ExpandableListView) replaces the contents and then expands every group, and child counts and
 * child lookup are left to subclasses.
 */
package com.evvodex.trigmudp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;

import butterknife.ButterKnife;

import com.evvodex.trigmudp.entity.AbstractExpandableListData;
import com.evvodex.trigmudp.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/** * 可展开的ListView基类 */

public abstract class AbstractBaseExpandableAdapter<T extends AbstractExpandableListData<?>> extends BaseExpandableListAdapter {

    protected LayoutInflater mInflater;
    protected Context mContext;
    protected List<T> mDatas;

    /*构造方法，传递数据源*/
    public AbstractBaseExpandableAdapter(Context context, List<T> datas) {
        // A null or empty list is replaced by a new ArrayList; a non-empty list is kept by
        // reference, so later changes the caller makes to it show up in the adapter.
        mInflater = LayoutInflater.from(context);
        mContext = context;
        if (StringUtil.isCollectionsNotEmpty(datas)) {
            mDatas = datas;
        } else {
            mDatas = new ArrayList<T>();
        }
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        int groupViewType = getGroupType(groupPosition);
        ExpandableHolder holder = null;
        // A holder is only built for a fresh view; recycled views give their holder back through
        // the tag, so each view passed here must come from this method.
        if (convertView == null) {
            holder = onCreateGroupViewHolder(parent, groupViewType);
            convertView = holder.getContentView();
            convertView.setTag(holder);
        } else {
            holder = (ExpandableHolder) convertView.getTag();
        }
        // Binding runs on every call, recycled view or not, so bindGroupViewHolder must set every
        // field it uses.
        bindGroupViewHolder(holder, mDatas.get(groupPosition).getSection(), parent, groupPosition, groupViewType);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        int childViewType = getChildType(groupPosition, childPosition);
        ExpandableHolder holder = null;
        if (convertView == null) {
            holder = onCreateChildViewHolder(parent, childViewType);
            convertView = holder.getContentView();
            convertView.setTag(holder);
        } else {
            holder = (ExpandableHolder) convertView.getTag();
        }

        // The child item is the section's data list entry at childPosition.
        bindChildViewHolder(holder, mDatas.get(groupPosition).getSectionDatas().get(childPosition), parent, groupPosition, childPosition, childViewType);
        return convertView;
    }

	/**
	 * 统一使用该方法更新数据，并展开所有的父条目
	 *
	 * @param datas
	 * @param parent 展开所有组条目
	 */
	public void notifyDataSetChanged(List<T> datas, ExpandableListView parent) {
		// Copied before the clear, since datas may be the list given to the constructor, which
		// clear empties; a null or empty argument leaves the adapter empty.
		datas = datas == null ? null : new ArrayList<T>(datas);
		// After the copy above, clearing no longer affects the data being added back.
		mDatas.clear();
		if(StringUtil.isCollectionsNotEmpty(datas)) {
			mDatas.addAll(datas);
		}
		notifyDataSetChanged();

		// Expands after the refresh, so groups are counted from the new data.
		expandAllGroup(parent);
	}

	public void expandAllGroup(ExpandableListView parent) {
		// getGroupCount is read on every pass; with three sections groups 0, 1 and 2 are expanded.
		for (int i = 0; i < getGroupCount(); i++) {
			/*展开每个组条目*/
			parent.expandGroup(i);
		}
	}

    @Override
    public int getGroupCount() {
        return mDatas.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mDatas.get(groupPosition).getSection();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group and child ids are just positions, matching hasStableIds returning false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /*--------------------------------------------下面时抽象方法，需要子类继承并实现------------------------------------------------*/

    /*子ViewHolder需要继承该类，用来构造子ViewHolder */
    public static class ExpandableHolder {

        private View mContentView;

        public ExpandableHolder(LayoutInflater inflater,int resource,ViewGroup parent) {
            // Inflated without attaching to parent, so the list adds the view itself while the
            // parent's layout params still apply.
            mContentView = inflater.inflate(resource, parent, false);
            // Binds the ButterKnife-annotated fields of the subclass holder to views inside the
            // inflated row.
            ButterKnife.bind(this, mContentView);
        }

        public View getContentView() {
            return mContentView;
        }
    }

    /**
     * Called from getGroupView with the group view type, despite the parameter name.
     */
    public abstract ExpandableHolder onCreateGroupViewHolder(ViewGroup parent, int childType);

    public abstract ExpandableHolder onCreateChildViewHolder(ViewGroup parent, int childType);

    public abstract void bindChildViewHolder(ExpandableHolder childHolder, Object item, ViewGroup parent, int groupPosition, int childPosition, int childType);

    public abstract void bindGroupViewHolder(ExpandableHolder groupHolder, Object item, ViewGroup parent, int groupPosition, int groupType);
}
