/*
 * Binds the title TextView of TeaScheduleListActivity by its id. If the layout has no such view,
 * findRequiredView fails during bind. unbind clears the field again so the activity no longer
 * holds the view.
 */
package com.evvodex.trigbjczy.teacher;

import android.view.View;

import butterknife.ButterKnife;

import com.evvodex.trigbjczy.R;

public class TeaScheduleListActivity$$ViewBinder<T extends TeaScheduleListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
  }

  @Override public void unbind(T target) {
    target.mTvTitle = null;
  }
}
