/*
 * Lists award-winning alumni, one row per AwardsData, in the inflated item_awards layout.
 * onCreateViewHolder inflates the row, and its holder gets the four TextViews by id.
 * bindViewHolder then copies four string getters straight into them with no formatting.
 */
package com.evvodex.trigbjczy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.evvodex.trigbjczy.R;
import com.evvodex.trigbjczy.entity.AwardsData;
import com.evvodex.trigmudp.adapter.AbstractAdapter;

import java.util.List;

/**
 * Description：获奖校友
 */
public class AwardsAdapter extends AbstractAdapter<AwardsData> {


    public AwardsAdapter(Context context, List<AwardsData> datas) {
        super(context, datas);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater, R.layout.item_awards, parent);
    }

    @Override
    public void bindViewHolder(Holder viewHolder, AwardsData data, ViewGroup parent, int position, int viewType) {
        ViewHolder holder = (ViewHolder) viewHolder;

        holder.mTvAwards.setText(data.getAwards());
        holder.mTvAlumniAdd.setText(data.getAlumniadd());
        holder.mTvAlumniDate.setText(data.getAlumnidate());
        holder.mTvAlumniRes.setText(data.getAlumnires());
    }


    static class ViewHolder extends Holder {

        @Bind(R.id.tv_awards)
        TextView mTvAwards;
        @Bind(R.id.tv_alumni_add)
        TextView mTvAlumniAdd;
        @Bind(R.id.tv_alumni_res)
        TextView mTvAlumniRes;
        @Bind(R.id.tv_alumni_date)
        TextView mTvAlumniDate;

        public ViewHolder(LayoutInflater inflater, int resource, ViewGroup parent) {
            super(inflater, resource, parent);
        }
    }
}
