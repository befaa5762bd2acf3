/*
 * Shows a questionnaire as an expandable list: each group is one question and each child is one of
 * its options. Tick state lives in checkedState, a jagged array indexed by group and then child.
 * getChildView reads it to restore check state on recycled rows, its click listener writes it, and
 * getCheckedItems reads it to build one ItemInfo per group. Child rows find the list view through
 * StuQuestionnaireSubmitActivity, so the adapter only works with that activity as its context.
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

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.evvodex.trigbjczy.R;
import com.evvodex.trigbjczy.entity.QuestionnaireResultData;
import com.evvodex.trigbjczy.entity.QuestionnaireResultItemData;
import com.evvodex.trigbjczy.student.StuQuestionnaireSubmitActivity;
import com.evvodex.trigbjczy.util.DefaultAnimateFirstDisplayListener;
import com.evvodex.trigbjczy.util.DefaultDisplayImageOptions;
import com.evvodex.trigbjczy.view.CheckableLinearLayout;
import com.evvodex.trigmudp.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class QuestionnaireSubmitAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    private List<QuestionnaireResultData> mDatas;

    private DisplayImageOptions mOptions;
    private ImageLoadingListener mListener;
    protected ImageLoader mImageLoader;

    /**
     * checkedState[g][c] is true when option c of question g is ticked. The array lengths are
     * fixed in the constructor, so mDatas and each item list must keep their sizes afterwards or
     * the indexes go out of range.
     */
    private boolean[][] checkedState;

    /**
     * Returns one entry per group, in group order, even when nothing in that group is ticked; such
     * a group gets an empty string and an empty array. Example: a group whose options have ids 11,
     * 12 and 13, with the first and third ticked, yields childString "11,13" and childArray [11,
     * 13].
     */
    public List<ItemInfo> getCheckedItems() {
        List<ItemInfo> checkedItems = new ArrayList<ItemInfo>();
        for (int i = 0; i < mDatas.size(); i++) {
            JSONArray childArray = new JSONArray();
            StringBuffer buffer = new StringBuffer();
            List<QuestionnaireResultItemData> itemDatas = mDatas.get(i).getItemDatas();
            // Ids are collected in child order, so the string and the array list them in the same
            // order.
            for (int j = 0; j < itemDatas.size(); j++) {
                if (checkedState[i][j]) {
                    childArray.put(itemDatas.get(j).getItemId());
                    buffer.append(itemDatas.get(j).getItemId() + ",");
                }
            }
            String bufferString = buffer.toString();
            // strip the trailing comma, if any item was checked
            if (bufferString.length() > 0) {
                bufferString = bufferString.substring(0, bufferString.length() - 1);
            }
            checkedItems.add(new ItemInfo(i, bufferString, childArray));
        }
        return checkedItems;
    }

    public QuestionnaireSubmitAdapter(Context context, List<QuestionnaireResultData> datas) {
        mContext = context;
        mDatas = datas;
        mOptions = DefaultDisplayImageOptions.getDefaultDisplayImageOptions(mContext);
        mListener = new DefaultAnimateFirstDisplayListener();
        mImageLoader = ImageLoader.getInstance();

        // Every option starts unticked because a new boolean array is all false.
        checkedState = new boolean[mDatas.size()][];
        for (int i = 0; i < mDatas.size(); i++) {
            checkedState[i] = new boolean[mDatas.get(i).getItemDatas().size()];
        }
    }

    @Override
    public int getGroupCount() {
        return mDatas.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return mDatas.get(groupPosition).getItemDatas().size();
    }

    /**
     * The group object is only the question's name, not its data entry.
     */
    @Override
    public Object getGroup(int groupPosition) {
        return mDatas.get(groupPosition).getVoteName();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mDatas.get(groupPosition).getItemDatas().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Ids are plain positions and hasStableIds is false, so the list does not rely on them across
     * data changes.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        if (convertView == null) {
            groupViewHolder = new GroupViewHolder();
            convertView = View.inflate(mContext, R.layout.item_timetable_section, null);
            groupViewHolder.tvTitle = (TextView) convertView.findViewById(R.id.tv_large_course);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }

        QuestionnaireResultData groupData = mDatas.get(groupPosition);
        String isMulti = groupData.getVoteMulti();
        String title = groupData.getVoteName();
        // "0" marks a single-choice question; any other value, including null, gets the
        // multiple-choice suffix.
        if ("0".equals(isMulti)) {
            title += mContext.getResources().getString(R.string.questionnaire_unmulti);
        } else {
            title += mContext.getResources().getString(R.string.questionnaire_multi);
        }
        groupViewHolder.tvTitle.setText(title);

        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        if (convertView == null) {
            childViewHolder = new ChildViewHolder();
            convertView = View.inflate(mContext, R.layout.item_questionnaire_submit, null);
            childViewHolder.tvName = (TextView) convertView.findViewById(R.id.tv_vote_item_name);
            childViewHolder.ivVote = (ImageView) convertView.findViewById(R.id.iv_vote_item_image);
            childViewHolder.layoutCheckable = (LinearLayout) convertView.findViewById(R.id.layout_checkable);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }

        QuestionnaireResultData groupData = mDatas.get(groupPosition);
        final String isMulti = groupData.getVoteMulti();
        QuestionnaireResultItemData itemData = groupData.getItemDatas().get(childPosition);
        childViewHolder.tvName.setText(itemData.getItemName());
        // Hiding the image view when the option has no image address stops a recycled row from
        // keeping its previous option's picture.
        if (StringUtil.isStringNotEmpty(itemData.getItemImg())) {
            childViewHolder.ivVote.setVisibility(View.VISIBLE);
            mImageLoader.displayImage(itemData.getItemImg(), childViewHolder.ivVote, mOptions, mListener);
        } else {
            childViewHolder.ivVote.setVisibility(View.GONE);
        }

        // The list view comes from the activity rather than from parent; the cast throws
        // ClassCastException for any other context.
        final ExpandableListView listView = (ExpandableListView) ((StuQuestionnaireSubmitActivity) mContext).findViewById(R.id.elv_questionnaire);
        // Converts the group and child pair to the flat position that the list uses for check
        // state. The list's state is then set from checkedState, so it follows the data rather
        // than what a recycled row last showed.
        final int position = listView.getFlatListPosition(ExpandableListView.getPackedPositionForChild(groupPosition, childPosition));
        listView.setItemChecked(position, checkedState[groupPosition][childPosition]);

        // A new listener replaces the one from the row's previous position on each bind; it
        // captures groupPosition, childPosition, isMulti and position as they were at bind time.
        childViewHolder.layoutCheckable.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 单选题（同组设为不选中）
                if ("0".equals(isMulti)) {
                    // For single choice, clears every other checked sibling first; this item is
                    // left to the flip below.
                    for (int i = 0; i < checkedState[groupPosition].length; i++) {
                        if (checkedState[groupPosition][i] && i != childPosition) {
                            int checkedPosition = listView
                                    .getFlatListPosition(ExpandableListView.getPackedPositionForChild(groupPosition, i));
                            // Flipping an entry that is true always sets it to false, which
                            // matches the setItemChecked call below.
                            checkedState[groupPosition][i] = !checkedState[groupPosition][i];
                            listView.setItemChecked(checkedPosition, false);
                        }
                    }
                }

                // The clicked view must be a CheckableLinearLayout, so layout_checkable has to be
                // that class. The toggle and the array flip both invert, so clicking an already
                // ticked single-choice option unticks it and leaves the question unanswered.
                final CheckableLinearLayout ll = (CheckableLinearLayout) v;
                ll.toggle();

                checkedState[groupPosition][childPosition] = !checkedState[groupPosition][childPosition];
                listView.setItemChecked(position, ll.isChecked());
            }
        });

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Cached per inflated row in the view tag, so rebinding skips findViewById.
     */
    private class GroupViewHolder {
        private TextView tvTitle;
    }

    private class ChildViewHolder {
        private TextView tvName;
        private ImageView ivVote;
        private LinearLayout layoutCheckable;
    }

    /**
     * Result for one question: groupPosition indexes the adapter's data list, and childString and
     * childArray hold the same ticked option ids, once as comma-joined text and once as a JSON
     * array.
     */
    public static class ItemInfo {
        int groupPosition;
        String childString;
        JSONArray childArray;

        public ItemInfo(int groupPosition, String childString, JSONArray childArray) {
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
