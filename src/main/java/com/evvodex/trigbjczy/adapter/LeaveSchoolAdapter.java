/*
 * Lists leave-school records, each in an item_leave_school row, with the record's dropout date and
 * reason shown in two TextViews. onCreateViewHolder inflates the row into a ViewHolder, and
 * bindViewHolder writes the entry's date and reason into it.
 */
package com.evvodex.trigbjczy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.evvodex.trigbjczy.R;
import com.evvodex.trigbjczy.entity.LeaveSchoolData;
import com.evvodex.trigmudp.adapter.AbstractAdapter;

import java.util.List;

public class LeaveSchoolAdapter extends
		AbstractAdapter<LeaveSchoolData> {

	public LeaveSchoolAdapter(Context context,
			List<LeaveSchoolData> datas) {
		super(context, datas);
	}

	@Override
	public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new ViewHolder(mInflater, R.layout.item_leave_school, parent);
	}

	@Override
	public void bindViewHolder(Holder viewHolder,
			LeaveSchoolData data, ViewGroup parent, int position,
			int viewType) {
		// The cast depends on the holder having been made by onCreateViewHolder; any other Holder
		// subtype would throw here.
		ViewHolder holder = (ViewHolder) viewHolder;
		holder.mTvDropoutDate.setText(data.getDropoutdate());
		holder.mTvDropoutReason.setText(data.getDropoutreason());
	}

	static class ViewHolder extends AbstractAdapter.Holder {
		@Bind(R.id.tv_dropout_date) TextView mTvDropoutDate;
		@Bind(R.id.tv_dropout_reason) TextView mTvDropoutReason;

		public ViewHolder(LayoutInflater inflater, int resource,
				ViewGroup parent) {
			super(inflater, resource, parent);
		}

	}
}
