/*
 * Attaches the teacher, course name, address, classes and time views of an exam arrangement row to
 * the holder's fields, and clears them on unbind.
 */
package com.evvodex.trigbjczy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evvodex.trigbjczy.R;

public class ExamArrangeAdapter$ViewHolder$$ViewBinder<T extends ExamArrangeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each required view is looked up by id in source and cast to its field's type; the quoted field
   * name identifies the field in ButterKnife's error when the view is absent.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_teacher, "field 'tvTeacher'");
    target.tvTeacher = finder.castView(view, R.id.tv_teacher, "field 'tvTeacher'");
    view = finder.findRequiredView(source, R.id.tv_course_name, "field 'tvCourseName'");
    target.tvCourseName = finder.castView(view, R.id.tv_course_name, "field 'tvCourseName'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_classes, "field 'tvClasses'");
    target.tvClasses = finder.castView(view, R.id.tv_classes, "field 'tvClasses'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
  }

  /**
   * Drops all five references after the row is unbound.
   */
  @Override public void unbind(T target) {
    target.tvTeacher = null;
    target.tvCourseName = null;
    target.tvAddress = null;
    target.tvClasses = null;
    target.tvTime = null;
  }
}
