/*
 * Binds the single GridView field of StudentFeatureCategoryAdapter.ChildViewHolder to
 * gv_category_layout through ButterKnife's Finder, which fails when that id is missing. unbind
 * clears the field back to null.
 */
package com.evvodex.trigbjczy.adapter;

import android.view.View;
import android.widget.GridView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.evvodex.trigbjczy.R;

public class StudentFeatureCategoryAdapter$ChildViewHolder$$ViewBinder<T extends StudentFeatureCategoryAdapter.ChildViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gv_category_layout, "field 'gvApplication'");
    target.gvApplication = finder.castView(view, R.id.gv_category_layout, "field 'gvApplication'");
  }

  @Override public void unbind(T target) {
    target.gvApplication = null;
  }
}
