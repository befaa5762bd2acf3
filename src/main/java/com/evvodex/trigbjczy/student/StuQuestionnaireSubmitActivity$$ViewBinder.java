/*
 * Binds and clears the submit activity's expandable list: bind finds the required view
 * elv_questionnaire and stores it, cast, in mElvSubmit, and unbind resets that field to null.
 */
package com.evvodex.trigbjczy.student;

import android.view.View;

import butterknife.ButterKnife;

import com.evvodex.trigbjczy.R;

public class StuQuestionnaireSubmitActivity$$ViewBinder<T extends StuQuestionnaireSubmitActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.elv_questionnaire, "field 'mElvSubmit'");
    target.mElvSubmit = finder.castView(view, R.id.elv_questionnaire, "field 'mElvSubmit'");
  }

  @Override
  public void unbind(T target) {
    target.mElvSubmit = null;
  }
}
