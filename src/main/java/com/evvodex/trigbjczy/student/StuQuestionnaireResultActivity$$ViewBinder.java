/*
 * Binds and clears the result activity's expandable list: bind finds the required view
 * elv_questionnaire and stores it, cast, in mElvResult, and unbind sets that field back to null.
 */
package com.evvodex.trigbjczy.student;

import android.view.View;

import butterknife.ButterKnife;

import com.evvodex.trigbjczy.R;

public class StuQuestionnaireResultActivity$$ViewBinder<T extends StuQuestionnaireResultActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.elv_questionnaire, "field 'mElvResult'");
    target.mElvResult = finder.castView(view, R.id.elv_questionnaire, "field 'mElvResult'");
  }

  @Override
  public void unbind(T target) {
    target.mElvResult = null;
  }
}
