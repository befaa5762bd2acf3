/*
 * Shows StatusWarmData records as list rows on top of AbstractAdapter. onCreateViewHolder inflates
 * item_status_warm into a ViewHolder whose TextViews are filled by its ViewBinder. bindViewHolder
 * then writes one record into all seven views, so a recycled row keeps nothing from the record it
 * showed before.
 */
package com.evvodex.trigbjczy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.evvodex.trigbjczy.R;
import com.evvodex.trigbjczy.entity.StatusWarmData;
import com.evvodex.trigmudp.adapter.AbstractAdapter;

import java.util.List;

public class StatusWarmAdapter extends AbstractAdapter<StatusWarmData>{

	public StatusWarmAdapter(Context context, List<StatusWarmData> datas) {
		super(context, datas);
	}

	@Override
	public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new ViewHolder(mInflater, R.layout.item_status_warm, parent);
	}

	@Override
	public void bindViewHolder(Holder viewHolder, StatusWarmData data,
			ViewGroup parent, int position, int viewType) {
		ViewHolder view = (ViewHolder) viewHolder;
		// Name and sex share one view as "name(sex)". For example, name X and sex Y give "X(Y)",
		// and a null value is joined in as the text "null".
		view.mTvNameSex.setText(data.getStudentName() + "("
				+ data.getStudentSex() + ")");
		view.mTvDepartment.setText(data.getStudentDepartment());
		view.mTvProfessional.setText(data.getStudentProfessional());
		view.mTvCredits.setText(data.getStudentCredits());
		view.mTvNo.setText(data.getStudentNo());
		view.mTvState.setText(data.getStudentState());
		view.mTvWarmingLevel.setText(data.getStudentWarningLevel());
	}

	/**
	 * The fields are package-private, not private, so the ViewBinder in the same package can
	 * assign and clear them.
	 */
	static class ViewHolder extends Holder {
		@Bind(R.id.tv_student_state)
		TextView mTvState;
		@Bind(R.id.tv_student_name_sex)
		TextView mTvNameSex;
		@Bind(R.id.tv_student_department)
		TextView mTvDepartment;
		@Bind(R.id.tv_student_professional)
		TextView mTvProfessional;
		@Bind(R.id.tv_student_no)
		TextView mTvNo;
		@Bind(R.id.tv_student_warning_level)
		TextView mTvWarmingLevel;
		@Bind(R.id.tv_student_credits)
		TextView mTvCredits;

		public ViewHolder(LayoutInflater inflater, int resource, ViewGroup parent) {
			super(inflater, resource, parent);
		}

	}
}
