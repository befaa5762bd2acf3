/*
 * Binds the seven TextView fields of StatusWarmAdapter.ViewHolder to the views with the matching
 * ids in one status row, and clears them again, following ButterKnife's ViewBinder contract. bind
 * looks each id up in source through the Finder and casts the view to the field's type. unbind
 * sets every field back to null so the holder stops referring to the row's views.
 */
package com.evvodex.trigbjczy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.evvodex.trigbjczy.R;

public class StatusWarmAdapter$ViewHolder$$ViewBinder<T extends StatusWarmAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error carrying the given field description when the id is
    // absent from source, so a layout that drops one of these ids breaks binding instead of
    // leaving a null field.
    view = finder.findRequiredView(source, R.id.tv_student_state, "field 'mTvState'");
    target.mTvState = finder.castView(view, R.id.tv_student_state, "field 'mTvState'");
    view = finder.findRequiredView(source, R.id.tv_student_name_sex, "field 'mTvNameSex'");
    target.mTvNameSex = finder.castView(view, R.id.tv_student_name_sex, "field 'mTvNameSex'");
    view = finder.findRequiredView(source, R.id.tv_student_department, "field 'mTvDepartment'");
    target.mTvDepartment = finder.castView(view, R.id.tv_student_department, "field 'mTvDepartment'");
    view = finder.findRequiredView(source, R.id.tv_student_professional, "field 'mTvProfessional'");
    target.mTvProfessional = finder.castView(view, R.id.tv_student_professional, "field 'mTvProfessional'");
    view = finder.findRequiredView(source, R.id.tv_student_no, "field 'mTvNo'");
    target.mTvNo = finder.castView(view, R.id.tv_student_no, "field 'mTvNo'");
    view = finder.findRequiredView(source, R.id.tv_student_warning_level, "field 'mTvWarmingLevel'");
    target.mTvWarmingLevel = finder.castView(view, R.id.tv_student_warning_level, "field 'mTvWarmingLevel'");
    view = finder.findRequiredView(source, R.id.tv_student_credits, "field 'mTvCredits'");
    target.mTvCredits = finder.castView(view, R.id.tv_student_credits, "field 'mTvCredits'");
  }

  /**
   * Nulls all seven fields that bind filled; the holder's views can't be used again until bind
   * runs once more.
   */
  @Override public void unbind(T target) {
    target.mTvState = null;
    target.mTvNameSex = null;
    target.mTvDepartment = null;
    target.mTvProfessional = null;
    target.mTvNo = null;
    target.mTvWarmingLevel = null;
    target.mTvCredits = null;
  }
}
