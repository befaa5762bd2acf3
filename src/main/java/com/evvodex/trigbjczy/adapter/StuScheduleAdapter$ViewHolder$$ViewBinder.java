/*
 * Binds the five TextView fields of StuScheduleAdapter.ViewHolder to the views with the matching
 * ids in a schedule row. ButterKnife's Finder looks up each required view in source and casts it
 * to the field's type. unbind sets all five fields back to null.
 */
package com.evvodex.trigbjczy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.evvodex.trigbjczy.R;

public class StuScheduleAdapter$ViewHolder$$ViewBinder<T extends StuScheduleAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The quoted string only names the field in the error the Finder raises when the id is missing
    // from the layout.
    view = finder.findRequiredView(source, R.id.tv_schedule, "field 'tvSchedule'");
    target.tvSchedule = finder.castView(view, R.id.tv_schedule, "field 'tvSchedule'");
    view = finder.findRequiredView(source, R.id.tv_teaching_place, "field 'tvTeachingPlace'");
    target.tvTeachingPlace = finder.castView(view, R.id.tv_teaching_place, "field 'tvTeachingPlace'");
    view = finder.findRequiredView(source, R.id.tv_teaching_week, "field 'tvTeachingWeek'");
    target.tvTeachingWeek = finder.castView(view, R.id.tv_teaching_week, "field 'tvTeachingWeek'");
    view = finder.findRequiredView(source, R.id.tv_teaching_class, "field 'tvTeachingClass'");
    target.tvTeachingClass = finder.castView(view, R.id.tv_teaching_class, "field 'tvTeachingClass'");
    view = finder.findRequiredView(source, R.id.tv_course_name_teacher, "field 'tvCourseNameTeacher'");
    target.tvCourseNameTeacher = finder.castView(view, R.id.tv_course_name_teacher, "field 'tvCourseNameTeacher'");
  }

  /**
   * After this the holder no longer refers to the row's views, and its fields stay null until the
   * next bind.
   */
  @Override public void unbind(T target) {
    target.tvSchedule = null;
    target.tvTeachingPlace = null;
    target.tvTeachingWeek = null;
    target.tvTeachingClass = null;
    target.tvCourseNameTeacher = null;
  }
}
