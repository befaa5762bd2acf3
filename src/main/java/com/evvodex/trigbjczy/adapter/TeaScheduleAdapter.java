/*
 * Shows one row per CurrentCurriculumData entry using the item_stu_schedule layout.
 * onCreateViewHolder builds a ViewHolder. bindViewHolder writes the course name with the teacher
 * in brackets, plus the schedule, course weeks, class name and classroom, into the five TextViews.
 */
package com.evvodex.trigbjczy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.evvodex.trigbjczy.R;
import com.evvodex.trigbjczy.entity.CurrentCurriculumData;
import com.evvodex.trigmudp.adapter.AbstractAdapter;

import java.util.List;

public class TeaScheduleAdapter extends AbstractAdapter<CurrentCurriculumData> {

    public TeaScheduleAdapter(Context context, List<CurrentCurriculumData> datas, boolean isCurrentTime) {
        super(context, datas);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater, R.layout.item_stu_schedule, parent);
    }

    @Override
    public void bindViewHolder(Holder viewHolder, CurrentCurriculumData data, ViewGroup parent, int position, int viewType) {
        // The cast relies on onCreateViewHolder producing only this ViewHolder type.
        ViewHolder holder = (ViewHolder) viewHolder;
        // Example trace: course name "Physics" and teacher "A" give "Physics(A)". String
        // concatenation writes a null part as the text "null", for example "Physics(null)".
        holder.tvCourseNameTeacher.setText(data.getCourseName() + "(" + data.getCourseTeacher() + ")");
        holder.tvSchedule.setText(data.getSchedule());
        holder.tvTeachingWeek.setText(data.getCourseWeeks());
        holder.tvTeachingClass.setText(data.getCourseClassname());
        holder.tvTeachingPlace.setText(data.getCourseClassroom());
    }

    static class ViewHolder extends Holder {
        @Bind(R.id.tv_course_name_teacher)
        TextView tvCourseNameTeacher;
        @Bind(R.id.tv_teaching_place)
        TextView tvTeachingPlace;
        @Bind(R.id.tv_teaching_week)
        TextView tvTeachingWeek;
        @Bind(R.id.tv_teaching_class)
        TextView tvTeachingClass;
        @Bind(R.id.tv_schedule)
        TextView tvSchedule;

        public ViewHolder(LayoutInflater inflater, int resource, ViewGroup parent) {
            super(inflater, resource, parent);
        }
    }
}
