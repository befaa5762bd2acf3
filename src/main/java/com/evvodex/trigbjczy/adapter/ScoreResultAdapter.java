/*
 * Shows exam results, one item_score_result row per ScoreResultData: course name, passed state,
 * course nature, hours, total score and credit. The superclass asks onCreateViewHolder for a
 * holder and calls bindViewHolder with each position's data. Every bind writes all six views, so
 * nothing from a recycled row's previous record remains.
 */
package com.evvodex.trigbjczy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.evvodex.trigbjczy.R;
import com.evvodex.trigbjczy.entity.ScoreResultData;
import com.evvodex.trigmudp.adapter.AbstractAdapter;

import java.util.List;

public class ScoreResultAdapter extends AbstractAdapter<ScoreResultData> {

    public ScoreResultAdapter(Context context, List<ScoreResultData> datas) {
        super(context, datas);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater, R.layout.item_score_result, parent);
    }

    @Override
    public void bindViewHolder(Holder holder, ScoreResultData data, ViewGroup parent, int position, int viewType) {
        // The cast holds because onCreateViewHolder creates no other holder type.
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.mTvExamCourseName.setText(data.getExamCourseName());
        viewHolder.mTvPassed.setText(data.getPassed());
        viewHolder.mTvCourseNature.setText(data.getCourseNature());
        viewHolder.mTvHours.setText(data.getHours());
        viewHolder.mTvTotalScore.setText(data.getTotalScore());
        viewHolder.mTvCredit.setText(data.getCredit());
    }

    static class ViewHolder extends Holder {

        @Bind(R.id.tv_course_nature)
        TextView mTvCourseNature;
        @Bind(R.id.tv_hours)
        TextView mTvHours;
        @Bind(R.id.tv_passed)
        TextView mTvPassed;
        @Bind(R.id.tv_exam_course_name)
        TextView mTvExamCourseName;
        @Bind(R.id.tv_total_score)
        TextView mTvTotalScore;
        @Bind(R.id.tv_credit)
        TextView mTvCredit;

        public ViewHolder(LayoutInflater inflater, int resource, ViewGroup parent) {
            super(inflater, resource, parent);
        }
    }
}
