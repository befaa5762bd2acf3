/*
 * Wires the five views of one alarm list row into an AlarmClockAdapter.ViewHolder, and clears them
 * again in unbind. bind looks up each view by id under source and casts it to the type of the
 * field it fills. unbind nulls the same five fields, so the holder stops referencing the row's
 * views.
 */
package com.evvodex.trigbjczy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evvodex.trigbjczy.R;

public class AlarmClockAdapter$ViewHolder$$ViewBinder<T extends AlarmClockAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required: it fails with the quoted field name if the row layout lacks that id
   * or the view has another type. Layout ids and field types must therefore stay in step.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_clock_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_clock_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.imageView1, "field 'ivClockArrow'");
    target.ivClockArrow = finder.castView(view, R.id.imageView1, "field 'ivClockArrow'");
    view = finder.findRequiredView(source, R.id.iv_clock_select, "field 'ivClockSelect'");
    target.ivClockSelect = finder.castView(view, R.id.iv_clock_select, "field 'ivClockSelect'");
    view = finder.findRequiredView(source, R.id.iv_clock, "field 'ivClock'");
    target.ivClock = finder.castView(view, R.id.iv_clock, "field 'ivClock'");
    view = finder.findRequiredView(source, R.id.tv_clock_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_clock_content, "field 'tvContent'");
  }

  @Override public void unbind(T target) {
    target.tvTime = null;
    target.ivClockArrow = null;
    target.ivClockSelect = null;
    target.ivClock = null;
    target.tvContent = null;
  }
}
