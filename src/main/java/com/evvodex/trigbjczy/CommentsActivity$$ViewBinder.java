/*
 * Looks up the text view with id tv_description and stores it in mTvComments, failing if it is
 * absent; unbind clears the field.
 */
package com.evvodex.trigbjczy;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class CommentsActivity$$ViewBinder<T extends CommentsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_description, "field 'mTvComments'");
    target.mTvComments = finder.castView(view, R.id.tv_description, "field 'mTvComments'");
  }

  @Override public void unbind(T target) {
    target.mTvComments = null;
  }
}
