/*
 * Shows CategoryData as expandable sections built on AbstractExpandableGridViewAdapter. Group rows
 * inflate item_feature_category and show a title taken from a string resource looked up by name.
 * Child rows inflate item_feature_category_layout, and each one holds a GridView filled by its own
 * PersonalFeatureAdapter. Because isChildSelectable returns false, the list does not treat a child
 * row as selectable.
 */
package com.evvodex.trigbjczy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Bind;

import com.evvodex.trigbjczy.R;
import com.evvodex.trigbjczy.entity.CategoryData;
import com.evvodex.trigmudp.adapter.AbstractBaseExpandableAdapter;
import com.evvodex.trigmudp.adapter.AbstractExpandableGridViewAdapter;
import com.evvodex.trigmudp.util.ActivityUtil;

import java.util.List;

public class StudentFeatureCategoryAdapter extends
		AbstractExpandableGridViewAdapter<CategoryData> {

	public StudentFeatureCategoryAdapter(Context context, List<CategoryData> datas) {
		super(context, datas);
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return false;
	}

	@Override
	public AbstractBaseExpandableAdapter.ExpandableHolder onCreateGroupViewHolder(
			ViewGroup parent, int groupViewType) {
		return new GroupViewHolder(mInflater, R.layout.item_feature_category,
				parent);
	}

	@Override
	public AbstractBaseExpandableAdapter.ExpandableHolder onCreateChildViewHolder(
			ViewGroup parent, int childViewType) {
		return new ChildViewHolder(mInflater,
				R.layout.item_feature_category_layout, parent);
	}

	@Override
	public void bindGroupViewHolder(ExpandableHolder groupViewHolder,
			Object data, ViewGroup parent, int groupPosition, int groupViewType) {
		GroupViewHolder view = (GroupViewHolder) groupViewHolder;
		// data is cast to String and used as a resource name. ActivityUtil.getResourceId turns it
		// into a string id, and that text is shown after a "| " prefix. Data that is not a String
		// throws ClassCastException.
		view.tvSectionTitle.setText("| "
				+ mContext.getString(ActivityUtil.getResourceId(mContext,
						ActivityUtil.ResourceType.STRING, (String) data)));
	}

	@SuppressWarnings("unchecked")
	@Override
	public void bindChildViewHolder(ExpandableHolder childViewHolder,
			Object childData, ViewGroup parent, int groupPosition,
			int childPosition, int childViewType) {
		ChildViewHolder view = (ChildViewHolder) childViewHolder;
		// A new PersonalFeatureAdapter is built on every bind, so a recycled child row's grid
		// always shows the current child's items. getChild's result is cast to a raw List, which
		// is why the unchecked warning is suppressed.
		PersonalFeatureAdapter adapter = new PersonalFeatureAdapter(
				mContext, (List) getChild(groupPosition,
						childPosition));
		view.gvApplication.setAdapter(adapter);
	}

	/**
	 * The fields are package-private so the ViewBinder classes in this package can assign them.
	 */
	static class GroupViewHolder extends
			AbstractBaseExpandableAdapter.ExpandableHolder {
		@Bind(R.id.tv_section_title)
		TextView tvSectionTitle;

		public GroupViewHolder(LayoutInflater inflater, int resource,
				ViewGroup parent) {
			super(inflater, resource, parent);
		}
	}

	static class ChildViewHolder extends
			AbstractBaseExpandableAdapter.ExpandableHolder {
		@Bind(R.id.gv_category_layout) GridView gvApplication;
		public ChildViewHolder(LayoutInflater inflater, int resource,
				ViewGroup parent) {
			super(inflater, resource, parent);
		}
	}
}
