/*
 * Shared base for the app's list fragments. It keeps the context and a reusable load-more footer,
 * and fires a one-time hook the first time the page is both built and visible. It also builds an
 * optional search-bar or picture-carousel header, chosen by the subclass. Subclasses call
 * initHeaderView from their own view setup, toggle the footer through the setLoadingMore methods
 * while paging, and use postRefreshComplete to end a pull-to-refresh gesture on a later
 * message-loop turn.
 */
package com.evvodex.trigmudp.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.imbryk.viewPager.LoopViewPager;
import com.evvodex.trigmudp.DeveloperApplication;
import com.evvodex.trigmudp.R;
import com.evvodex.trigmudp.custom.ClearEditText;
import com.evvodex.trigmudp.custom.RightCirclePageIndicator;
import com.evvodex.trigmudp.util.ActivityUtil;

public abstract class AbstractFragment<T> extends Fragment {
    protected Context mContext;
    protected ClearEditText mSearchBar;
    protected TextView mTvCancel;
    protected RightCirclePageIndicator mIndicator;
    protected LoopViewPager mVpPictureHeader;
    /**
     * One footer view, inflated per attach and shared by the three setLoadingMore methods, which
     * attach it, relabel it or detach it.
     */
    protected View mLoadingMoreLayout;
    /**
     * True until userFirstVisibleHint has run once; setUserVisibleHint and onResume both check and
     * clear it, so the hook fires a single time per instance.
     */
    private boolean mIsUserFirstVisibleHint = true;

