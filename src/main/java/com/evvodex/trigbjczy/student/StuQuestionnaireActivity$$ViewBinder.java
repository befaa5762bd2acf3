/*
 * Binds StuQuestionnaireActivity's pager, indicator and two radio button fields to their views,
 * and clears them again. Each lookup throws if its id is missing from the layout or the view has
 * the wrong type.
 */
package com.evvodex.trigbjczy.student;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;

import butterknife.ButterKnife;

import com.evvodex.trigbjczy.R;
import com.viewpagerindicator.TabPageIndicator;

public class StuQuestionnaireActivity$$ViewBinder<T extends StuQuestionnaireActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The order of binding does not matter. Each field is found on its own by its id.
    view = finder.findRequiredView(source, R.id.vp_questionnaire, "field 'mVpQuestionnaire'");
    target.mVpQuestionnaire = finder.castView(view, R.id.vp_questionnaire, "field 'mVpQuestionnaire'");
    // The submit and result radio buttons are bound here, but the shown activity code only holds
    // them and does not read them.
    view = finder.findRequiredView(source, R.id.rb_questionnaire_submit, "field 'mRbSubmit'");
    target.mRbSubmit = finder.castView(view, R.id.rb_questionnaire_submit, "field 'mRbSubmit'");
    view = finder.findRequiredView(source, R.id.indicator, "field 'mIndicator'");
    target.mIndicator = finder.castView(view, R.id.indicator, "field 'mIndicator'");
    view = finder.findRequiredView(source, R.id.rb_questionnaire_result, "field 'mRbResult'");
    target.mRbResult = finder.castView(view, R.id.rb_questionnaire_result, "field 'mRbResult'");
  }

  /**
   * Sets all four view references back to null.
   */
  @Override public void unbind(T target) {
    target.mVpQuestionnaire = null;
    target.mRbSubmit = null;
    target.mIndicator = null;
    target.mRbResult = null;
  }
}
