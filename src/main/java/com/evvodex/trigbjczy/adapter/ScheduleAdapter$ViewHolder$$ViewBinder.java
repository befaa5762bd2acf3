/*
 * Looks up the section and course-info text views by id under the source view and stores them in a
 * ScheduleAdapter.ViewHolder. A missing id makes findRequiredView throw, and unbind nulls both
 * fields.
 */
package com.evvodex.trigbjczy.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.evvodex.trigbjczy.R;

public class ScheduleAdapter$ViewHolder$$ViewBinder<T extends ScheduleAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_section, "field 'mTvSection'");
    target.mTvSection = finder.castView(view, R.id.tv_section, "field 'mTvSection'");
    view = finder.findRequiredView(source, R.id.tv_course_info, "field 'mTvCourseInfo'");
    target.mTvCourseInfo = finder.castView(view, R.id.tv_course_info, "field 'mTvCourseInfo'");
  }

  @Override public void unbind(T target) {
    target.mTvSection = null;
    target.mTvCourseInfo = null;
  }
}
