/*
 * Shows a list of exam-register entries, each in an inflated item_exam_register row.
 * onCreateViewHolder inflates the row into a ViewHolder whose @Bind fields name its four
 * TextViews. bindViewHolder copies the entry's course, level, results and time strings into those
 * views. The entry list, mInflater and the Holder base type come from AbstractAdapter.
 */
package com.evvodex.trigbjczy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.evvodex.trigbjczy.R;
import com.evvodex.trigbjczy.entity.ExamRegisterData;
import com.evvodex.trigmudp.adapter.AbstractAdapter;

import java.util.List;

public class ExamRegisterAdapter extends
		AbstractAdapter<ExamRegisterData> {

	public ExamRegisterAdapter(Context context,
			List<ExamRegisterData> datas) {
		super(context, datas);
	}

	@Override
	public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new ViewHolder(mInflater, R.layout.item_exam_register, parent);
	}

	@Override
	public void bindViewHolder(Holder viewHolder,
			ExamRegisterData data, ViewGroup parent, int position,
			int viewType) {
		// The cast relies on every holder passed here having come from onCreateViewHolder above;
		// any other Holder subtype would throw.
		ViewHolder holder = (ViewHolder) viewHolder;
		holder.mTvCourse.setText(data.getLevelExamCourse());
		holder.mTvLevel.setText(data.getLevelExamLevel());
		holder.mTvResults.setText(data.getLevelExamResults());
		holder.mTvTime.setText(data.getLevelExamTime());
	}

	static class ViewHolder extends AbstractAdapter.Holder {
		@Bind(R.id.tv_level_exam_results) TextView mTvResults;
		@Bind(R.id.tv_level_exam_course) TextView mTvCourse;
		@Bind(R.id.tv_level_exam_level) TextView mTvLevel;
		@Bind(R.id.tv_level_exam_time) TextView mTvTime;

		public ViewHolder(LayoutInflater inflater, int resource,
				ViewGroup parent) {
			super(inflater, resource, parent);
		}

	}
}
