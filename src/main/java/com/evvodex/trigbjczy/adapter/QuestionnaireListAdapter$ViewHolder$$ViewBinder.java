/*
 * Connects a QuestionnaireListAdapter.ViewHolder to its views. bind finds the vote image and the
 * time, user-state and name text views by id through the ButterKnife finder and casts each into
 * its field.
 */
package com.evvodex.trigbjczy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evvodex.trigbjczy.R;

public class QuestionnaireListAdapter$ViewHolder$$ViewBinder<T extends QuestionnaireListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_vote, "field 'ivVote'");
    target.ivVote = finder.castView(view, R.id.iv_vote, "field 'ivVote'");
    view = finder.findRequiredView(source, R.id.tv_vote_time, "field 'tvVoteTime'");
    target.tvVoteTime = finder.castView(view, R.id.tv_vote_time, "field 'tvVoteTime'");
    view = finder.findRequiredView(source, R.id.tv_vote_user_state, "field 'tvVoteUserState'");
    target.tvVoteUserState = finder.castView(view, R.id.tv_vote_user_state, "field 'tvVoteUserState'");
    view = finder.findRequiredView(source, R.id.tv_vote_name, "field 'tvVoteName'");
    target.tvVoteName = finder.castView(view, R.id.tv_vote_name, "field 'tvVoteName'");
  }

  /**
   * Sets all four fields to null so the holder stops referencing the item views.
   */
  @Override public void unbind(T target) {
    target.ivVote = null;
    target.tvVoteTime = null;
    target.tvVoteUserState = null;
    target.tvVoteName = null;
  }
}
