/*
 * Binds a feature grid cell's icon and name views into a CampusFeatureAdapter.ViewHolder, and
 * nulls them in unbind. Each lookup is required and fails with the quoted field name if the id is
 * absent or the view has another type.
 */
package com.evvodex.trigbjczy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evvodex.trigbjczy.R;

public class CampusFeatureAdapter$ViewHolder$$ViewBinder<T extends CampusFeatureAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_feature_icon, "field 'ivIcon'");
    target.ivIcon = finder.castView(view, R.id.iv_feature_icon, "field 'ivIcon'");
    view = finder.findRequiredView(source, R.id.tv_feature_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_feature_name, "field 'tvName'");
  }

  @Override public void unbind(T target) {
    target.ivIcon = null;
    target.tvName = null;
  }
}
