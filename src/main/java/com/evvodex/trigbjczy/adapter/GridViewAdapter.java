/*
 * Fills a grid of pictures: each cell is an item_gridview layout inflated into a ViewHolder,
 * showing the picture's drawable resource in an ImageView and its title in a TextView.
 */
package com.evvodex.trigbjczy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.evvodex.trigbjczy.R;
import com.evvodex.trigbjczy.entity.Picture;
import com.evvodex.trigmudp.adapter.AbstractAdapter;

import java.util.List;

public class GridViewAdapter extends
		AbstractAdapter<Picture> {

	public GridViewAdapter(Context context,
			List<Picture> datas) {
		super(context, datas);
	}

	@Override
	public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new ViewHolder(mInflater, R.layout.item_gridview, parent);
	}

	@Override
	public void bindViewHolder(Holder viewHolder,
			Picture data, ViewGroup parent, int position, int viewType) {
		ViewHolder holder = (ViewHolder) viewHolder;
		// This reads the entry from mDatas by position rather than from the data argument, so
		// position must index mDatas directly; setImageResource treats getImageId as a drawable
		// resource id.
		holder.imageView.setImageResource(mDatas.get(position).getImageId());
		holder.tvName.setText(mDatas.get(position).getTitle());
	}

	static class ViewHolder extends Holder {
		@Bind(R.id.iv_pic) ImageView imageView;
		@Bind(R.id.tv_name) TextView tvName;

		public ViewHolder(LayoutInflater inflater, int resource,
                          ViewGroup parent) {
			super(inflater, resource, parent);
		}

	}
}
