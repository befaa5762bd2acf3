/*
 * Binds the elv_questionnaire view of the layout to the activity's mElvYp field when the activity
 * calls ButterKnife.bind, and clears that field on unbind.
 */
package com.evvodex.trigbjczy.student;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.ButterKnife;

import com.evvodex.trigbjczy.R;

public class StuStudentEvaluationYpActivity$$ViewBinder<T extends com.evvodex.trigbjczy.student.StuStudentEvaluationYpActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView makes the bind fail when the layout has no such view.
    view = finder.findRequiredView(source, R.id.elv_questionnaire, "field 'mElvYp'");
    target.mElvYp = finder.castView(view, R.id.elv_questionnaire, "field 'mElvYp'");
  }

  @Override public void unbind(T target) {
    target.mElvYp = null;
  }
}
