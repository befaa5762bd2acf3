/*
 * Finds the tv_description view in the source and stores it in the target's mTvDesc field. It
 * fails when that view is absent. Unbinding sets the field back to null.
 */
package com.evvodex.trigbjczy;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class SchoolCalendarDescActivity$$ViewBinder<T extends com.evvodex.trigbjczy.SchoolCalendarDescActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_description, "field 'mTvDesc'");
        target.mTvDesc = finder.castView(view, R.id.tv_description, "field 'mTvDesc'");
    }

    @Override public void unbind(T target) {
        target.mTvDesc = null;
    }
}
