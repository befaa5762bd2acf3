/*
 * Binds the four bottom TabView buttons of the navigation screen into the activity's annotated
 * fields and nulls them again on unbind. Each lookup is by resource id in the given source,
 * followed by a cast to the field's type.
 */
package com.evvodex.trigbjczy;

import android.view.View;

import butterknife.ButterKnife;

public class NavigationActivity$$ViewBinder<T extends com.evvodex.trigbjczy.NavigationActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if a layout lacks one of these ids, naming the field in its error, so
   * doClick never sees a null button.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rb_campus_life, "field 'mRbCampusLife'");
    target.mRbCampusLife = finder.castView(view, R.id.rb_campus_life, "field 'mRbCampusLife'");
    view = finder.findRequiredView(source, R.id.rb_personal_center, "field 'mRbPersonalCenter'");
    target.mRbPersonalCenter = finder.castView(view, R.id.rb_personal_center, "field 'mRbPersonalCenter'");
    view = finder.findRequiredView(source, R.id.rb_more_features, "field 'mRbMoreFeatures'");
    target.mRbMoreFeatures = finder.castView(view, R.id.rb_more_features, "field 'mRbMoreFeatures'");
    view = finder.findRequiredView(source, R.id.rb_campus_news, "field 'mRbCampusNews'");
    target.mRbCampusNews = finder.castView(view, R.id.rb_campus_news, "field 'mRbCampusNews'");
  }

  /**
   * Must clear the same four fields that bind sets; keep the two lists in step.
   */
  @Override public void unbind(T target) {
    target.mRbCampusLife = null;
    target.mRbPersonalCenter = null;
    target.mRbMoreFeatures = null;
    target.mRbCampusNews = null;
  }
}
