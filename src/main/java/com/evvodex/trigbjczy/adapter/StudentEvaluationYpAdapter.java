/*
 * Read-only expandable list in which each group is an EvaluationInfosData, shown by its getPjzb
 * text. The children of a group are its getpjxxList, captured once in the constructor into
 * mItemDatas so group and child indices line up. Each child row shows the option name, hides the
 * image, and is marked checked when isChecked is "1". The check state goes both to the row's
 * CheckableLinearLayout and to the ExpandableListView. Children are not selectable, so taps leave
 * the state unchanged.
 */
package com.evvodex.trigbjczy.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvodex.trigbjczy.R;
import com.evvodex.trigbjczy.entity.EvaluationInfosData;
import com.evvodex.trigbjczy.entity.EvaluationInfosPJXXData;
import com.evvodex.trigbjczy.view.CheckableLinearLayout;
import com.evvodex.trigmudp.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 已评教的只读列表：组为评教指标，子项为选项，已选的选项（isChecked为"1"）显示为选中
 */
public class StudentEvaluationYpAdapter extends BaseExpandableListAdapter {

	private Context mContext;
	private List<EvaluationInfosData> mDatas;
	/*每组的选项，构造时解析一次*/
	private List<List<EvaluationInfosPJXXData>> mItemDatas = new ArrayList<List<EvaluationInfosPJXXData>>();

	public StudentEvaluationYpAdapter(Context context, List<EvaluationInfosData> datas) {
		mContext = context;
		// A null or empty list becomes a new empty list, so every count is 0 and nothing is shown.
		mDatas = StringUtil.isCollectionsEmpty(datas) ? new ArrayList<EvaluationInfosData>() : datas;
		for (EvaluationInfosData data : mDatas) {
			// Each group's option list must be non-null, because getChildrenCount calls size() on
			// it.
			mItemDatas.add(data.getpjxxList());
		}
	}

	@Override
	public int getGroupCount() {
		return mDatas.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return mItemDatas.get(groupPosition).size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return mDatas.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return mItemDatas.get(groupPosition).get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		// Ids are plain positions, so they are not stable across data changes.
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = View.inflate(mContext, R.layout.item_timetable_section, null);
		}
		((TextView) convertView.findViewById(R.id.tv_large_course)).setText(mDatas.get(groupPosition).getPjzb());
		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = View.inflate(mContext, R.layout.item_questionnaire_submit, null);
		}
		EvaluationInfosPJXXData itemData = mItemDatas.get(groupPosition).get(childPosition);
		((TextView) convertView.findViewById(R.id.tv_vote_item_name)).setText(itemData.getItemName());
		((ImageView) convertView.findViewById(R.id.iv_vote_item_image)).setVisibility(View.GONE);

		// Only the exact string "1" counts as checked; null or any other value shows as unchecked.
		boolean checked = "1".equals(itemData.getIsChecked());
		((CheckableLinearLayout) convertView.findViewById(R.id.layout_checkable)).setChecked(checked);
		// 列表设置了选择模式时，列表按自己的选中状态刷新行，因此同步设置
		ExpandableListView listView = (ExpandableListView) parent;
		// The packed group/child position is converted to a flat list index, which depends on
		// which groups are currently expanded, and the list's own check state is set to match the
		// row.
		listView.setItemChecked(listView.getFlatListPosition(
				ExpandableListView.getPackedPositionForChild(groupPosition, childPosition)), checked);
		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Returning false makes child rows untappable, which keeps the list read-only.
		return false;
	}
}
