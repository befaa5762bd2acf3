/*
 * Reports the end of the list once scrolling settles. onScroll records whether the last item is in
 * view, and onScrollStateChanged fires the listener only when the state becomes idle with that
 * flag set, so a fling past the end gives one call per stop rather than one per frame.
 */
package com.evvodex.trigmudp.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * 列表：滑动停止时如果最后一条可见，通知OnLastItemVisibleListener（用于加载更多）
 */
public class SwipeListView extends ListView {

    /*最后一条数据可见*/
    public interface OnLastItemVisibleListener {
        void onLastItemVisible();
    }

    /*条目右侧按钮被点击*/
    public interface onRightItemClickListener {
        void onRightItemClick(View v, int position);
    }

    private OnLastItemVisibleListener mOnLastItemVisibleListener;
    /**
     * Updated on every onScroll and read only when scrolling goes idle.
     */
    private boolean mLastItemVisible;

    public SwipeListView(Context context) {
        super(context);
        init();
    }

    public SwipeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SwipeListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // This is the list's single scroll listener; a later setOnScrollListener call from outside
        // would replace it and stop these callbacks.
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE && mLastItemVisible && mOnLastItemVisibleListener != null) {
                    mOnLastItemVisibleListener.onLastItemVisible();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // 与PullToRefresh相同：最后一条（不算尾视图）可见即可
                mLastItemVisible = totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount - 1;
            }
        });
    }

    public void setOnLastItemVisibleListener(OnLastItemVisibleListener listener) {
        mOnLastItemVisibleListener = listener;
    }
}