    /**
     * Hook, empty here, called once when the fragment is first visible with a view; the expandable
     * subclass uses it to start its first refresh.
     */
    protected void userFirstVisibleHint() {

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mContext = activity;
        mLoadingMoreLayout = LayoutInflater.from(activity).inflate(R.layout.loading_more, null);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can arrive before onCreateView, as ViewPager does for neighbouring
        // pages; the view check defers the hook to onResume in that case.
        if (mIsUserFirstVisibleHint && isVisibleToUser && getView() != null) {// 页面加载后的第一次显示下
            userFirstVisibleHint();
            mIsUserFirstVisibleHint = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Covers a fragment that was already visible when it resumed, where no later
        // setUserVisibleHint(true) would come.
        if (mIsUserFirstVisibleHint && getUserVisibleHint()) {
            userFirstVisibleHint();
            mIsUserFirstVisibleHint = false;
        }
    }

    public enum HeaderViewType {
        HeaderViewTypeNone, HeaderViewTypeSeachBar, HeaderViewTypePicture
    }

    protected int getNumberOfNewsPictures(){
        return 0;
    }

    /**
     * The adapter is used only for the picture header; the search bar ignores it, and
     * HeaderViewTypeNone adds nothing.
     */
    protected void initHeaderView(View layout,PagerAdapter adapter){
        switch(getHeaderViewType()){
            case HeaderViewTypeNone:
                break;
            case HeaderViewTypeSeachBar:
                initSearchBar(layout);
                break;
            case HeaderViewTypePicture:
                initPicture(layout,adapter);
                break;
        }
    }

    /**
     * Headers go on the inner list of a pull-to-refresh wrapper as non-selectable rows; any other
     * view type under R.id.list gets no header.
     */
    private void addHeaderViewToList(View layout,View headerView) {
        ViewGroup list = (ViewGroup) layout.findViewById(R.id.list);
        if (list instanceof PullToRefreshListView) {// 区分添加头的类型，取决于创建什么样的列表
           ((PullToRefreshListView) list).getRefreshableView().addHeaderView(headerView, null, false);
        } else if (list instanceof PullToRefreshExpandableListView) {
            ((PullToRefreshExpandableListView) list).getRefreshableView().addHeaderView(headerView, null, false);
        }
    }

    private void initPicture(View layout,PagerAdapter adapter) {
        View layoutPictureHeader = LayoutInflater.from(DeveloperApplication.getInstance()).inflate(R.layout.layout_header_picture, null);
        mVpPictureHeader = (LoopViewPager) layoutPictureHeader.findViewById(R.id.vp_picture_header);
        mVpPictureHeader.setAdapter(adapter);
        mIndicator = (RightCirclePageIndicator) layoutPictureHeader.findViewById(R.id.picture_header_indicator);
        addHeaderViewToList(layout, layoutPictureHeader);
        // The indicator is bound after the pager has its adapter.
        mIndicator.setViewPager(mVpPictureHeader);
    }

    public abstract HeaderViewType getHeaderViewType();

    public void searchBarCancelButtonClicked() {
    }

    public void  searchBarBeginEditing(){

    }

    private void initSearchBar(View layout) {
        View layoutSearchBar = LayoutInflater.from(getActivity()).inflate(
                R.layout.layout_search_bar, null);

        mSearchBar = (ClearEditText) layoutSearchBar.findViewById(R.id.et_search_bar);

        mTvCancel = (TextView) layoutSearchBar.findViewById(R.id.tv_cancel);
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the box had focus, clearing it also triggers the focus listener's keyboard
                // hiding; the text is cleared before the subclass callback, so the callback sees
                // an empty box.
                mSearchBar.clearFocus();
                ActivityUtil.hiddenKeyboard(getActivity());
                mTvCancel.setVisibility(View.GONE);
                mSearchBar.setText("");
                searchBarCancelButtonClicked();
            }
        });

        mSearchBar.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {// 搜索框获得了焦点
                    mTvCancel.setVisibility(View.VISIBLE);
                    searchBarBeginEditing();
                } else {
                    // The hide is handed to ActivityUtil.postDelayed with zero delay rather than
                    // called inline within the focus change.
                    ActivityUtil.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ActivityUtil.hiddenKeyboard(getActivity());
                        }
                    }, 0);
                }
            }
        });

        addHeaderViewToList(layout, layoutSearchBar);
    }

    public abstract CharSequence getPageTitle();

    protected void setLoadingMoreLayoutStart(ListView refreshView) {
        // A count of one is read as the list's own footer only, and more than one as this loading
        // row already attached, so the row is added only in the first case.
        if (refreshView.getFooterViewsCount() == 1) {// 判断是否存在尾视图
            mLoadingMoreLayout.findViewById(R.id.pb_loading_more).setVisibility(View.VISIBLE);
            ((TextView) mLoadingMoreLayout.findViewById(R.id.tv_loading_more)).setText(R.string.pull_to_refresh_refreshing_label);
            refreshView.addFooterView(mLoadingMoreLayout, null, false);
        }
    }

    // 没有更多数据完成
    protected void setLoadingMoreLayoutHasNoMoreData(ListView refreshView) {
        if (refreshView.getFooterViewsCount() == 1) {
            mLoadingMoreLayout.findViewById(R.id.pb_loading_more).setVisibility(View.GONE);
            ((TextView) mLoadingMoreLayout.findViewById(R.id.tv_loading_more)).setText(R.string.has_no_more_data);
            refreshView.addFooterView(mLoadingMoreLayout, null, false);
        } else if (refreshView.getFooterViewsCount() > 1) {
            mLoadingMoreLayout.findViewById(R.id.pb_loading_more).setVisibility(View.GONE);
            ((TextView) mLoadingMoreLayout.findViewById(R.id.tv_loading_more)).setText(R.string.has_no_more_data);
        }
    }

    protected void setLoadingMoreLayoutComplete(ListView refreshView) {
        // Removes the row only when it is counted on top of the baseline footer, following the
        // rule in setLoadingMoreLayoutStart.
        if (refreshView.getFooterViewsCount() > 1) {// 不能为==1
            refreshView.removeFooterView(mLoadingMoreLayout);
        }
    }

    protected void postRefreshComplete(final PullToRefreshListView refreshView) {
        // new Handler() binds to the calling thread's Looper, so this must run on a looper thread,
        // normally the UI thread. Posting lets the current refresh callback finish before the
        // wrapper is told the refresh is complete.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                refreshView.onRefreshComplete();
            }
        });
    }

    protected void postRefreshComplete(final PullToRefreshExpandableListView refreshExpandableListView) {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                refreshExpandableListView.onRefreshComplete();
            }
        });
    }
}
