/*
 * Binds the status-change screen's tab indicator and pager, using the ids indicator and
 * vp_schedule from the layout it shares with the schedule screen. It clears both on unbind, and a
 * missing id fails binding with a message naming the field.
 */
package com.evvodex.trigbjczy.student;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.evvodex.trigbjczy.R;
import com.viewpagerindicator.TabPageIndicator;

public class StuStatusChangeActivity$$ViewBinder<T extends com.evvodex.trigbjczy.student.StuStatusChangeActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.indicator, "field 'mIndicator'");
    target.mIndicator = finder.castView(view, R.id.indicator, "field 'mIndicator'");
    view = finder.findRequiredView(source, R.id.vp_schedule, "field 'mVpStatusChange'");
    target.mVpStatusChange = finder.castView(view, R.id.vp_schedule, "field 'mVpStatusChange'");
  }

  /**
   * Dropping both references here means the activity no longer holds these views after unbind.
   */
  @Override public void unbind(T target) {
    target.mIndicator = null;
    target.mVpStatusChange = null;
  }
}
