/*
 * Lists title-and-content entries, dropping each entry whose content is empty before it is shown.
 * The constructor and the list-taking notifyDataSetChanged both pass the incoming list through
 * removeEmptyDatas. That method replaces mDatas with a new filtered list rather than the caller's
 * list. bindViewHolder then writes the title and content into an item_normal row.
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

public class NormalAdapter extends AbstractAdapter<NormalData> {

    public NormalAdapter(Context context, List<NormalData> datas) {
        super(context, datas);
        removeEmptyDatas(datas);
    }

    /**
     * For example, entries A, B and C, where B has empty content, leave mDatas as [A, C], so
     * position 1 shows C. If isCollectionsEmpty reports the input empty, mDatas is left as an
     * empty list.
     */
    private void removeEmptyDatas(List<NormalData> datas) {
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
        removeEmptyDatas(refreshDatas);
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater, R.layout.item_normal, parent);
    }

    @Override
    public void bindViewHolder(Holder viewHolder, NormalData data, ViewGroup parent, int position, int viewType) {
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.mTitle.setText(data.getTitle());
        holder.mContent.setText(data.getContent());
    }

    static class ViewHolder extends Holder {
        @Bind(R.id.tv_title)
        TextView mTitle;
        @Bind(R.id.tv_content)
        TextView mContent;

        public ViewHolder(LayoutInflater inflater, int resource,
                          ViewGroup parent) {
            super(inflater, resource, parent);
        }
    }
}
