package com.evvodex.trigbjczy;

import android.view.View;

import butterknife.ButterKnife;

import com.evvodex.trigmudp.custom.TabView;

public class NavigationActivity$$ViewBinder<T extends com.evvodex.trigbjczy.NavigationActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.rb_campus_life, "field 'mRbCampusLife'");
    target.mRbCampusLife = (TabView) finder.castView(view, R.id.rb_campus_life, "field 'mRbCampusLife'");
    view = (View) finder.findRequiredView(source, R.id.rb_personal_center, "field 'mRbPersonalCenter'");
    target.mRbPersonalCenter = (TabView) finder.castView(view, R.id.rb_personal_center, "field 'mRbPersonalCenter'");
    view = (View) finder.findRequiredView(source, R.id.rb_more_features, "field 'mRbMoreFeatures'");
    target.mRbMoreFeatures = (TabView) finder.castView(view, R.id.rb_more_features, "field 'mRbMoreFeatures'");
    view = (View) finder.findRequiredView(source, R.id.rb_campus_news, "field 'mRbCampusNews'");
    target.mRbCampusNews = (TabView) finder.castView(view, R.id.rb_campus_news, "field 'mRbCampusNews'");
  }

  @Override public void unbind(T target) {
    target.mRbCampusLife = null;
    target.mRbPersonalCenter = null;
    target.mRbMoreFeatures = null;
    target.mRbCampusNews = null;
  }
}
