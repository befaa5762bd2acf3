/*
 * Shows the user's collected news items in a list and reuses the item_campus_news row layout.
 * onCreateViewHolder builds each row and bindViewHolder fills it. Title and description are always
 * written, while the publish date and image appear only for items whose isPic flag marks a
 * picture. As in the news list, only the first of several semicolon-separated image URLs is shown.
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
import com.evvodex.trigbjczy.entity.CollectionData;
import com.evvodex.trigbjczy.util.DefaultAnimateFirstDisplayListener;
import com.evvodex.trigbjczy.util.DefaultDisplayImageOptions;
import com.evvodex.trigmudp.adapter.AbstractAdapter;
import com.evvodex.trigmudp.util.StringUtil;

import java.util.List;

/**
 * @Description: TODO(我的收藏（新闻）的适配器)
 */
public class CollectionAdapter extends AbstractAdapter<CollectionData> {

    /**
     * Initialized after AbstractAdapter's constructor runs, so it sees the mContext that
     * constructor set.
     */
    private DisplayImageOptions mOptions = DefaultDisplayImageOptions.getDefaultDisplayImageOptions(mContext);
    private ImageLoadingListener mListener = new DefaultAnimateFirstDisplayListener();
    protected ImageLoader mImageLoader = ImageLoader.getInstance();

    public CollectionAdapter(Context context, List<CollectionData> datas) {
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
    public void bindViewHolder(Holder viewHolder, CollectionData item, ViewGroup parent, int position, int viewType) {
        ViewHolder holder = (ViewHolder) viewHolder;
        String imageUrl = item.getConPic();
        if (StringUtil.isStringNotEmpty(imageUrl)) {
            // For "a.jpg;b.jpg" only "a.jpg" is kept.
            imageUrl = imageUrl.split(";")[0];
        }
        //1表示有图片
        if ("1".equals(item.getIsPic())) {
            // A flagged item whose first URL is empty still hides the image but keeps its date
            // visible.
            if (StringUtil.isStringEmpty(imageUrl)) {
                holder.ivImage.setVisibility(View.GONE);
            } else {
                holder.ivImage.setVisibility(View.VISIBLE);
                mImageLoader.displayImage(imageUrl, holder.ivImage, mOptions, mListener);
            }
            holder.tvPubTime.setVisibility(View.VISIBLE);
            holder.tvPubTime.setText(item.getConPubdate());
        } else {
            holder.tvPubTime.setVisibility(View.GONE);
            holder.ivImage.setVisibility(View.GONE);
        }

        holder.tvPubTitle.setText(item.getConTitle());
        holder.tvPubIntro.setText(item.getConDesc().trim().replace("　", ""));
    }

    static class ViewHolder extends AbstractAdapter.Holder {

        @Bind(R.id.tv_pub_intro)
        TextView tvPubIntro;
        @Bind(R.id.tv_pub_title)
        TextView tvPubTitle;
        @Bind(R.id.tv_pub_time)
        TextView tvPubTime;
        @Bind(R.id.iv_image)
        ImageView ivImage;

        public ViewHolder(LayoutInflater inflater, int resource, ViewGroup root) {
            super(inflater, resource, root);
        }

    }

}
