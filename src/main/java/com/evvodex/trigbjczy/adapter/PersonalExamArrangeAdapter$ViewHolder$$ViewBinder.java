/*
 * Connects the five text views of one personal exam-arrangement row (course code, course name,
 * exam room, seat number, exam time) to the ViewHolder fields; bind looks each one up and casts
 * it, and unbind nulls all five.
 */
package com.evvodex.trigbjczy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evvodex.trigbjczy.R;

public class PersonalExamArrangeAdapter$ViewHolder$$ViewBinder<T extends PersonalExamArrangeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when an id is absent from the row, and castView throws when the view
    // is not a TextView, each naming the quoted field, so a layout change surfaces on the first
    // bind.
    view = finder.findRequiredView(source, R.id.tv_course_code, "field 'mTvCourseCode'");
    target.mTvCourseCode = finder.castView(view, R.id.tv_course_code, "field 'mTvCourseCode'");
    view = finder.findRequiredView(source, R.id.tv_course_name, "field 'mTvCourseName'");
    target.mTvCourseName = finder.castView(view, R.id.tv_course_name, "field 'mTvCourseName'");
    view = finder.findRequiredView(source, R.id.tv_exam_room, "field 'mTvExamRoom'");
    target.mTvExamRoom = finder.castView(view, R.id.tv_exam_room, "field 'mTvExamRoom'");
    view = finder.findRequiredView(source, R.id.tv_seat_no, "field 'mTvSeatNo'");
    target.mTvSeatNo = finder.castView(view, R.id.tv_seat_no, "field 'mTvSeatNo'");
    view = finder.findRequiredView(source, R.id.tv_exam_time, "field 'mTvExamTime'");
    target.mTvExamTime = finder.castView(view, R.id.tv_exam_time, "field 'mTvExamTime'");
  }

  @Override public void unbind(T target) {
    target.mTvCourseCode = null;
    target.mTvCourseName = null;
    target.mTvExamRoom = null;
    target.mTvSeatNo = null;
    target.mTvExamTime = null;
  }
}
