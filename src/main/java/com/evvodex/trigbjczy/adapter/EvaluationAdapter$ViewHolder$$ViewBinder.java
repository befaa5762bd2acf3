/*
 * Connects the five text views of a student evaluation row to the holder's fields: name, teacher
 * number, course name with number, evaluation category and overdue state.
 */
package com.evvodex.trigbjczy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evvodex.trigbjczy.R;

public class EvaluationAdapter$ViewHolder$$ViewBinder<T extends EvaluationAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is looked up by id in source and cast to its field's type, and ButterKnife names
    // the quoted field in its error when a view is missing. The id tv_student_evaluation_jsbh
    // feeds the field mTvJsbn.
    view = finder.findRequiredView(source, R.id.tv_student_evaluation_xm, "field 'mTvXm'");
    target.mTvXm = finder.castView(view, R.id.tv_student_evaluation_xm, "field 'mTvXm'");
    view = finder.findRequiredView(source, R.id.tv_student_evaluation_jsbh, "field 'mTvJsbn'");
    target.mTvJsbn = finder.castView(view, R.id.tv_student_evaluation_jsbh, "field 'mTvJsbn'");
    view = finder.findRequiredView(source, R.id.tv_student_evaluation_kcmc_kcbh, "field 'mTvKcmcKcbh'");
    target.mTvKcmcKcbh = finder.castView(view, R.id.tv_student_evaluation_kcmc_kcbh, "field 'mTvKcmcKcbh'");
    view = finder.findRequiredView(source, R.id.tv_student_evaluation_pjdlmc, "field 'mTvPjdlmc'");
    target.mTvPjdlmc = finder.castView(view, R.id.tv_student_evaluation_pjdlmc, "field 'mTvPjdlmc'");
    view = finder.findRequiredView(source, R.id.tv_student_evaluation_yq, "field 'mTvYq'");
    target.mTvYq = finder.castView(view, R.id.tv_student_evaluation_yq, "field 'mTvYq'");
  }

  /**
   * Clears all five fields so the holder keeps no references to the row's views.
   */
  @Override public void unbind(T target) {
    target.mTvXm = null;
    target.mTvJsbn = null;
    target.mTvKcmcKcbh = null;
    target.mTvPjdlmc = null;
    target.mTvYq = null;
  }
}
