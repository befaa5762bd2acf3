/*
 * Drives an ExpandableListView of evaluation groups, each holding selectable option items, and
 * records which items are checked in a boolean array that runs parallel to mDatas.
 * notifyDataSetChanged(List) must run before any child row is shown, because it replaces the data
 * and builds that array. With mIsYp "1" the items' stored isChecked flags seed the array and
 * clicks change nothing; with "0" every item starts unchecked and each click toggles one.
 * getCheckedItems reads the array back as one ItemInfo per group. getChildView expects mContext to
 * be a StuStudentEvaluationYpNoActivity holding elv_questionnaire.
 */
package com.evvodex.trigbjczy.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvodex.trigbjczy.R;
import com.evvodex.trigbjczy.entity.EvaluationInfosData;
import com.evvodex.trigbjczy.entity.EvaluationInfosPJXXData;
import com.evvodex.trigbjczy.student.StuStudentEvaluationYpNoActivity;
import com.evvodex.trigbjczy.view.CheckableLinearLayout;
import com.evvodex.trigmudp.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class StudentEvaluationYpNoAdapter extends BaseExpandableListAdapter {

	/**
	 * Indexed [group][item] in the order of mDatas and of each group's getpjxxList. It stays null
	 * until notifyDataSetChanged(List) runs, so a child bind or getCheckedItems before then throws
	 * NullPointerException.
	 */
	private boolean checkedState[][] = null;
	private List<EvaluationInfosData> mDatas;
	private Context mContext;
	private String mIsYp;

	/**
	 * Walks every group in order and gathers the values of its checked items both as a JSONArray
	 * and as a comma-joined string. For example, checked values a and c in group 0 give
	 * ItemInfo(0, "a,c", [a, c]). A group with nothing checked still gets an entry, holding "" and
	 * an empty array.
	 */
	public List<ItemInfo> getCheckedItems() {
		List<ItemInfo> items = new ArrayList<ItemInfo>();
		for (int i = 0; i < mDatas.size(); i++) {
			JSONArray childArray = new JSONArray();
			StringBuffer buffer = new StringBuffer();
			List<EvaluationInfosPJXXData> itemDatas = mDatas.get(i)
					.getpjxxList();
			for (int j = 0; j < itemDatas.size(); j++) {
				if (checkedState[i][j]) {
					childArray.put(itemDatas.get(j).getItemValue());
					buffer.append(itemDatas.get(j).getItemValue() + ",");
				}
			}
			String childString = buffer.toString();
			// drop the trailing comma, if any value was appended
			if (childString.length() > 0) {
				childString = childString.substring(0, childString.length() - 1);
			}
			items.add(new ItemInfo(i, childString, childArray));
		}

		return items;
	}

	public StudentEvaluationYpNoAdapter(Context context,
			List<EvaluationInfosData> datas, String isYp) {
		mContext = context;
		mIsYp = isYp;
		// The constructor does not build checkedState; only notifyDataSetChanged(List) does that.
		if (StringUtil.isCollectionsEmpty(datas)) {
			mDatas = new ArrayList<EvaluationInfosData>();
		} else {
			mDatas = datas;
		}
	}

	@Override
	public int getGroupCount() {
		return mDatas.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return StringUtil.isCollectionsEmpty(mDatas) ? 0 : mDatas.get(
				groupPosition).getpjxxList().size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return mDatas.get(groupPosition).getPjxxlist();
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return mDatas.get(groupPosition).getpjxxList().get(childPosition);
	}

	/**
	 * Ids are plain positions and hasStableIds is false, so an id names a place in the list, not a
	 * particular item.
	 */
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
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {

		// A reused convertView carries its holder as its tag, which saves repeating findViewById.
		// Only the title text changes on each bind.
		GroupViewHolder groupViewHolder = null;
		if (null == convertView) {
			groupViewHolder = new GroupViewHolder();
			convertView = View.inflate(mContext,
					R.layout.item_timetable_section, null);
			groupViewHolder.tvTitle = (TextView) convertView
					.findViewById(R.id.tv_large_course);
			convertView.setTag(groupViewHolder);
		} else {
			groupViewHolder = (GroupViewHolder) convertView.getTag();
		}
		groupViewHolder.tvTitle.setText(mDatas.get(groupPosition).getPjzb());

		return convertView;
	}

	@Override
	public View getChildView(final int groupPosition,
			final int childPosition, boolean isLastChild, View convertView,
			ViewGroup parent) {

		ChildViewHolder childViewHolder = null;
		if (null == convertView) {
			childViewHolder = new ChildViewHolder();
			convertView = View.inflate(mContext,
					R.layout.item_questionnaire_submit, null);
			childViewHolder.tvName = (TextView) convertView
					.findViewById(R.id.tv_vote_item_name);
			childViewHolder.ivVote = (ImageView) convertView
					.findViewById(R.id.iv_vote_item_image);
			childViewHolder.layoutCheckable = (LinearLayout) convertView
					.findViewById(R.id.layout_checkable);
			convertView.setTag(childViewHolder);
		} else {
			childViewHolder = (ChildViewHolder) convertView.getTag();
		}

		final EvaluationInfosData groupData = mDatas.get(groupPosition);
		EvaluationInfosPJXXData itemData = groupData
				.getpjxxList().get(childPosition);

		childViewHolder.tvName.setText(itemData.getItemName());
		childViewHolder.ivVote.setVisibility(View.GONE);

		// On every bind the list is looked up from the activity and the child's flat position is
		// worked out from its packed group and child position, so the list's own checked state can
		// be matched to checkedState.
		final ExpandableListView listView = (ExpandableListView) ((StuStudentEvaluationYpNoActivity) mContext)
				.findViewById(R.id.elv_questionnaire);
		final int position = listView.getFlatListPosition(ExpandableListView
				.getPackedPositionForChild(groupPosition, childPosition));

		// A recycled view can keep the checked look of its earlier row, so the stored state is set
		// on every bind.
		((CheckableLinearLayout) childViewHolder.layoutCheckable).setChecked(checkedState[groupPosition][childPosition]);
		listView.setItemChecked(position,
				checkedState[groupPosition][childPosition]);
		listView.setItemsCanFocus(true); // 子节点内部对象的单击才可以响应，默认返回false

		// Each bind sets a new listener in place of the one from the view's earlier row, so the
		// captured groupPosition, childPosition and position always match the row being shown.
		childViewHolder.layoutCheckable.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Toggling happens only when mIsYp is "0". The view's look, the array entry and
				// the list's checked item are flipped together so the three stay equal.
				if ("0".equals(mIsYp)) {
					((CheckableLinearLayout) v).toggle();
					checkedState[groupPosition][childPosition] = !checkedState[groupPosition][childPosition];
					listView.setItemChecked(position,
							((CheckableLinearLayout) v).isChecked());
				}
			}
		});

		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	/**
	 * Expands every group so that all items are visible at once. It uses the current group count,
	 * so call it after the data is set.
	 */
	public void expandAllGroup(ExpandableListView listView) {
		for (int i = 0; i < getGroupCount(); i++) {
			listView.expandGroup(i);
		}
	}

	@Override
	public boolean areAllItemsEnabled() {
		return false;
	}

	private class ChildViewHolder {
		private TextView tvName;
		private ImageView ivVote;
		private LinearLayout layoutCheckable;
	}

	private class GroupViewHolder {
		private TextView tvTitle;
	}

	/**
	 * Replaces the data, rebuilds checkedState with one row per group sized to that group's item
	 * count, and then refreshes the list, which drops any earlier selections. With mIsYp "1", item
	 * j of group i starts checked when its isChecked is "1". Unlike the constructor, this method
	 * has no null check on datas.
	 */
	public void notifyDataSetChanged(List<EvaluationInfosData> datas) {
		// 设置默认值false
		mDatas = datas;
		checkedState = new boolean[mDatas.size()][];
		for (int i = 0; i < mDatas.size(); i++) {
			List<EvaluationInfosPJXXData> itemDatas = mDatas.get(i)
					.getpjxxList();
			checkedState[i] = new boolean[itemDatas.size()];
			if ("1".equals(mIsYp)) {
				for (int j = 0; j < itemDatas.size(); j++) {
					if ("1".equals(itemDatas.get(j).getIsChecked())) {
						checkedState[i][j] = true;
					} else {
						checkedState[i][j] = false;
					}
				}
			}
		}
		super.notifyDataSetChanged();
	}

	/**
	 * Holds one group's result from getCheckedItems: groupPosition indexes mDatas, childString
	 * joins the checked values with commas, and childArray holds the same values.
	 */
	public static class ItemInfo {
		int groupPosition;
		String childString;
		JSONArray childArray;

		public ItemInfo(int groupPosition, String childString,
				JSONArray childArray) {
			this.groupPosition = groupPosition;
			this.childString = childString;
			this.childArray = childArray;
		}

		public int getGroupPosition() {
			return groupPosition;
		}

		public String getChildString() {
			return childString;
		}

		public void setGroupPosition(int groupPosition) {
			this.groupPosition = groupPosition;
		}

		public void setChildString(String childString) {
			this.childString = childString;
		}

		public JSONArray getChildArray() {
			return childArray;
		}

		public void setChildArray(JSONArray childArray) {
			this.childArray = childArray;
		}
	}

}
