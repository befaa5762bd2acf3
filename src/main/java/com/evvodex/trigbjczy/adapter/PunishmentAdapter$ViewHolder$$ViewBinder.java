/*
 * Connects a PunishmentAdapter.ViewHolder to its item_punishment views. bind finds five text views
 * by id through the ButterKnife finder and casts each into its field. unbind sets the same five
 * fields to null, so the holder no longer references the views.
 */
package com.evvodex.trigbjczy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evvodex.trigbjczy.R;

public class PunishmentAdapter$ViewHolder$$ViewBinder<T extends PunishmentAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_disciplinary_add, "field 'mTvDisciplinaryAdd'");
    target.mTvDisciplinaryAdd = finder.castView(view, R.id.tv_disciplinary_add, "field 'mTvDisciplinaryAdd'");
    view = finder.findRequiredView(source, R.id.tv_disciplinary_num, "field 'mTvDisciplinaryNum'");
    target.mTvDisciplinaryNum = finder.castView(view, R.id.tv_disciplinary_num, "field 'mTvDisciplinaryNum'");
    view = finder.findRequiredView(source, R.id.tv_disciplinary_date, "field 'mTvDisciplinaryDate'");
    target.mTvDisciplinaryDate = finder.castView(view, R.id.tv_disciplinary_date, "field 'mTvDisciplinaryDate'");
    // The reason view has the id tv_disciplinary_rea, while its field is named mTvDisciplinaryRes.
    // The quoted string names the field, not the id.
    view = finder.findRequiredView(source, R.id.tv_disciplinary_rea, "field 'mTvDisciplinaryRes'");
    target.mTvDisciplinaryRes = finder.castView(view, R.id.tv_disciplinary_rea, "field 'mTvDisciplinaryRes'");
    view = finder.findRequiredView(source, R.id.tv_disciplinary, "field 'mTvDisciplinary'");
    target.mTvDisciplinary = finder.castView(view, R.id.tv_disciplinary, "field 'mTvDisciplinary'");
  }

  @Override public void unbind(T target) {
    target.mTvDisciplinaryAdd = null;
    target.mTvDisciplinaryNum = null;
    target.mTvDisciplinaryDate = null;
    target.mTvDisciplinaryRes = null;
    target.mTvDisciplinary = null;
  }
}
