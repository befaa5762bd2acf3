/*
 * Wires the three TextViews of a SuspendSchoolAdapter row holder. bind finds each id in the source
 * view, casts it to the target field's type and assigns it, in drop, suspension, return order.
 * unbind sets all three fields back to null.
 */
package com.evvodex.trigbjczy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evvodex.trigbjczy.R;

public class SuspendSchoolAdapter$ViewHolder$$ViewBinder<T extends SuspendSchoolAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The quoted field names appear only in the error raised when a view is missing or has the
    // wrong type.
    view = finder.findRequiredView(source, R.id.tv_drop_date, "field 'mTvDropData'");
    target.mTvDropData = finder.castView(view, R.id.tv_drop_date, "field 'mTvDropData'");
    view = finder.findRequiredView(source, R.id.tv_suspension, "field 'mTvSuspension'");
    target.mTvSuspension = finder.castView(view, R.id.tv_suspension, "field 'mTvSuspension'");
    view = finder.findRequiredView(source, R.id.tv_return_date, "field 'mTvReturnData'");
    target.mTvReturnData = finder.castView(view, R.id.tv_return_date, "field 'mTvReturnData'");
  }

  @Override public void unbind(T target) {
    target.mTvDropData = null;
    target.mTvSuspension = null;
    target.mTvReturnData = null;
  }
}
