/*
 * Binds the GridView of a feature category child row to ChildViewHolder.gvApplication and nulls it
 * on unbind. The lookup fails with the quoted field name if the id is missing or the view is not a
 * GridView.
 */
package com.evvodex.trigbjczy.adapter;

import android.view.View;
import android.widget.GridView;

import butterknife.ButterKnife;

import com.evvodex.trigbjczy.R;

public class CampusFeatureCategoryAdapter$ChildViewHolder$$ViewBinder<T extends CampusFeatureCategoryAdapter.ChildViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gv_category_layout, "field 'gvApplication'");
    target.gvApplication = finder.castView(view, R.id.gv_category_layout, "field 'gvApplication'");
  }

  @Override public void unbind(T target) {
    target.gvApplication = null;
  }
}
