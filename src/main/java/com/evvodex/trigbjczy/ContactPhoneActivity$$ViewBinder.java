/*
 * Looks up the layout with id layout_contact and stores it in mLinearLayout, failing if it is
 * absent; unbind clears the field.
 */
package com.evvodex.trigbjczy;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

public class ContactPhoneActivity$$ViewBinder<T extends ContactPhoneActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_contact, "field 'mLinearLayout'");
    target.mLinearLayout = finder.castView(view, R.id.layout_contact, "field 'mLinearLayout'");
  }

  @Override public void unbind(T target) {
    target.mLinearLayout = null;
  }
}
