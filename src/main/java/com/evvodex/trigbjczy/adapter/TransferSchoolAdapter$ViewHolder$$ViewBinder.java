/*
 * Connects the five TextViews of a TransferSchoolAdapter row holder to the row view. bind finds
 * each id in the source, casts it to the field's type and assigns it. unbind nulls all five fields
 * once the holder is released.
 */
package com.evvodex.trigbjczy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evvodex.trigbjczy.R;

public class TransferSchoolAdapter$ViewHolder$$ViewBinder<T extends TransferSchoolAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each lookup is independent of the others, but the first missing id stops bind with an error
    // naming its field and leaves the later fields unset.
    view = finder.findRequiredView(source, R.id.tv_turnto_school, "field 'mTvTurntoSchool'");
    target.mTvTurntoSchool = finder.castView(view, R.id.tv_turnto_school, "field 'mTvTurntoSchool'");
    view = finder.findRequiredView(source, R.id.tv_primary_school, "field 'mTvPrimarySchool'");
    target.mTvPrimarySchool = finder.castView(view, R.id.tv_primary_school, "field 'mTvPrimarySchool'");
    view = finder.findRequiredView(source, R.id.tv_incorporate, "field 'mTvIncorporate'");
    target.mTvIncorporate = finder.castView(view, R.id.tv_incorporate, "field 'mTvIncorporate'");
    view = finder.findRequiredView(source, R.id.tv_institute, "field 'mTvInstitute'");
    target.mTvInstitute = finder.castView(view, R.id.tv_institute, "field 'mTvInstitute'");
    view = finder.findRequiredView(source, R.id.tv_transfer_date, "field 'mTvTransferDate'");
    target.mTvTransferDate = finder.castView(view, R.id.tv_transfer_date, "field 'mTvTransferDate'");
  }

  /**
   * Each field assigned in bind is cleared here, so a field added to one method must also be added
   * to the other.
   */
  @Override public void unbind(T target) {
    target.mTvTurntoSchool = null;
    target.mTvPrimarySchool = null;
    target.mTvIncorporate = null;
    target.mTvInstitute = null;
    target.mTvTransferDate = null;
  }
}
