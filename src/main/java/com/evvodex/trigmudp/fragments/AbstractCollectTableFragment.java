/*
 * Base for fragments that show a swipe list filled page by page. Attaching resets paging to the
 * first page, and creating the view inflates the swipe list with its loading tip. Once the
 * activity exists, the subclass adapter and listeners are wired in. Reaching the last row asks the
 * subclass for the next page synchronously and either appends it or marks the list as exhausted.
 */
package com.evvodex.trigmudp.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.evvodex.trigmudp.R;
import com.evvodex.trigmudp.adapter.AbstractAdapter;
import com.evvodex.trigmudp.constants.Constants;
import com.evvodex.trigmudp.custom.LoadingTipLayout;
import com.evvodex.trigmudp.custom.SwipeListView;
import com.evvodex.trigmudp.entity.Page;
import com.evvodex.trigmudp.util.ListViewLoadingHelper;
import com.evvodex.trigmudp.util.StringUtil;

import java.util.List;

public abstract class AbstractCollectTableFragment<T> extends AbstractFragment<T> implements AdapterView.OnItemClickListener, SwipeListView.OnLastItemVisibleListener, SwipeListView.onRightItemClickListener {
    protected SwipeListView mSwipeListView;
    protected Page mPage;
    private ListViewLoadingHelper mLoadingHelper;
    /**
     * Set once a page comes back empty; after that onLastItemVisible returns at once. Nothing in
     * this class clears it.
     */
    protected boolean mIsHasNoMoreData;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Runs after the parent onAttach, so paging starts over on every attach.
        mPage = new Page();
        // 初始化分页信息
        mPage.setCurrentPage(Constants.FIRST_PAGE_INDEX);
        mPage.setPageNum(Constants.PAGE_NUM);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_swipe_list, container, false);
        mSwipeListView = ButterKnife.findById(layout, R.id.list);
        mLoadingHelper = new ListViewLoadingHelper((LoadingTipLayout) layout.findViewById(R.id.layout_loading_tip), mSwipeListView, false);
        initHeaderView(layout, null);
        return layout;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mSwipeListView.setAdapter(getAdapter());
        mSwipeListView.setOnItemClickListener(this);
        mSwipeListView.setOnLastItemVisibleListener(this);
        mLoadingHelper.setEmptyData();
    }

    @Override
    public void onLastItemVisible() {
        if (mIsHasNoMoreData) {
            return;
        }
        // The page number advances before the fetch, so getPageDatas reads the page to load:
        // starting from FIRST_PAGE_INDEX, the first scroll to the bottom asks for FIRST_PAGE_INDEX
        // + 1.
        mPage.setCurrentPage(mPage.getCurrentPage() + 1);
        setLoadingMoreLayoutStart(mSwipeListView);
        List<T> loadMoreDatas = getPageDatas();
        if (StringUtil.isCollectionsNotEmpty(loadMoreDatas)) {
            getAdapter().addToLast(loadMoreDatas);
            setLoadingMoreLayoutComplete(mSwipeListView);
        } else {
            // An empty result ends paging and shows the no-more-data footer; the counter stays at
            // the page that came back empty.
            mIsHasNoMoreData = true;
            setLoadingMoreLayoutHasNoMoreData(mSwipeListView);
        }
    }

    public abstract List<T> getPageDatas();

    public abstract AbstractAdapter<T> getAdapter();

    @Override
    public void searchBarBeginEditing() {
    }

    @Override
    public void searchBarCancelButtonClicked() {
    }
}
