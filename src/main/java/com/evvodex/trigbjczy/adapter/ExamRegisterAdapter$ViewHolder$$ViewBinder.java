/*
 * Connects the four text views of one exam-register row to the matching ViewHolder fields and
 * clears them again; bind fills each field from the source view, and unbind sets all four back to
 * null.
 */
package com.evvodex.trigbjczy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evvodex.trigbjczy.R;

public class ExamRegisterAdapter$ViewHolder$$ViewBinder<T extends ExamRegisterAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the row, naming the quoted field in the
    // message, so the layout must contain every id looked up here.
    view = finder.findRequiredView(source, R.id.tv_level_exam_results, "field 'mTvResults'");
    target.mTvResults = finder.castView(view, R.id.tv_level_exam_results, "field 'mTvResults'");
    view = finder.findRequiredView(source, R.id.tv_level_exam_course, "field 'mTvCourse'");
    target.mTvCourse = finder.castView(view, R.id.tv_level_exam_course, "field 'mTvCourse'");
    view = finder.findRequiredView(source, R.id.tv_level_exam_level, "field 'mTvLevel'");
    target.mTvLevel = finder.castView(view, R.id.tv_level_exam_level, "field 'mTvLevel'");
    view = finder.findRequiredView(source, R.id.tv_level_exam_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_level_exam_time, "field 'mTvTime'");
  }

  @Override public void unbind(T target) {
    target.mTvResults = null;
    target.mTvCourse = null;
    target.mTvLevel = null;
    target.mTvTime = null;
  }
}
