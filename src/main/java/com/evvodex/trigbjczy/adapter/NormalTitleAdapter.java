/*
 * Lists only the titles of NormalData entries, each in an item_term_group row. The constructor and
 * the list-taking notifyDataSetChanged replace mDatas with a new list that keeps only entries
 * whose content is non-empty. bindViewHolder then writes each kept entry's title.
 */
package com.evvodex.trigbjczy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.evvodex.trigbjczy.R;
import com.evvodex.trigbjczy.entity.NormalData;
import com.evvodex.trigmudp.adapter.AbstractAdapter;
import com.evvodex.trigmudp.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class NormalTitleAdapter extends AbstractAdapter<NormalData> {

    public NormalTitleAdapter(Context context, List<NormalData> datas) {
        super(context, datas);
        removeEmptyDatas(datas);
    }

    private void removeEmptyDatas(List<NormalData> datas) {
        // Filtering tests the content even though only the title is displayed, so an entry with a
        // title but empty content is not listed.
        mDatas = new ArrayList<NormalData>();
        if (!StringUtil.isCollectionsEmpty(datas)) {
            for (NormalData data : datas) {
                if (StringUtil.isStringNotEmpty(data.getContent())) {
                    mDatas.add(data);
                }
            }
        }
    }

    @Override
    public void notifyDataSetChanged(List<NormalData> refreshDatas) {
        // Filtering runs before the no-argument notify so that the views are refreshed against the
        // already filtered mDatas.
        removeEmptyDatas(refreshDatas);
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater, R.layout.item_term_group, parent);
    }

    @Override
    public void bindViewHolder(Holder viewHolder, NormalData data, ViewGroup parent, int position, int viewType) {
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.mTitle.setText(data.getTitle());
    }

    static class ViewHolder extends Holder {
        @Bind(R.id.tv_term) TextView mTitle;

        public ViewHolder(LayoutInflater inflater, int resource, ViewGroup parent) {
            super(inflater, resource, parent);
        }
    }
}
