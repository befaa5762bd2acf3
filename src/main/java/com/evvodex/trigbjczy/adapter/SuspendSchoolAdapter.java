/*
 * Lists SuspendSchoolData records, using item_suspend_school as the row layout. onCreateViewHolder
 * creates a ViewHolder for each row. bindViewHolder refills it with the record's drop date,
 * suspension text and return date.
 */
package com.evvodex.trigbjczy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.evvodex.trigbjczy.R;
import com.evvodex.trigbjczy.entity.SuspendSchoolData;
import com.evvodex.trigmudp.adapter.AbstractAdapter;

import java.util.List;

public class SuspendSchoolAdapter extends AbstractAdapter<SuspendSchoolData> {

    public SuspendSchoolAdapter(Context context, List<SuspendSchoolData> datas) {
        super(context, datas);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater, R.layout.item_suspend_school, parent);
    }

    @Override
    public void bindViewHolder(Holder viewHolder, SuspendSchoolData data, ViewGroup parent, int position, int viewType) {
        // The cast works because every holder this adapter makes is a ViewHolder, and a holder of
        // any other type would throw ClassCastException here.
        ViewHolder holder = (ViewHolder) viewHolder;
        // Each of the three fields is set on every bind, so a reused row shows only the current
        // record.
        holder.mTvDropData.setText(data.getDropdate());
        holder.mTvReturnData.setText(data.getReturndate());
        holder.mTvSuspension.setText(data.getSuspension());
    }

    static class ViewHolder extends Holder {
        @Bind(R.id.tv_drop_date)
        TextView mTvDropData;
        @Bind(R.id.tv_suspension)
        TextView mTvSuspension;
        @Bind(R.id.tv_return_date)
        TextView mTvReturnData;

        public ViewHolder(LayoutInflater inflater, int resource, ViewGroup parent) {
            super(inflater, resource, parent);
        }
    }
}
