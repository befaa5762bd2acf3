/*
 * Pager adapter with one page per data item: each page is inflated from item_news_picture, shows
 * the item's title and loads its picture URL through the shared ImageLoader, using default options
 * and a listener that animates each image's first display. An optional click listener is attached
 * to each page's image. Because getItemPosition always returns POSITION_NONE, a data refresh
 * rebuilds every page instead of keeping old ones.
 */
package com.evvodex.trigmudp.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.evvodex.trigmudp.DeveloperApplication;
import com.evvodex.trigmudp.R;
import com.evvodex.trigmudp.entity.INewsPictureData;
import com.evvodex.trigmudp.util.AnimateFirstDisplayListener;
import com.evvodex.trigmudp.util.ImageLoaderConfigUtil;
import com.evvodex.trigmudp.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 新闻图片的适配器，构造方法是一个图片数据的集合
 */

public class NewsPicturePagerAdapter<T extends INewsPictureData> extends PagerAdapter {

    protected Context mContext;
    /*图片加载*/
    protected ImageLoader mImageLoader;
    /*图片的配置选项*/
    private DisplayImageOptions mOptions;
    private ImageLoadingListener mAnimateFirstListener;
    private List<T> mDatas;
    /*Item的点击监听回调*/
    private OnPictureClickedListener mOnPictureClickedListener;

    /**
     * Set this before pages are created; pages made earlier keep no click handler.
     */
    public void setOnPictureClickedListener(OnPictureClickedListener onPictureClickedListener) {
        this.mOnPictureClickedListener = onPictureClickedListener;
    }

    /*获取数据源*/
    public List<T> getDatas() {
        return mDatas;
    }

    /*刷新数据源*/
    public void notifyDatasetChanged(List<T> datas) {
        // Clears the list currently held, which may be the caller's list, before replacing it;
        // the same list passed back from getDatas() is kept as it is.
        if (datas != mDatas) {
            // If the new list is null or empty, mDatas stays this cleared list and the pager shows
            // no pages.
            mDatas.clear();
        }
        if (StringUtil.isCollectionsNotEmpty(datas)) {
            // A non-empty list is kept by reference, not copied.
            mDatas = datas;
        }
        notifyDataSetChanged();
    }

    /*初始化相关信息*/
    public NewsPicturePagerAdapter(Context context, List<T> urls) {
        mContext = context;
        // Only null is replaced; an empty list is kept by reference, unlike the expandable
        // adapter, which replaces it.
        if (urls != null) {
            mDatas = urls;
        } else {
            mDatas = new ArrayList<T>();
        }
        // Reads the application singleton, so the adapter can only be built after the
        // application's onCreate has run.
        mOptions = ImageLoaderConfigUtil.getDefaultDisplayImageOptions(DeveloperApplication.getInstance(), R.drawable.ic_default);
        // One listener instance is shared by all pages.
        mAnimateFirstListener = new AnimateFirstDisplayListener();
        mImageLoader = ImageLoader.getInstance();
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key object, so identity comparison
        // is enough.
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // Makes ViewPager destroy and recreate each page after notifyDataSetChanged, so replaced
        // data is shown.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view added in instantiateItem, since that view is the object.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Inflated with the application context and no root; the container supplies layout params
        // when the view is added.
        View view = View.inflate(DeveloperApplication.getInstance(), R.layout.item_news_picture, null);
        final ImageView ivNews = (ImageView) view.findViewById(R.id.iv_item_news);
        TextView tvNews = (TextView) view.findViewById(R.id.tv_item_news);

        T data = mDatas.get(position);
        tvNews.setText(data.getNewsTitle());
        mImageLoader.displayImage(data.getPictureUrl(), ivNews, mOptions, mAnimateFirstListener);
        if (mOnPictureClickedListener != null) {
            ivNews.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the position captured when this page was created.
                    mOnPictureClickedListener.onPictureClicked(ivNews,position);
                }
            });
        }
        container.addView(view);
        return view;
    }

    /*Item的点击监听回调*/
    public interface OnPictureClickedListener {
        void onPictureClicked(ImageView imageView,int position);
    }
}
