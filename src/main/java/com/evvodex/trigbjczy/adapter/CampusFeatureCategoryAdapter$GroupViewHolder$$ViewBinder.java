/*
 * Binds the section title TextView of a feature category group row to
 * GroupViewHolder.tvSectionTitle and nulls it on unbind. A missing or mistyped view fails with the
 * quoted field name.
 */
package com.evvodex.trigbjczy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evvodex.trigbjczy.R;

public class CampusFeatureCategoryAdapter$GroupViewHolder$$ViewBinder<T extends CampusFeatureCategoryAdapter.GroupViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_section_title, "field 'tvSectionTitle'");
    target.tvSectionTitle = finder.castView(view, R.id.tv_section_title, "field 'tvSectionTitle'");
  }

  @Override public void unbind(T target) {
    target.tvSectionTitle = null;
  }
}
