/*
 * Binds the single GridView of a TeacherFeatureCategoryAdapter child holder. bind finds
 * gv_category_layout in the source and stores it in gvApplication. unbind sets that field back to
 * null.
 */
package com.evvodex.trigbjczy.adapter;

import android.view.View;
import android.widget.GridView;

import butterknife.ButterKnife;

import com.evvodex.trigbjczy.R;

public class TeacherFeatureCategoryAdapter$ChildViewHolder$$ViewBinder<T extends TeacherFeatureCategoryAdapter.ChildViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // A missing id, or a view that is not a GridView, makes this step fail with an error naming
    // gvApplication.
    view = finder.findRequiredView(source, R.id.gv_category_layout, "field 'gvApplication'");
    target.gvApplication = finder.castView(view, R.id.gv_category_layout, "field 'gvApplication'");
  }

  @Override public void unbind(T target) {
    target.gvApplication = null;
  }
}
