/*
 * Fills the three text view fields of RepeatClassAdapter.ViewHolder by looking up each id under
 * the source view, and clears them again in unbind. findRequiredView throws when an id is missing
 * and names the field in its message, so the layout and the holder must use the same ids.
 */
package com.evvodex.trigbjczy.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.evvodex.trigbjczy.R;

public class RepeatClassAdapter$ViewHolder$$ViewBinder<T extends RepeatClassAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_inclass, "field 'mTvInclass'");
    target.mTvInclass = finder.castView(view, R.id.tv_inclass, "field 'mTvInclass'");
    view = finder.findRequiredView(source, R.id.tv_downgrade_date, "field 'mTvDowngradeDate'");
    target.mTvDowngradeDate = finder.castView(view, R.id.tv_downgrade_date, "field 'mTvDowngradeDate'");
    view = finder.findRequiredView(source, R.id.tv_downgrade_reason, "field 'mTvDowngradeReason'");
    target.mTvDowngradeReason = finder.castView(view, R.id.tv_downgrade_reason, "field 'mTvDowngradeReason'");
  }

  /**
   * Nulling the fields drops the holder's references to the row's views.
   */
  @Override public void unbind(T target) {
    target.mTvInclass = null;
    target.mTvDowngradeDate = null;
    target.mTvDowngradeReason = null;
  }
}
