/*
 * Shows campus features grouped by category in an expandable list. Each group row shows a section
 * title resolved from a string resource name. Each child row holds a GridView that gets a fresh
 * CampusFeatureAdapter over that child's feature list, so the cells themselves handle touches.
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
import com.evvodex.trigbjczy.entity.FeatureData;
import com.evvodex.trigmudp.adapter.AbstractBaseExpandableAdapter;
import com.evvodex.trigmudp.adapter.AbstractExpandableGridViewAdapter;
import com.evvodex.trigmudp.util.ActivityUtil;

import java.util.List;

/**
 * Description：校园应用分类 Adapter
 */
public class CampusFeatureCategoryAdapter extends AbstractExpandableGridViewAdapter<CategoryData> {

    public CampusFeatureCategoryAdapter(Context context, List<CategoryData> datas) {
        super(context, datas);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    @Override
    public AbstractBaseExpandableAdapter.ExpandableHolder onCreateGroupViewHolder(ViewGroup parent, int groupViewType) {
        return new GroupViewHolder(mInflater, R.layout.item_feature_category, parent);
    }

    @Override
    public AbstractBaseExpandableAdapter.ExpandableHolder onCreateChildViewHolder(ViewGroup parent, int childViewType) {
        return new ChildViewHolder(mInflater, R.layout.item_feature_category_layout, parent);
    }

    @Override
    public void bindGroupViewHolder(AbstractBaseExpandableAdapter.ExpandableHolder groupViewHolder, Object data, ViewGroup parent, int groupPosition, int groupViewType) {
        GroupViewHolder holder = (GroupViewHolder) groupViewHolder;
        // getGroup must return a string resource name. The name is turned into an id, then into
        // text, and prefixed with "| "; for example, a name whose string is "Study" shows "|
        // Study".
        holder.tvSectionTitle.setText("| " + mContext.getString(ActivityUtil.getResourceId(mContext, ActivityUtil.ResourceType.STRING, (String) getGroup(groupPosition))));
    }

    @Override
    public void bindChildViewHolder(AbstractBaseExpandableAdapter.ExpandableHolder childViewHolder, Object childData, ViewGroup parent, int groupPosition, int childPosition, int childViewType) {
        ChildViewHolder holder = (ChildViewHolder) childViewHolder;
        // getChild must return a List<FeatureData>. A new adapter is built on every bind, so a
        // recycled row never shows a previous group's features.
        holder.gvApplication.setAdapter(new CampusFeatureAdapter(mContext, (List<FeatureData>) getChild(groupPosition, childPosition)));
    }

    static class GroupViewHolder extends AbstractBaseExpandableAdapter.ExpandableHolder {

        @Bind(R.id.tv_section_title)
        TextView tvSectionTitle;

        public GroupViewHolder(LayoutInflater inflater, int resource, ViewGroup parent) {
            super(inflater, resource, parent);
        }
    }

    static class ChildViewHolder extends AbstractBaseExpandableAdapter.ExpandableHolder {

        @Bind(R.id.gv_category_layout)
        GridView gvApplication;

        public ChildViewHolder(LayoutInflater inflater, int resource, ViewGroup parent) {
            super(inflater, resource, parent);
        }
    }

}
