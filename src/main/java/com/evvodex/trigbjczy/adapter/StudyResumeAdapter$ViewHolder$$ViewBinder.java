/*
 * Fills the two text fields of a StudyResumeAdapter row holder from the row view and clears them
 * again. bind looks up each id, casts the view to the field's type and stores it. unbind nulls the
 * same fields so the holder no longer points at the views.
 */
package com.evvodex.trigbjczy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evvodex.trigbjczy.R;

public class StudyResumeAdapter$ViewHolder$$ViewBinder<T extends StudyResumeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field if the id is not in the source,
    // so item_study_resume must contain both ids.
    view = finder.findRequiredView(source, R.id.tv_schoolwork_unit, "field 'mTvSchoolworkUnit'");
    target.mTvSchoolworkUnit = finder.castView(view, R.id.tv_schoolwork_unit, "field 'mTvSchoolworkUnit'");
    view = finder.findRequiredView(source, R.id.tv_startosrend_date, "field 'mTvStartosrendData'");
    target.mTvStartosrendData = finder.castView(view, R.id.tv_startosrend_date, "field 'mTvStartosrendData'");
  }

  @Override public void unbind(T target) {
    target.mTvSchoolworkUnit = null;
    target.mTvStartosrendData = null;
  }
}
