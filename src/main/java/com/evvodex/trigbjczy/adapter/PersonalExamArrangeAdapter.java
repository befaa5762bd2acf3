/*
 * Lists a person's exam arrangements, each in an item_personal_exam_arrange row.
 * onCreateViewHolder inflates the row into a ViewHolder whose five @Bind fields name its
 * TextViews. bindViewHolder copies the entry's exam time, course code, course name, exam room and
 * seat number into those views. No entries are filtered out here.
 */
package com.evvodex.trigbjczy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.evvodex.trigbjczy.R;
import com.evvodex.trigbjczy.entity.PersonalExamArrangeData;
import com.evvodex.trigmudp.adapter.AbstractAdapter;

import java.util.List;

public class PersonalExamArrangeAdapter extends AbstractAdapter<PersonalExamArrangeData> {

    public PersonalExamArrangeAdapter(Context context,
                                      List<PersonalExamArrangeData> datas) {
        super(context, datas);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater, R.layout.item_personal_exam_arrange, parent);
    }

    @Override
    public void bindViewHolder(Holder viewHolder,
                                  PersonalExamArrangeData data, ViewGroup parent, int position,
                                  int viewType) {
        // Each getter's value goes to setText unchanged, so whatever it returns for a missing
        // value is what the row shows; the cast assumes the holder came from onCreateViewHolder.
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.mTvExamTime.setText(data.getExamTime());
        holder.mTvCourseCode.setText(data.getCourseCode());
        holder.mTvCourseName.setText(data.getCourseName());
        holder.mTvExamRoom.setText(data.getExamRoom());
        holder.mTvSeatNo.setText(data.getSeatNo());
    }

    static class ViewHolder extends Holder {
        @Bind(R.id.tv_course_code)
        TextView mTvCourseCode;
        @Bind(R.id.tv_course_name)
        TextView mTvCourseName;
        @Bind(R.id.tv_exam_room)
        TextView mTvExamRoom;
        @Bind(R.id.tv_seat_no)
        TextView mTvSeatNo;
        @Bind(R.id.tv_exam_time)
        TextView mTvExamTime;

        public ViewHolder(LayoutInflater inflater, int resource,
                          ViewGroup parent) {
            super(inflater, resource, parent);
        }

    }
}
