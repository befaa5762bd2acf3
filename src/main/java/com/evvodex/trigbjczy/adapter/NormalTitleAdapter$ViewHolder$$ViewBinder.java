/*
 * Binds the single tv_term TextView of one term-group row to mTitle, throwing if the id is
 * missing, and unbind clears it.
 */
package com.evvodex.trigbjczy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evvodex.trigbjczy.R;

public class NormalTitleAdapter$ViewHolder$$ViewBinder<T extends NormalTitleAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_term, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.tv_term, "field 'mTitle'");
  }

  @Override public void unbind(T target) {
    target.mTitle = null;
  }
}
