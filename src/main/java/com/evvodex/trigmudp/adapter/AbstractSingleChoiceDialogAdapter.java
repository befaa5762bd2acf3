/*
 * List adapter for dialog choice rows: each row is inflated from item_dialog, gets a background
 * selector chosen by its position in the list, and shows a title from the subclass's
 * getChoiceTitle. Rows reuse a holder kept in the view tag.
 */
package com.evvodex.trigmudp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evvodex.trigmudp.R;

import java.util.List;

/** * 底部弹层依赖的Adapter层 */
 
public abstract class AbstractSingleChoiceDialogAdapter<T> extends AbstractMUDPAdapter<T> {

	
	public AbstractSingleChoiceDialogAdapter(Context context, List<T> datas) {
		super(context, datas);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_dialog, parent, false);
			holder = new ViewHolder();
			holder.tvOperationTitle = ButterKnife.findById(convertView,R.id.tv_operation_title);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		//根据位置显示不同的背景
		int drawableId = 0;
        // A single item gets the single selector. With three items, position 0 gets the top
        // selector, 1 the middle and 2 the bottom; with two items, there is no middle row.
        if(mDatas.size() == 1){
            drawableId = R.drawable.common_dialog_single_selector;
        }else {
            if (position == 0) {
                drawableId = R.drawable.common_dialog_top_selector;
            } else if (position == mDatas.size() - 1) {
                drawableId = R.drawable.common_dialog_bottom_selector;
            } else {
                drawableId = R.drawable.common_dialog_middle_selector;
            }
        }
		// Set on every call, because a recycled view may carry the background of another position.
		convertView.setBackgroundResource(drawableId);
		holder.tvOperationTitle.setText(getChoiceTitle(position));
		return convertView;
	}
	
	/**
	 * Subclasses supply the text for the row at position.
	 */
	public abstract String getChoiceTitle(int position);
	
	static class ViewHolder {
		TextView tvOperationTitle;
	}

}
