/*
 * List adapter for a single-choice ListView: each row shows a title from its IChoice item, and
 * only the row matching the list's checked position shows its checkmark.
 */
package com.evvodex.trigmudp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evvodex.trigmudp.R;
import com.evvodex.trigmudp.entity.IChoice;

import java.util.List;

/** * 单选项列表的Adapter */

public class SingleChoiceAdapter<T extends IChoice> extends AbstractMUDPAdapter<T> {

    public SingleChoiceAdapter(Context context, List<T> datas) {
        super(context, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_single_choice, parent, false);
            holder = new ViewHolder();
            holder.tvChoiceTitle = ButterKnife.findById(convertView, R.id.tv_choice_title);
            holder.ivCheckmark = ButterKnife.findById(convertView, R.id.iv_checkmark);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        //选中项
        int clickedItemIndex = ((ListView) parent).getCheckedItemPosition()- ((ListView) parent).getHeaderViewsCount();
        // Set on every call, so a recycled view never keeps the checkmark of another row.
        holder.ivCheckmark.setVisibility(clickedItemIndex == position ? View.VISIBLE : View.INVISIBLE);
        holder.tvChoiceTitle.setText(mDatas.get(position).getChoiceTitle(mContext));
        return convertView;
    }


    static class ViewHolder {
        TextView tvChoiceTitle;
        ImageView ivCheckmark;
    }

}
