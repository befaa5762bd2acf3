/*
 * Shows StudyResumeData records in a list, one row per record, using the item_study_resume layout.
 * The base adapter calls onCreateViewHolder to build a ViewHolder. It then calls bindViewHolder to
 * copy the record's schoolwork unit and start-or-end date text into the row's two TextViews.
 */
package com.evvodex.trigbjczy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.evvodex.trigbjczy.R;
import com.evvodex.trigbjczy.entity.StudyResumeData;
import com.evvodex.trigmudp.adapter.AbstractAdapter;

import java.util.List;

public class StudyResumeAdapter extends AbstractAdapter<StudyResumeData> {

    public StudyResumeAdapter(Context context, List<StudyResumeData> datas) {
        super(context, datas);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // mInflater comes from AbstractAdapter, and the layout must hold both ids the ViewHolder
        // binds.
        return new ViewHolder(mInflater, R.layout.item_study_resume, parent);
    }

    @Override
    public void bindViewHolder(Holder viewHolder, StudyResumeData data, ViewGroup parent, int position, int viewType) {
        // The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
        ViewHolder holder = (ViewHolder) viewHolder;
        // Both views are overwritten on every bind, so a reused row never keeps text from an
        // earlier record.
        holder.mTvSchoolworkUnit.setText(data.getSchoolworkunit());
        holder.mTvStartosrendData.setText(data.getStartosrenddate());
    }

    static class ViewHolder extends Holder {
        /**
         * These fields are set by the matching ViewBinder's bind and cleared by its unbind.
         */
        @Bind(R.id.tv_schoolwork_unit)
        TextView mTvSchoolworkUnit;
        @Bind(R.id.tv_startosrend_date)
        TextView mTvStartosrendData;

        public ViewHolder(LayoutInflater inflater, int resource, ViewGroup parent) {
            super(inflater, resource, parent);
        }
    }
}
