/*
 * Binds the schedule screen's title TextView (id tv_title) into mTvTitle and clears it on unbind.
 * A layout without that id makes binding fail with a message naming the field.
 */
package com.evvodex.trigbjczy.student;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evvodex.trigbjczy.R;

public class StuScheduleListActivity$$ViewBinder<T extends com.evvodex.trigbjczy.student.StuScheduleListActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
  }

  @Override public void unbind(T target) {
    target.mTvTitle = null;
  }
}
