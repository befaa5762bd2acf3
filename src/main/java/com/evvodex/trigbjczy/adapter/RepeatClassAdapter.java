/*
 * Lists repeat-class records, one item_repeat_class row each, showing the class, the downgrade
 * date and the reason. The superclass creates rows through onCreateViewHolder and fills them
 * through bindViewHolder. The holder's @Bind fields are filled by
 * RepeatClassAdapter$ViewHolder$$ViewBinder.
 */
package com.evvodex.trigbjczy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.evvodex.trigbjczy.R;
import com.evvodex.trigbjczy.entity.RepeatClassData;
import com.evvodex.trigmudp.adapter.AbstractAdapter;

import java.util.List;

public class RepeatClassAdapter extends AbstractAdapter<RepeatClassData> {

    public RepeatClassAdapter(Context context, List<RepeatClassData> datas) {
        super(context, datas);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater, R.layout.item_repeat_class, parent);
    }

    @Override
    public void bindViewHolder(Holder holder, RepeatClassData data, ViewGroup parent, int position, int viewType) {
        // The cast holds because onCreateViewHolder returns no other holder type.
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.mTvDowngradeDate.setText(data.getDowngradedate());
        viewHolder.mTvInclass.setText(data.getInclass());
        viewHolder.mTvDowngradeReason.setText(data.getDowngradereason());
    }

    /**
     * The binder assigns these fields directly by name, so they must keep their names and must not
     * be private.
     */
    static class ViewHolder extends Holder {

        @Bind(R.id.tv_inclass)
        TextView mTvInclass;
        @Bind(R.id.tv_downgrade_date)
        TextView mTvDowngradeDate;
        @Bind(R.id.tv_downgrade_reason)
        TextView mTvDowngradeReason;

        public ViewHolder(LayoutInflater inflater, int resource, ViewGroup parent) {
            super(inflater, resource, parent);
        }
    }
}
