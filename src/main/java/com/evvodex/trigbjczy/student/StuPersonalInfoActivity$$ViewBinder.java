/*
 * Connects StuPersonalInfoActivity's list, photo and name fields to their views, and clears them
 * again. Each view must exist and match its field type, or binding throws.
 */
package com.evvodex.trigbjczy.student;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evvodex.trigbjczy.R;

public class StuPersonalInfoActivity$$ViewBinder<T extends StuPersonalInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The list uses the shared id lv_normal, so the layout must contain a view with that id.
    view = finder.findRequiredView(source, R.id.lv_normal, "field 'mLvInfos'");
    target.mLvInfos = finder.castView(view, R.id.lv_normal, "field 'mLvInfos'");
    view = finder.findRequiredView(source, R.id.iv_person, "field 'mIvPhoto'");
    target.mIvPhoto = finder.castView(view, R.id.iv_person, "field 'mIvPhoto'");
    // The name view's id is tv_name. It is bound to the field that shows both the name and the
    // student id.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvNameAndId'");
    target.mTvNameAndId = finder.castView(view, R.id.tv_name, "field 'mTvNameAndId'");
  }

  /**
   * All three references are set to null, so none of these views stays held by the activity.
   */
  @Override public void unbind(T target) {
    target.mLvInfos = null;
    target.mIvPhoto = null;
    target.mTvNameAndId = null;
  }
}
