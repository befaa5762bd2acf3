/*
 * Binds five text views of a ScoreQueryAdapter.ViewHolder by id under the source view: credit,
 * score, subject, term and comments. Each lookup uses findRequiredView, which throws with the
 * field's name in its message when the layout lacks that id, so item_stu_score and these ids must
 * agree.
 */
package com.evvodex.trigbjczy.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.evvodex.trigbjczy.R;

public class ScoreQueryAdapter$ViewHolder$$ViewBinder<T extends ScoreQueryAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_score_query_credit, "field 'mTvCredit'");
    target.mTvCredit = finder.castView(view, R.id.tv_score_query_credit, "field 'mTvCredit'");
    view = finder.findRequiredView(source, R.id.tv_score_query_score, "field 'mTvScore'");
    target.mTvScore = finder.castView(view, R.id.tv_score_query_score, "field 'mTvScore'");
    view = finder.findRequiredView(source, R.id.tv_score_query_subject, "field 'mTvSubject'");
    target.mTvSubject = finder.castView(view, R.id.tv_score_query_subject, "field 'mTvSubject'");
    view = finder.findRequiredView(source, R.id.tv_score_query_term, "field 'mTvTerm'");
    target.mTvTerm = finder.castView(view, R.id.tv_score_query_term, "field 'mTvTerm'");
    view = finder.findRequiredView(source, R.id.tv_score_query_comments, "field 'mTvComments'");
    target.mTvComments = finder.castView(view, R.id.tv_score_query_comments, "field 'mTvComments'");
  }

  /**
   * Sets every bound field back to null so the holder keeps no views after release.
   */
  @Override public void unbind(T target) {
    target.mTvCredit = null;
    target.mTvScore = null;
    target.mTvSubject = null;
    target.mTvTerm = null;
    target.mTvComments = null;
  }
}
