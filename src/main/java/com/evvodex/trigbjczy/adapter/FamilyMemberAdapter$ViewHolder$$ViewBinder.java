/*
 * Connects the four text views of one family-member row (political face, name, unit, age) to the
 * ViewHolder's fields and clears them again; bind fills each field from the source view, and
 * unbind sets all four to null.
 */
package com.evvodex.trigbjczy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evvodex.trigbjczy.R;

public class FamilyMemberAdapter$ViewHolder$$ViewBinder<T extends FamilyMemberAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws if the id is missing from the row, and castView throws if the view is not
    // a TextView.
    view = finder.findRequiredView(source, R.id.tv_political_face, "field 'mTvPoliticalFace'");
    target.mTvPoliticalFace = finder.castView(view, R.id.tv_political_face, "field 'mTvPoliticalFace'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_unit, "field 'mTvUnit'");
    target.mTvUnit = finder.castView(view, R.id.tv_unit, "field 'mTvUnit'");
    view = finder.findRequiredView(source, R.id.tv_age, "field 'mTvAge'");
    target.mTvAge = finder.castView(view, R.id.tv_age, "field 'mTvAge'");
  }

  @Override public void unbind(T target) {
    target.mTvPoliticalFace = null;
    target.mTvName = null;
    target.mTvUnit = null;
    target.mTvAge = null;
  }
}
