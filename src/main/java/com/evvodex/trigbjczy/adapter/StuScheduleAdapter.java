/*
 * Lists ElectiveCourseCurriculumData entries as schedule rows through AbstractAdapter.
 * onCreateViewHolder inflates item_stu_schedule into a ViewHolder, and bindViewHolder writes one
 * entry's course, teacher, schedule, week, class and place into its five TextViews.
 */
package com.evvodex.trigbjczy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.evvodex.trigbjczy.R;
import com.evvodex.trigbjczy.entity.ElectiveCourseCurriculumData;
import com.evvodex.trigmudp.adapter.AbstractAdapter;

import java.util.List;

public class StuScheduleAdapter extends AbstractAdapter<ElectiveCourseCurriculumData> {
	
	public StuScheduleAdapter(Context context,
			List<ElectiveCourseCurriculumData> datas, boolean isCurrentTime) {
		super(context, datas);
	}

	@Override
	public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new ViewHolder(mInflater, R.layout.item_stu_schedule, parent);
	}
	
	@Override
	public void bindViewHolder(Holder viewHolder,
			ElectiveCourseCurriculumData data, ViewGroup parent, int position,
			int viewType) {
		ViewHolder view = (ViewHolder) viewHolder;
		// Course name and teacher share one view as "course(teacher)". For example, course C and
		// teacher T show "C(T)".
		view.tvCourseNameTeacher.setText(data.getCourseName() + "(" + data.getTeachingTeacher() + ")");
		view.tvSchedule.setText(data.getSchedule());
		view.tvTeachingWeek.setText(data.getTeachingWeek());
		view.tvTeachingClass.setText(data.getTeachingClass());
		view.tvTeachingPlace.setText(data.getTeachingPlace());
	}

	/**
	 * The fields are package-private so the matching ViewBinder in this package can set and clear
	 * them.
	 */
	static class ViewHolder extends Holder {
		@Bind(R.id.tv_schedule) TextView tvSchedule;
		@Bind(R.id.tv_teaching_place) TextView tvTeachingPlace;
		@Bind(R.id.tv_teaching_week) TextView tvTeachingWeek;
		@Bind(R.id.tv_teaching_class) TextView tvTeachingClass;
		@Bind(R.id.tv_course_name_teacher) TextView tvCourseNameTeacher;

		public ViewHolder(LayoutInflater inflater, int resource,
				ViewGroup parent) {
			super(inflater, resource, parent);
		}
	}
}
