/*
 * Lists punishment records. The base adapter creates a ViewHolder from item_punishment through
 * onCreateViewHolder, then calls bindViewHolder, which copies five PunishmentData values into the
 * matching text views.
 */
package com.evvodex.trigbjczy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.evvodex.trigbjczy.R;
import com.evvodex.trigbjczy.entity.PunishmentData;
import com.evvodex.trigmudp.adapter.AbstractAdapter;

import java.util.List;

public class PunishmentAdapter extends AbstractAdapter<PunishmentData> {

    public PunishmentAdapter(Context context, List<PunishmentData> datas) {
        super(context, datas);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater, R.layout.item_punishment, parent);
    }

    @Override
    public void bindViewHolder(Holder viewHolder, PunishmentData data, ViewGroup parent, int position, int viewType) {
        // The cast holds because onCreateViewHolder only returns this ViewHolder. Every field is
        // set on each bind, so a reused holder keeps nothing from its previous row.
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.mTvDisciplinaryNum.setText(data.getDisciplinarynum());
        holder.mTvDisciplinaryAdd.setText(data.getDisciplinaryadd());
        holder.mTvDisciplinaryDate.setText(data.getDisciplinarydate());
        holder.mTvDisciplinary.setText(data.getDisciplinary());
        holder.mTvDisciplinaryRes.setText(data.getDisciplinaryrea());
    }

    static class ViewHolder extends Holder {

        @Bind(R.id.tv_disciplinary_num)
        TextView mTvDisciplinaryNum;
        @Bind(R.id.tv_disciplinary_add)
        TextView mTvDisciplinaryAdd;
        @Bind(R.id.tv_disciplinary_date)
        TextView mTvDisciplinaryDate;
        @Bind(R.id.tv_disciplinary_rea)
        TextView mTvDisciplinaryRes;
        @Bind(R.id.tv_disciplinary)
        TextView mTvDisciplinary;

        public ViewHolder(LayoutInflater inflater, int resId, ViewGroup parent) {
            super(inflater, resId, parent);
        }
    }
}
