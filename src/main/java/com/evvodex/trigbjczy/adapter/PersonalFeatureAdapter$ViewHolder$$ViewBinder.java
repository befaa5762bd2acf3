/*
 * Connects a PersonalFeatureAdapter.ViewHolder to its item views. bind finds the feature name text
 * view and the icon image view by id through the ButterKnife finder and casts each into the
 * holder's field. unbind sets both fields back to null.
 */
package com.evvodex.trigbjczy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evvodex.trigbjczy.R;

public class PersonalFeatureAdapter$ViewHolder$$ViewBinder<T extends PersonalFeatureAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_feature_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_feature_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.iv_feature_icon, "field 'ivIcon'");
    target.ivIcon = finder.castView(view, R.id.iv_feature_icon, "field 'ivIcon'");
  }

  @Override public void unbind(T target) {
    target.tvName = null;
    target.ivIcon = null;
  }
}
