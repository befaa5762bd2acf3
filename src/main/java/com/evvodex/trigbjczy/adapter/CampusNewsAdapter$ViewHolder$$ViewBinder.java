/*
 * Binds the four views of a news list row to the holder's fields, and clears them again.
 */
package com.evvodex.trigbjczy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evvodex.trigbjczy.R;

public class CampusNewsAdapter$ViewHolder$$ViewBinder<T extends CampusNewsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up by id in source and cast to its field's type; ButterKnife puts the
   * quoted field name in the error it raises when a required view is missing.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_pub_time, "field 'tvPubTime'");
    target.tvPubTime = finder.castView(view, R.id.tv_pub_time, "field 'tvPubTime'");
    view = finder.findRequiredView(source, R.id.tv_pub_title, "field 'tvPubTitle'");
    target.tvPubTitle = finder.castView(view, R.id.tv_pub_title, "field 'tvPubTitle'");
    view = finder.findRequiredView(source, R.id.tv_pub_intro, "field 'tvPubIntro'");
    target.tvPubIntro = finder.castView(view, R.id.tv_pub_intro, "field 'tvPubIntro'");
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
  }

  /**
   * Nulls every bound field so the holder no longer references the row's views.
   */
  @Override public void unbind(T target) {
    target.tvPubTime = null;
    target.tvPubTitle = null;
    target.tvPubIntro = null;
    target.ivImage = null;
  }
}
