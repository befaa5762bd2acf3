/*
 * Shows news items in a list. onCreateViewHolder inflates each row from item_campus_news into a
 * ViewHolder whose fields are set through ButterKnife. bindViewHolder then writes the item's
 * title, publish time and introduction and loads at most one image. mContext and mInflater come
 * from AbstractAdapter. The image field may hold several URLs joined by semicolons, only the first
 * is displayed, and rows with no usable URL hide the image view.
 */
package com.evvodex.trigbjczy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.evvodex.trigbjczy.R;
import com.evvodex.trigbjczy.entity.CampusNewsData;
import com.evvodex.trigbjczy.util.DefaultAnimateFirstDisplayListener;
import com.evvodex.trigbjczy.util.DefaultDisplayImageOptions;
import com.evvodex.trigmudp.adapter.AbstractAdapter;
import com.evvodex.trigmudp.util.StringUtil;

import java.util.List;

/**
 * @Description: 校园要闻的适配器
 */
public class CampusNewsAdapter extends AbstractAdapter<CampusNewsData> {

    /**
     * Field initializers run after the superclass constructor, so mContext here is whatever
     * AbstractAdapter's constructor assigned.
     */
    private DisplayImageOptions mOptions = DefaultDisplayImageOptions.getDefaultDisplayImageOptions(mContext);
    private ImageLoadingListener mListener = new DefaultAnimateFirstDisplayListener();
    protected ImageLoader mImageLoader = ImageLoader.getInstance();

    public CampusNewsAdapter(Context context, List<CampusNewsData> datas) {
        super(context, datas);

    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its id.
        return position;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater, R.layout.item_campus_news, parent);
    }

    @Override
    public void bindViewHolder(Holder viewHolder, CampusNewsData item, ViewGroup parent, int position, int viewType) {
        ViewHolder holder = (ViewHolder) viewHolder;
        String imageUrl = item.getImegeUrl();
        if (StringUtil.isStringNotEmpty(imageUrl)) {
            // Keeps the first URL: "a.jpg;b.jpg" becomes "a.jpg", while ";b.jpg" becomes an empty
            // string and is treated as no image below.
            imageUrl = imageUrl.split(";")[0];
        }
        if (StringUtil.isStringEmpty(imageUrl)) {
            holder.ivImage.setVisibility(View.GONE);
        } else {
            // Visibility is set in both branches so that a holder reused from an image-less row
            // shows its image again.
            holder.ivImage.setVisibility(View.VISIBLE);
            mImageLoader.displayImage(imageUrl, holder.ivImage, mOptions, mListener);
        }
        holder.tvPubTitle.setText(item.getPubTitle());
        holder.tvPubTime.setText(item.getPubTime());
        holder.tvPubIntro.setText(item.getPubIntroduce());
    }

    static class ViewHolder extends AbstractAdapter.Holder {

        @Bind(R.id.tv_pub_time)
        TextView tvPubTime;
        @Bind(R.id.tv_pub_title)
        TextView tvPubTitle;
        @Bind(R.id.tv_pub_intro)
        TextView tvPubIntro;
        @Bind(R.id.iv_image)
        ImageView ivImage;


        public ViewHolder(LayoutInflater inflater, int resource, ViewGroup root) {
            super(inflater, resource, root);
        }

    }

}
