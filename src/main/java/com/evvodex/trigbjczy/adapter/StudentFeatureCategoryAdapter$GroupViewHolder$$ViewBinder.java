/*
 * Binds the single TextView field of StudentFeatureCategoryAdapter.GroupViewHolder to
 * tv_section_title through ButterKnife's Finder, which fails when that id is missing. unbind
 * clears the field back to null.
 */
package com.evvodex.trigbjczy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.evvodex.trigbjczy.R;

public class StudentFeatureCategoryAdapter$GroupViewHolder$$ViewBinder<T extends StudentFeatureCategoryAdapter.GroupViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_section_title, "field 'tvSectionTitle'");
    target.tvSectionTitle = finder.castView(view, R.id.tv_section_title, "field 'tvSectionTitle'");
  }

  @Override public void unbind(T target) {
    target.tvSectionTitle = null;
  }
}
