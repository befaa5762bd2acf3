/*
 * Lists family members, inflating one item_family_member row per entry into a ViewHolder and
 * writing the member's name, age, political face and unit into its four TextViews. The entry list,
 * mInflater and the Holder base type come from AbstractAdapter; this class only chooses the layout
 * and maps entry fields to views.
 */
package com.evvodex.trigbjczy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.evvodex.trigbjczy.R;
import com.evvodex.trigbjczy.entity.FamilyMemberData;
import com.evvodex.trigmudp.adapter.AbstractAdapter;

import java.util.List;

public class FamilyMemberAdapter extends
		AbstractAdapter<FamilyMemberData> {

	public FamilyMemberAdapter(Context context,
			List<FamilyMemberData> datas) {
		super(context, datas);
	}

	@Override
	public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new ViewHolder(mInflater, R.layout.item_family_member, parent);
	}

	@Override
	public void bindViewHolder(Holder viewHolder,
			FamilyMemberData data, ViewGroup parent, int position,
			int viewType) {
		// Holders handed in here are expected to be the ViewHolder type built by
		// onCreateViewHolder, or the cast throws.
		ViewHolder holder = (ViewHolder) viewHolder;
		holder.mTvName.setText(data.getName());
		holder.mTvAge.setText(data.getAge());
		holder.mTvPoliticalFace.setText(data.getPoliticalFace());
		holder.mTvUnit.setText(data.getUnit());
	}

	static class ViewHolder extends AbstractAdapter.Holder {
		@Bind(R.id.tv_political_face) TextView mTvPoliticalFace;
		@Bind(R.id.tv_name) TextView mTvName;
		@Bind(R.id.tv_unit) TextView mTvUnit;
        @Bind(R.id.tv_age) TextView mTvAge;

		public ViewHolder(LayoutInflater inflater, int resource,
				ViewGroup parent) {
			super(inflater, resource, parent);
		}

	}
}
