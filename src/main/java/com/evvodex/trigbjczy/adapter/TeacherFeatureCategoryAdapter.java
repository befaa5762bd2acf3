/*
 * Shows feature categories as an expandable list, where each group is a titled header and each
 * child row holds a grid. The base adapter asks onCreateGroupViewHolder and
 * onCreateChildViewHolder for holders, then calls bindGroupViewHolder and bindChildViewHolder to
 * fill them. Group data is a name used to look up a string resource for the header. Child data is
 * a List handed to a new PersonalFeatureAdapter that fills the grid.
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

public class TeacherFeatureCategoryAdapter extends AbstractExpandableGridViewAdapter<CategoryData> {
    public TeacherFeatureCategoryAdapter(Context context, List<CategoryData> datas) {
        super(context, datas);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    @Override
    public AbstractBaseExpandableAdapter.ExpandableHolder onCreateGroupViewHolder(ViewGroup parent, int groupViewType) {
        // Groups and children use different layouts: item_feature_category here and
        // item_feature_category_layout for child rows.
        return new GroupViewHolder(mInflater, R.layout.item_feature_category, parent);
    }

    @Override
    public AbstractBaseExpandableAdapter.ExpandableHolder onCreateChildViewHolder(ViewGroup parent, int childViewType) {
        return new ChildViewHolder(mInflater, R.layout.item_feature_category_layout, parent);
    }

    @Override
    public void bindGroupViewHolder(AbstractBaseExpandableAdapter.ExpandableHolder groupViewHolder, Object data, ViewGroup parent, int groupPosition, int groupViewType) {
        GroupViewHolder holder = (GroupViewHolder) groupViewHolder;
        // the group data is a string resource name
        holder.tvSectionTitle.setText("| " + mContext.getString(ActivityUtil.getResourceId(mContext, ActivityUtil.ResourceType.STRING, (String) data)));
    }

    @Override
    public void bindChildViewHolder(AbstractBaseExpandableAdapter.ExpandableHolder childViewHolder, Object childData, ViewGroup parent, int groupPosition, int childPosition, int childViewType) {
        ChildViewHolder holder = (ChildViewHolder) childViewHolder;
        // The child is fetched through getChild with the same positions and cast to a raw List. A
        // new PersonalFeatureAdapter is built on every bind, so each rebinding replaces the grid's
        // adapter.
        holder.gvApplication.setAdapter(new PersonalFeatureAdapter(mContext, (List) getChild(groupPosition, childPosition)));
    }

    /**
     * Header holder whose tvSectionTitle is filled by the group ViewBinder.
     */
    static class GroupViewHolder extends AbstractBaseExpandableAdapter.ExpandableHolder {
        @Bind(R.id.tv_section_title)
        TextView tvSectionTitle;

        public GroupViewHolder(LayoutInflater inflater, int resource, ViewGroup parent) {
            super(inflater, resource, parent);
        }
    }

    /**
     * Child holder whose GridView shows the items of the child list passed in bindChildViewHolder.
     */
    static class ChildViewHolder extends AbstractBaseExpandableAdapter.ExpandableHolder {
        @Bind(R.id.gv_category_layout)
        GridView gvApplication;

        public ChildViewHolder(LayoutInflater inflater, int resource, ViewGroup parent) {
            super(inflater, resource, parent);
        }
    }
}
