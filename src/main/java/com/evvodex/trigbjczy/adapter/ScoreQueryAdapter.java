/*
 * Shows a student's scores, one item_stu_score row per StuScoreData, with term, subject, comments,
 * credit and score. onCreateViewHolder creates the holder, and bindViewHolder writes all five
 * values on every bind, so a recycled row never keeps an earlier record's text.
 */
package com.evvodex.trigbjczy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.evvodex.trigbjczy.R;
import com.evvodex.trigbjczy.entity.StuScoreData;
import com.evvodex.trigmudp.adapter.AbstractAdapter;

import java.util.List;

public class ScoreQueryAdapter extends AbstractAdapter<StuScoreData> {
	
	public ScoreQueryAdapter(Context context, List<StuScoreData> datas) {
		super(context, datas);
	}

	@Override
	public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new ViewHolder(mInflater, R.layout.item_stu_score, parent);
	}

	@Override
	public void bindViewHolder(Holder holder, StuScoreData data, ViewGroup parent, int position, int viewType) {
		// The cast holds because onCreateViewHolder returns only this holder type.
		ViewHolder viewHolder = (ViewHolder) holder;
		viewHolder.mTvTerm.setText(data.getTerm());
		viewHolder.mTvSubject.setText(data.getSubject());
		viewHolder.mTvComments.setText(data.getComments());
		viewHolder.mTvCredit.setText(data.getCredit());
		viewHolder.mTvScore.setText(data.getScore());
	}

	static class ViewHolder extends Holder {
		
		@Bind(R.id.tv_score_query_credit)
		TextView mTvCredit;
		@Bind(R.id.tv_score_query_score)
		TextView mTvScore;
		@Bind(R.id.tv_score_query_subject)
		TextView mTvSubject;
		@Bind(R.id.tv_score_query_term)
		TextView mTvTerm;
		@Bind(R.id.tv_score_query_comments)
		TextView mTvComments;

		public ViewHolder(LayoutInflater inflater, int resource, ViewGroup parent) {
			super(inflater, resource, parent);
		}
	}
}
