/*
 * Looks up the image and three text views of a campus news row and assigns them to a
 * CampusAdapter.ViewHolder; unbind nulls all four. A required id missing from the layout, or a
 * view of the wrong type, fails with the quoted field name.
 */
package com.evvodex.trigbjczy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evvodex.trigbjczy.R;

public class CampusAdapter$ViewHolder$$ViewBinder<T extends CampusAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tv_pub_title, "field 'tvPubTitle'");
    target.tvPubTitle = finder.castView(view, R.id.tv_pub_title, "field 'tvPubTitle'");
    view = finder.findRequiredView(source, R.id.tv_pub_time, "field 'tvPubTime'");
    target.tvPubTime = finder.castView(view, R.id.tv_pub_time, "field 'tvPubTime'");
    view = finder.findRequiredView(source, R.id.tv_pub_intro, "field 'tvPubIntro'");
    target.tvPubIntro = finder.castView(view, R.id.tv_pub_intro, "field 'tvPubIntro'");
  }

  /**
   * Clearing the fields lets the row views be released while the holder is still alive.
   */
  @Override public void unbind(T target) {
    target.ivImage = null;
    target.tvPubTitle = null;
    target.tvPubTime = null;
    target.tvPubIntro = null;
  }
}
