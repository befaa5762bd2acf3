package com.evvodex.trigbjczy.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.evvodex.trigbjczy.R;

/**
 * Binds the image and title views. castView infers the declared field types, and a
 * missing id fails here.
 */
public class GridViewAdapter$ViewHolder$$ViewBinder<T extends GridViewAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.iv_pic, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
  }

  /**
   * Clears both bound views after unbinding.
   */
  @Override public void unbind(T target) {
    target.imageView = null;
    target.tvName = null;
  }
}
