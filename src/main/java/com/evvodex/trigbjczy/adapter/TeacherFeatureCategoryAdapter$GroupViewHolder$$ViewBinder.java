/*
 * Binds the single TextView of a TeacherFeatureCategoryAdapter group holder by storing the
 * tv_section_title view in tvSectionTitle. unbind clears it so the holder no longer points at the
 * header view.
 */
package com.evvodex.trigbjczy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evvodex.trigbjczy.R;

public class TeacherFeatureCategoryAdapter$GroupViewHolder$$ViewBinder<T extends TeacherFeatureCategoryAdapter.GroupViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The layout item_feature_category must contain this id, or the lookup fails naming
    // tvSectionTitle.
    view = finder.findRequiredView(source, R.id.tv_section_title, "field 'tvSectionTitle'");
    target.tvSectionTitle = finder.castView(view, R.id.tv_section_title, "field 'tvSectionTitle'");
  }

  @Override public void unbind(T target) {
    target.tvSectionTitle = null;
  }
}
