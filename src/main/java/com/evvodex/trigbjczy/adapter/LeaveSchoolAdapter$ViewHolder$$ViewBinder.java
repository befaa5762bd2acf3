/*
 * Connects the dropout-date and dropout-reason TextViews of one leave-school row to the ViewHolder
 * fields, and unbind nulls both so a released holder keeps no views.
 */
package com.evvodex.trigbjczy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evvodex.trigbjczy.R;

public class LeaveSchoolAdapter$ViewHolder$$ViewBinder<T extends LeaveSchoolAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Throws if either id is missing from the inflated row, naming the field.
    view = finder.findRequiredView(source, R.id.tv_dropout_date, "field 'mTvDropoutDate'");
    target.mTvDropoutDate = finder.castView(view, R.id.tv_dropout_date, "field 'mTvDropoutDate'");
    view = finder.findRequiredView(source, R.id.tv_dropout_reason, "field 'mTvDropoutReason'");
    target.mTvDropoutReason = finder.castView(view, R.id.tv_dropout_reason, "field 'mTvDropoutReason'");
  }

  @Override public void unbind(T target) {
    target.mTvDropoutDate = null;
    target.mTvDropoutReason = null;
  }
}
