/*
 * Shows schedule entries from item_schedule: each row puts a NormalData title in the section view
 * and its content in the course-info view. Rows are created by onCreateViewHolder and refilled by
 * bindViewHolder each time a position is shown.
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

import java.util.List;

public class ScheduleAdapter extends AbstractAdapter<NormalData> {

    public ScheduleAdapter(Context context, List<NormalData> datas) {
        super(context, datas);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater, R.layout.item_schedule, parent);
    }

    @Override
    public void bindViewHolder(Holder holder, NormalData data, ViewGroup parent, int position, int viewType) {
        // The cast holds because onCreateViewHolder returns no other holder type.
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.mTvSection.setText(data.getTitle());
        viewHolder.mTvCourseInfo.setText(data.getContent());
    }

    /**
     * The ids here must match the ones ScheduleAdapter$ViewHolder$$ViewBinder looks up.
     */
    static class ViewHolder extends Holder {

        @Bind(R.id.tv_section)
        TextView mTvSection;
        @Bind(R.id.tv_course_info)
        TextView mTvCourseInfo;

        public ViewHolder(LayoutInflater inflater, int resource, ViewGroup parent) {
            super(inflater, resource, parent);
        }
    }
}
