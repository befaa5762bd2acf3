/*
 * Feeds a popup list from PopupData entries and reuses row views through a ViewHolder stored in
 * each view's tag. Each row shows its entry's image and title. Once notifyDataSetChanged(boolean)
 * has been called, row 0 is redrawn as a collect toggle whose icon and text follow the passed
 * flag.
 */
package com.evvodex.trigbjczy.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvodex.trigbjczy.R;
import com.evvodex.trigbjczy.entity.PopupData;

import java.util.ArrayList;

public class PopupAdapter extends BaseAdapter {

    private ArrayList<PopupData> mImageList;
    private Context mContext;
    /**
     * Stays false until notifyDataSetChanged(boolean) runs and is never cleared. After that, a
     * plain notifyDataSetChanged still redraws row 0 with the last collect state.
     */
    private boolean isNotify = false;
    private boolean isCollect;

    public PopupAdapter(Context context, ArrayList<PopupData> imageList) {
        mContext = context;
        mImageList = imageList;
    }

    @Override
    public int getCount() {
        return mImageList.size();
    }

    @Override
    public Object getItem(int position) {
        return mImageList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.activity_campus_news_detail_pop_item, null);
            holder.ivPopup = (ImageView) convertView.findViewById(R.id.iv_news_detail_pop_item);
            holder.tvPopup = (TextView) convertView.findViewById(R.id.tv_news_detail_pop_item);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        PopupData data = mImageList.get(position);
        holder.ivPopup.setImageResource(data.getImageRes());
        holder.tvPopup.setText(data.getTitle());

        // Applied after the generic image and title so that it overrides them. A recycled view
        // needs no reset because every call sets both the image and the text again.
        if (isNotify) {
            if (position == 0) {
                if (isCollect) {
                    holder.ivPopup.setImageResource(R.drawable.collect_enable);
                    holder.tvPopup.setText(R.string.collection_cancel);
                } else {
                    holder.ivPopup.setImageResource(R.drawable.collect_disable);
                    holder.tvPopup.setText(R.string.collection);
                }

            }
        }
        return convertView;
    }

    /**
     * Stores the flag before calling super, so the getView calls caused by the refresh already see
     * it.
     */
    public void notifyDataSetChanged(boolean isCollection) {
        isCollect = isCollection;
        isNotify = true;
        super.notifyDataSetChanged();
    }

    private class ViewHolder {
        private ImageView ivPopup;
        private TextView tvPopup;
    }
}
