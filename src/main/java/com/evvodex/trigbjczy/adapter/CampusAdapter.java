/*
 * Shows campus news items as rows with a title and an introduction. bindViewHolder hides the image
 * and time views of every row and fills the two texts, cleaning leading spacing out of the
 * introduction first. Item ids are simply row positions.
 */
package com.evvodex.trigbjczy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.evvodex.trigbjczy.R;
import com.evvodex.trigbjczy.entity.CampusNewsData;
import com.evvodex.trigmudp.adapter.AbstractAdapter;
import com.evvodex.trigmudp.util.StringUtil;

import java.util.List;

/**
 * Description：校园新闻 Adapter
 */
public class CampusAdapter extends AbstractAdapter<CampusNewsData> {

    public CampusAdapter(Context context, List<CampusNewsData> datas) {
        super(context, datas);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater, R.layout.item_campus_news, parent);
    }

    @Override
    public void bindViewHolder(Holder viewHolder, CampusNewsData data, ViewGroup parent, int position, int viewType) {
        ViewHolder holder = (ViewHolder) viewHolder;

        String imegeUrl = data.getImegeUrl();
        if (StringUtil.isStringNotEmpty(imegeUrl)) {
            String url = imegeUrl.split(";")[0];
            //TODO 新闻图片暂时不显示
        }
        // Both views are hidden on every bind, so a recycled row never shows them.
        holder.ivImage.setVisibility(View.GONE);
        holder.tvPubTime.setVisibility(View.GONE);
        holder.tvPubTitle.setText(data.getPubTitle());
        holder.tvPubIntro.setText(data.getPubIntroduce().trim().replace("　", ""));
    }


    static class ViewHolder extends Holder {

        @Bind(R.id.iv_image)
        ImageView ivImage;
        @Bind(R.id.tv_pub_title)
        TextView tvPubTitle;
        @Bind(R.id.tv_pub_time)
        TextView tvPubTime;
        @Bind(R.id.tv_pub_intro)
        TextView tvPubIntro;

        public ViewHolder(LayoutInflater inflater, int resource, ViewGroup parent) {
            super(inflater, resource, parent);
        }
    }

}
