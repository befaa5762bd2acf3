/*
 * Binds TeaPersonalCenterFragment's mLvCategoryFeature to the view with id R.id.list through
 * ButterKnife. bind looks up the view and casts it to ExpandableListView. unbind clears the field
 * again.
 */
package com.evvodex.trigbjczy.fragments;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.ButterKnife;

import com.evvodex.trigbjczy.R;

public class TeaPersonalCenterFragment$$ViewBinder<T extends TeaPersonalCenterFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent, and the string names the field in that error.
    view = finder.findRequiredView(source, R.id.list, "field 'mLvCategoryFeature'");
    target.mLvCategoryFeature = finder.<ExpandableListView>castView(view, R.id.list, "field 'mLvCategoryFeature'");
  }

  @Override public void unbind(T target) {
    target.mLvCategoryFeature = null;
  }
}
