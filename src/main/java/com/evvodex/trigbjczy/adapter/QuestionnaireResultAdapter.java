/*
 * Drives an expandable list of questionnaire results. Each QuestionnaireResultData is a group
 * titled with its vote name plus a single- or multiple-choice suffix. The entries of its
 * getItemDatas list are the children, each showing an option name, a vote count and an optional
 * image. Group and child rows reuse views through holders stored in the view tag. The Universal
 * Image Loader loads child images using options and a listener built once in the constructor.
 */
package com.evvodex.trigbjczy.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.evvodex.trigbjczy.R;
import com.evvodex.trigbjczy.entity.QuestionnaireResultData;
import com.evvodex.trigbjczy.entity.QuestionnaireResultItemData;
import com.evvodex.trigbjczy.util.DefaultAnimateFirstDisplayListener;
import com.evvodex.trigbjczy.util.DefaultDisplayImageOptions;
import com.evvodex.trigmudp.util.StringUtil;

import java.util.List;

public class QuestionnaireResultAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    private List<QuestionnaireResultData> mDatas;
    private DisplayImageOptions mOptions;
    private ImageLoadingListener mListener;
    protected ImageLoader mImageLoader;

    public QuestionnaireResultAdapter(Context context, List<QuestionnaireResultData> datas) {
        mContext = context;
        mDatas = datas;
        mOptions = DefaultDisplayImageOptions.getDefaultDisplayImageOptions(mContext);
        mListener = new DefaultAnimateFirstDisplayListener();
        mImageLoader = ImageLoader.getInstance();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mDatas.get(groupPosition).getItemDatas().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids start at 0 in every group and so repeat across groups; hasStableIds returns
        // false.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childHolder;
        if (convertView == null) {
            childHolder = new ChildViewHolder();
            convertView = View.inflate(mContext, R.layout.item_questionnaire_result, null);
            childHolder.tvName = (TextView) convertView.findViewById(R.id.tv_vote_item_name);
            childHolder.tvNum = (TextView) convertView.findViewById(R.id.tv_vote_item_num);
            childHolder.ivVote = (ImageView) convertView.findViewById(R.id.iv_vote_item_image);
            convertView.setTag(childHolder);
        }else {
            childHolder = (ChildViewHolder) convertView.getTag();
        }

        // Read directly rather than through getChild, but from the same nested list, so both
        // return the same item.
        QuestionnaireResultItemData itemData = mDatas.get(groupPosition).getItemDatas().get(childPosition);

        childHolder.tvName.setText(itemData.getItemName());
        // The vote count fills the format placeholder of the questionnaire_num string.
        childHolder.tvNum.setText(String.format(mContext.getResources().getString(R.string.questionnaire_num), itemData.getVoteNum()));

        // An empty or missing image path hides the image view. Visibility is set in both branches,
        // so a recycled child row drops the previous row's image.
        if (StringUtil.isStringNotEmpty(itemData.getItemImg())) {
            childHolder.ivVote.setVisibility(View.VISIBLE);
            mImageLoader.displayImage(itemData.getItemImg(), childHolder.ivVote, mOptions, mListener);
        }else {
            childHolder.ivVote.setVisibility(View.GONE);
        }

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Sized by the group's item list, so a group with an empty list expands to nothing.
        return mDatas.get(groupPosition).getItemDatas().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Returns only the vote name; the suffix added in getGroupView is not part of it.
        return mDatas.get(groupPosition).getVoteName();
    }

    @Override
    public int getGroupCount() {
        return mDatas.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupHolder;
        if (convertView == null) {
            groupHolder = new GroupViewHolder();
            // Group rows reuse the timetable section layout, with its tv_large_course text view
            // holding the title.
            convertView = View.inflate(mContext, R.layout.item_timetable_section, null);
            groupHolder.tvTitle = (TextView) convertView.findViewById(R.id.tv_large_course);
            convertView.setTag(groupHolder);
        }else {
            groupHolder = (GroupViewHolder) convertView.getTag();
        }
        QuestionnaireResultData groupData = mDatas.get(groupPosition);
        String isMulti = groupData.getVoteMulti();
        String title = groupData.getVoteName();

        // Only the exact string "0" counts as single choice; any other value, including null, gets
        // the multiple-choice suffix. For example, the name "Lunch" with multi "0" shows "Lunch"
        // followed by questionnaire_unmulti.
        if ("0".equals(isMulti)) {
            title += mContext.getResources().getString(R.string.questionnaire_unmulti);
        }else {
            title += mContext.getResources().getString(R.string.questionnaire_multi);
        }
        groupHolder.tvTitle.setText(title);

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child reports as selectable, so the list can deliver child clicks.
        return true;
    }

    private class GroupViewHolder {
        private TextView tvTitle;
    }

    private class ChildViewHolder {
        private TextView tvName;
        private TextView tvNum;
        private ImageView ivVote;
    }
}
