/*
 * Looks up the term and week TextViews by id in the given source and assigns them to
 * StuScheduleInitActivity's mTvtTerm and mTvWeek, with findRequiredView failing when a view is
 * absent. unbind clears both fields.
 */
package com.evvodex.trigbjczy.student;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evvodex.trigbjczy.R;

public class StuScheduleInitActivity$$ViewBinder<T extends StuScheduleInitActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_schedule_term, "field 'mTvtTerm'");
    target.mTvtTerm = finder.castView(view, R.id.tv_schedule_term, "field 'mTvtTerm'");
    view = finder.findRequiredView(source, R.id.tv_schedule_week, "field 'mTvWeek'");
    target.mTvWeek = finder.castView(view, R.id.tv_schedule_week, "field 'mTvWeek'");
  }

  @Override public void unbind(T target) {
    target.mTvtTerm = null;
    target.mTvWeek = null;
  }
}
