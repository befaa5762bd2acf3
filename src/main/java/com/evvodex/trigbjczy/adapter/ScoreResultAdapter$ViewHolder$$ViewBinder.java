/*
 * Fills the six text view fields of ScoreResultAdapter.ViewHolder: course nature, passed, hours,
 * exam course name, total score and credit. Each id is looked up under the source view.
 * findRequiredView throws when an id is absent and names the field, so item_score_result must
 * contain all six. The lookup order differs from the holder's declaration order, which has no
 * effect because each field is set by name.
 */
package com.evvodex.trigbjczy.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.evvodex.trigbjczy.R;

public class ScoreResultAdapter$ViewHolder$$ViewBinder<T extends ScoreResultAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_course_nature, "field 'mTvCourseNature'");
    target.mTvCourseNature = finder.castView(view, R.id.tv_course_nature, "field 'mTvCourseNature'");
    view = finder.findRequiredView(source, R.id.tv_passed, "field 'mTvPassed'");
    target.mTvPassed = finder.castView(view, R.id.tv_passed, "field 'mTvPassed'");
    view = finder.findRequiredView(source, R.id.tv_hours, "field 'mTvHours'");
    target.mTvHours = finder.castView(view, R.id.tv_hours, "field 'mTvHours'");
    view = finder.findRequiredView(source, R.id.tv_exam_course_name, "field 'mTvExamCourseName'");
    target.mTvExamCourseName = finder.castView(view, R.id.tv_exam_course_name, "field 'mTvExamCourseName'");
    view = finder.findRequiredView(source, R.id.tv_total_score, "field 'mTvTotalScore'");
    target.mTvTotalScore = finder.castView(view, R.id.tv_total_score, "field 'mTvTotalScore'");
    view = finder.findRequiredView(source, R.id.tv_credit, "field 'mTvCredit'");
    target.mTvCredit = finder.castView(view, R.id.tv_credit, "field 'mTvCredit'");
  }

  /**
   * Releases the views by nulling all six fields.
   */
  @Override public void unbind(T target) {
    target.mTvCourseNature = null;
    target.mTvPassed = null;
    target.mTvHours = null;
    target.mTvExamCourseName = null;
    target.mTvTotalScore = null;
    target.mTvCredit = null;
  }
}
