/*
 * Connects the seven widget fields of ExamArrangeActivity to views found by id, and releases them
 * again. bind looks each view up through the finder, which fails with the quoted field name when a
 * view is missing, then casts it to the field's type and stores it; unbind clears the same seven
 * fields.
 */
package com.evvodex.trigbjczy;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ExamArrangeActivity$$ViewBinder<T extends ExamArrangeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each cast is checked against the field's type, so
    // a layout id that points at the wrong kind of widget fails here rather than later.
    View view;
    view = finder.findRequiredView(source, R.id.tv_term, "field 'mTvTerm'");
    target.mTvTerm = finder.castView(view, R.id.tv_term, "field 'mTvTerm'");
    view = finder.findRequiredView(source, R.id.tv_year, "field 'mTvYear'");
    target.mTvYear = finder.castView(view, R.id.tv_year, "field 'mTvYear'");
    view = finder.findRequiredView(source, R.id.tv_dept, "field 'mTvDept'");
    target.mTvDept = finder.castView(view, R.id.tv_dept, "field 'mTvDept'");
    view = finder.findRequiredView(source, R.id.tv_campus, "field 'mTvCampus'");
    target.mTvCampus = finder.castView(view, R.id.tv_campus, "field 'mTvCampus'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'mTvType'");
    target.mTvType = finder.castView(view, R.id.tv_type, "field 'mTvType'");
    view = finder.findRequiredView(source, R.id.et_classname, "field 'mEtClassname'");
    target.mEtClassname = finder.castView(view, R.id.et_classname, "field 'mEtClassname'");
    view = finder.findRequiredView(source, R.id.et_invigilate, "field 'mEtInvigilate'");
    target.mEtInvigilate = finder.castView(view, R.id.et_invigilate, "field 'mEtInvigilate'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the references to the views, so the target no longer holds its view
    // hierarchy after unbinding.
    target.mTvTerm = null;
    target.mTvYear = null;
    target.mTvDept = null;
    target.mTvCampus = null;
    target.mTvType = null;
    target.mEtClassname = null;
    target.mEtInvigilate = null;
  }
}
