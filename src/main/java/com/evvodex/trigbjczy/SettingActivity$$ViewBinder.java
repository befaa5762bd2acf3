/*
 * Connects the three CheckBox fields of a SettingActivity to the views with ids cb_news_alert,
 * cb_sound_alert and cb_shake. bind finds each view as required and casts it into its field, and
 * unbind sets all three fields back to null.
 */
package com.evvodex.trigbjczy;

import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cb_news_alert, "field 'mCbNewsAlert'");
    target.mCbNewsAlert = finder.castView(view, R.id.cb_news_alert, "field 'mCbNewsAlert'");
    view = finder.findRequiredView(source, R.id.cb_sound_alert, "field 'mCbSound'");
    target.mCbSound = finder.castView(view, R.id.cb_sound_alert, "field 'mCbSound'");
    view = finder.findRequiredView(source, R.id.cb_shake, "field 'mCbVibrate'");
    target.mCbVibrate = finder.castView(view, R.id.cb_shake, "field 'mCbVibrate'");
  }

  /**
   * Clears only the fields that bind set, in the same order, so the activity holds no view
   * references afterwards.
   */
  @Override public void unbind(T target) {
    target.mCbNewsAlert = null;
    target.mCbSound = null;
    target.mCbVibrate = null;
  }
}
