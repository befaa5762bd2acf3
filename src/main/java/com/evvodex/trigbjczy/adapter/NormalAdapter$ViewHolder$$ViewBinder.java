/*
 * Connects the title and content TextViews of one item_normal row to the ViewHolder; bind throws
 * if either id is missing or not a TextView, and unbind nulls both fields.
 */
package com.evvodex.trigbjczy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evvodex.trigbjczy.R;

public class NormalAdapter$ViewHolder$$ViewBinder<T extends NormalAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.tv_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mContent'");
    target.mContent = finder.castView(view, R.id.tv_content, "field 'mContent'");
  }

  @Override public void unbind(T target) {
    target.mTitle = null;
    target.mContent = null;
  }
}
