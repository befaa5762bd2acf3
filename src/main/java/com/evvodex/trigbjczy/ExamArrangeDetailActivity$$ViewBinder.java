/*
 * Binds the eighteen TextView fields of the exam-arrangement detail screen to their layout views,
 * and releases them again. bind looks up each id in the source through the finder and casts the
 * view to the field's type. ButterKnife's findRequiredView throws if an id is not found, using the
 * quoted description to name the field. unbind sets every one of those fields back to null, so the
 * views cannot be used again until bind runs.
 */
package com.evvodex.trigbjczy;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

/**
 * The type bound on T lets the binder assign the target's fields directly. Those fields must
 * therefore stay non-private and live in this same package.
 */
public class ExamArrangeDetailActivity$$ViewBinder<T extends ExamArrangeDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The source is whatever ButterKnife was bound against, and the finder hides how ids are looked
   * up in it. Each field takes two steps, a find and then a cast, and the fields are handled in no
   * meaningful order.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each id here must exist in the layout the target set as its content view before binding;
    // otherwise binding fails at this lookup.
    view = finder.findRequiredView(source, R.id.tv_address, "field 'mTvAddress'");
    target.mTvAddress = finder.castView(view, R.id.tv_address, "field 'mTvAddress'");
    view = finder.findRequiredView(source, R.id.tv_week, "field 'mTvWeek'");
    target.mTvWeek = finder.castView(view, R.id.tv_week, "field 'mTvWeek'");
    view = finder.findRequiredView(source, R.id.tv_note, "field 'mTvNote'");
    target.mTvNote = finder.castView(view, R.id.tv_note, "field 'mTvNote'");
    view = finder.findRequiredView(source, R.id.tv_mainDept, "field 'mTvMainDept'");
    target.mTvMainDept = finder.castView(view, R.id.tv_mainDept, "field 'mTvMainDept'");
    view = finder.findRequiredView(source, R.id.tv_examTime, "field 'mTvExamTime'");
    target.mTvExamTime = finder.castView(view, R.id.tv_examTime, "field 'mTvExamTime'");
    view = finder.findRequiredView(source, R.id.tv_classes, "field 'mTvClasses'");
    target.mTvClasses = finder.castView(view, R.id.tv_classes, "field 'mTvClasses'");
    view = finder.findRequiredView(source, R.id.tv_secondDept, "field 'mTvSecondDept'");
    target.mTvSecondDept = finder.castView(view, R.id.tv_secondDept, "field 'mTvSecondDept'");
    view = finder.findRequiredView(source, R.id.tv_teacher, "field 'mTvTeacher'");
    target.mTvTeacher = finder.castView(view, R.id.tv_teacher, "field 'mTvTeacher'");
    view = finder.findRequiredView(source, R.id.tv_courseNo, "field 'mTvCourseNo'");
    target.mTvCourseNo = finder.castView(view, R.id.tv_courseNo, "field 'mTvCourseNo'");
    view = finder.findRequiredView(source, R.id.tv_examCount, "field 'mTvExamCount'");
    target.mTvExamCount = finder.castView(view, R.id.tv_examCount, "field 'mTvExamCount'");
    view = finder.findRequiredView(source, R.id.tv_courseSerial, "field 'mTvCourseSerial'");
    target.mTvCourseSerial = finder.castView(view, R.id.tv_courseSerial, "field 'mTvCourseSerial'");
    view = finder.findRequiredView(source, R.id.tv_dept, "field 'mTvDept'");
    target.mTvDept = finder.castView(view, R.id.tv_dept, "field 'mTvDept'");
    view = finder.findRequiredView(source, R.id.tv_examDate, "field 'mTvExamDate'");
    target.mTvExamDate = finder.castView(view, R.id.tv_examDate, "field 'mTvExamDate'");
    view = finder.findRequiredView(source, R.id.tv_day, "field 'mTvDay'");
    target.mTvDay = finder.castView(view, R.id.tv_day, "field 'mTvDay'");
    view = finder.findRequiredView(source, R.id.tv_mainInvigilate, "field 'mTvMainInvigilate'");
    target.mTvMainInvigilate = finder.castView(view, R.id.tv_mainInvigilate, "field 'mTvMainInvigilate'");
    view = finder.findRequiredView(source, R.id.tv_courseName, "field 'mTvCourseName'");
    target.mTvCourseName = finder.castView(view, R.id.tv_courseName, "field 'mTvCourseName'");
    view = finder.findRequiredView(source, R.id.tv_bigSerial, "field 'mTvBigSerial'");
    target.mTvBigSerial = finder.castView(view, R.id.tv_bigSerial, "field 'mTvBigSerial'");
    view = finder.findRequiredView(source, R.id.tv_secondInvigilate, "field 'mTvSecondInvigilate'");
    target.mTvSecondInvigilate = finder.castView(view, R.id.tv_secondInvigilate, "field 'mTvSecondInvigilate'");
  }

  /**
   * Clears the same eighteen fields that bind assigned, so the target holds no references to the
   * views after unbinding. Any field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.mTvAddress = null;
    target.mTvWeek = null;
    target.mTvNote = null;
    target.mTvMainDept = null;
    target.mTvExamTime = null;
    target.mTvClasses = null;
    target.mTvSecondDept = null;
    target.mTvTeacher = null;
    target.mTvCourseNo = null;
    target.mTvExamCount = null;
    target.mTvCourseSerial = null;
    target.mTvDept = null;
    target.mTvExamDate = null;
    target.mTvDay = null;
    target.mTvMainInvigilate = null;
    target.mTvCourseName = null;
    target.mTvBigSerial = null;
    target.mTvSecondInvigilate = null;
  }
}
