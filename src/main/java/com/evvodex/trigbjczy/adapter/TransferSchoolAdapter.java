/*
 * Lists TransferSchoolData records in rows built from item_transfer_school. The base adapter
 * creates a ViewHolder through onCreateViewHolder, and the matching ViewBinder wires its fields.
 * bindViewHolder then copies the transfer date, primary school, turn-to school, incorporate and
 * institute values into the five TextViews.
 */
package com.evvodex.trigbjczy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.evvodex.trigbjczy.R;
import com.evvodex.trigbjczy.entity.TransferSchoolData;
import com.evvodex.trigmudp.adapter.AbstractAdapter;

import java.util.List;

public class TransferSchoolAdapter extends AbstractAdapter<TransferSchoolData> {

    public TransferSchoolAdapter(Context context, List<TransferSchoolData> datas) {
        super(context, datas);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater, R.layout.item_transfer_school, parent);
    }

    @Override
    public void bindViewHolder(Holder viewHolder, TransferSchoolData data, ViewGroup parent, int position, int viewType) {
        // The cast relies on onCreateViewHolder making only this ViewHolder type.
        ViewHolder holder = (ViewHolder) viewHolder;
        // All five views are overwritten on each bind, so a recycled row shows only the current
        // record's values.
        holder.mTvTransferDate.setText(data.getTransferdate());
        holder.mTvPrimarySchool.setText(data.getPrimaryschool());
        holder.mTvTurntoSchool.setText(data.getTurntoschool());
        holder.mTvIncorporate.setText(data.getIncorporate());
        holder.mTvInstitute.setText(data.getInstitute());
    }

    /**
     * Row holder whose five fields must match ids present in item_transfer_school.
     */
    static class ViewHolder extends Holder {
        @Bind(R.id.tv_turnto_school)
        TextView mTvTurntoSchool;
        @Bind(R.id.tv_primary_school)
        TextView mTvPrimarySchool;
        @Bind(R.id.tv_incorporate)
        TextView mTvIncorporate;
        @Bind(R.id.tv_institute)
        TextView mTvInstitute;
        @Bind(R.id.tv_transfer_date)
        TextView mTvTransferDate;

        public ViewHolder(LayoutInflater inflater, int resource, ViewGroup parent) {
            super(inflater, resource, parent);
        }
    }
}
