/*
 * Attaches the four text views of an awards row to an AwardsAdapter.ViewHolder by id, and releases
 * them in unbind. Every lookup is required, so a missing id or a view that is not a TextView fails
 * with the quoted field name.
 */
package com.evvodex.trigbjczy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evvodex.trigbjczy.R;

public class AwardsAdapter$ViewHolder$$ViewBinder<T extends AwardsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_awards, "field 'mTvAwards'");
    target.mTvAwards = finder.castView(view, R.id.tv_awards, "field 'mTvAwards'");
    view = finder.findRequiredView(source, R.id.tv_alumni_add, "field 'mTvAlumniAdd'");
    target.mTvAlumniAdd = finder.castView(view, R.id.tv_alumni_add, "field 'mTvAlumniAdd'");
    view = finder.findRequiredView(source, R.id.tv_alumni_res, "field 'mTvAlumniRes'");
    target.mTvAlumniRes = finder.castView(view, R.id.tv_alumni_res, "field 'mTvAlumniRes'");
    view = finder.findRequiredView(source, R.id.tv_alumni_date, "field 'mTvAlumniDate'");
    target.mTvAlumniDate = finder.castView(view, R.id.tv_alumni_date, "field 'mTvAlumniDate'");
  }

  /**
   * Nulling the four fields drops the holder's references to the row views.
   */
  @Override public void unbind(T target) {
    target.mTvAwards = null;
    target.mTvAlumniAdd = null;
    target.mTvAlumniRes = null;
    target.mTvAlumniDate = null;
  }
}
