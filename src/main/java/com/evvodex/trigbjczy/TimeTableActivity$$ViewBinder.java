/*
 * Binds the LinearLayout with id layout_timetable into a TimeTableActivity's mLinearLayout field
 * and clears it again on unbind.
 */
package com.evvodex.trigbjczy;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

public class TimeTableActivity$$ViewBinder<T extends TimeTableActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView is used, so the layout must contain this id.
    view = finder.findRequiredView(source, R.id.layout_timetable, "field 'mLinearLayout'");
    target.mLinearLayout = finder.castView(view, R.id.layout_timetable, "field 'mLinearLayout'");
  }

  @Override public void unbind(T target) {
    target.mLinearLayout = null;
  }
}
