/*
 * Binds FeedbackActivity's input box and submit control to their views, and nulls both again on
 * unbind. The submit field is looked up under the id tv_right rather than an id named after the
 * field.
 */
package com.evvodex.trigbjczy;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

public class FeedbackActivity$$ViewBinder<T extends FeedbackActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_content, "field 'mEtContent'");
    target.mEtContent = finder.castView(view, R.id.et_content, "field 'mEtContent'");
    // mTvSubmit is whatever view has id tv_right in the feedback layout, so that view must be a
    // TextView.
    view = finder.findRequiredView(source, R.id.tv_right, "field 'mTvSubmit'");
    target.mTvSubmit = finder.castView(view, R.id.tv_right, "field 'mTvSubmit'");
  }

  @Override public void unbind(T target) {
    target.mEtContent = null;
    target.mTvSubmit = null;
  }
}
