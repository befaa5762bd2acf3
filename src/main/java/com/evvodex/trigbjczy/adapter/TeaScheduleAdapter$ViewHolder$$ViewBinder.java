/*
 * Attaches the five TextViews of a TeaScheduleAdapter row holder to its view. Each id is found in
 * the source, cast to the field's type and stored. unbind clears every field so the released
 * holder holds no views.
 */
package com.evvodex.trigbjczy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evvodex.trigbjczy.R;

public class TeaScheduleAdapter$ViewHolder$$ViewBinder<T extends TeaScheduleAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * finder decides how ids are looked up in source, and target is the holder whose fields receive
   * the views.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // An id missing from the inflated item_stu_schedule layout makes findRequiredView fail with a
    // message naming the quoted field. Renaming an id in the layout therefore needs a matching
    // change here and in the @Bind annotations.
    view = finder.findRequiredView(source, R.id.tv_course_name_teacher, "field 'tvCourseNameTeacher'");
    target.tvCourseNameTeacher = finder.castView(view, R.id.tv_course_name_teacher, "field 'tvCourseNameTeacher'");
    view = finder.findRequiredView(source, R.id.tv_teaching_place, "field 'tvTeachingPlace'");
    target.tvTeachingPlace = finder.castView(view, R.id.tv_teaching_place, "field 'tvTeachingPlace'");
    view = finder.findRequiredView(source, R.id.tv_teaching_week, "field 'tvTeachingWeek'");
    target.tvTeachingWeek = finder.castView(view, R.id.tv_teaching_week, "field 'tvTeachingWeek'");
    view = finder.findRequiredView(source, R.id.tv_teaching_class, "field 'tvTeachingClass'");
    target.tvTeachingClass = finder.castView(view, R.id.tv_teaching_class, "field 'tvTeachingClass'");
    view = finder.findRequiredView(source, R.id.tv_schedule, "field 'tvSchedule'");
    target.tvSchedule = finder.castView(view, R.id.tv_schedule, "field 'tvSchedule'");
  }

  /**
   * unbind must clear exactly the five fields that bind sets.
   */
  @Override public void unbind(T target) {
    target.tvCourseNameTeacher = null;
    target.tvTeachingPlace = null;
    target.tvTeachingWeek = null;
    target.tvTeachingClass = null;
    target.tvSchedule = null;
  }
}
