/*
 * Binds the four login-screen views into the activity's annotated fields and clears them again.
 * bind looks up each view by its resource id in the given source and casts it to the field's type,
 * EditText or ImageView. unbind nulls the same four fields, so the activity stops holding the
 * views.
 */
package com.evvodex.trigbjczy;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

public class LoginActivity$$ViewBinder<T extends com.evvodex.trigbjczy.LoginActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when the id is not found in the source, and the quoted field name is
   * the label used in that error, so a layout without one of these ids fails here instead of
   * leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_verify_code, "field 'mEtVerifyCode'");
    target.mEtVerifyCode = finder.castView(view, R.id.et_verify_code, "field 'mEtVerifyCode'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'mEtPassword'");
    target.mEtPassword = finder.castView(view, R.id.et_password, "field 'mEtPassword'");
    view = finder.findRequiredView(source, R.id.et_user, "field 'mEtUser'");
    target.mEtUser = finder.castView(view, R.id.et_user, "field 'mEtUser'");
    view = finder.findRequiredView(source, R.id.iv_verify_code, "field 'mIvVerifyCode'");
    target.mIvVerifyCode = finder.castView(view, R.id.iv_verify_code, "field 'mIvVerifyCode'");
  }

  /**
   * Clears exactly the fields that bind sets; any field added to bind needs a matching null here.
   */
  @Override public void unbind(T target) {
    target.mEtVerifyCode = null;
    target.mEtPassword = null;
    target.mEtUser = null;
    target.mIvVerifyCode = null;
  }
}
