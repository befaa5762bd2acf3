/*
 * Looks up the list view with id lv_normal and stores it in mLvCollection, failing if it is
 * absent; unbind clears the field again.
 */
package com.evvodex.trigbjczy;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

public class CollectionActivity$$ViewBinder<T extends CollectionActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_normal, "field 'mLvCollection'");
    target.mLvCollection = finder.castView(view, R.id.lv_normal, "field 'mLvCollection'");
  }

  @Override public void unbind(T target) {
    target.mLvCollection = null;
  }
}
