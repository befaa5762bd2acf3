/*
 * Shows a locally paged list with the pull gesture disabled. Each time the last row becomes
 * visible, the page counter in mPage is advanced and the subclass's getPageDatas returns that page
 * synchronously, which is appended. The first empty page sets mIsHasNoMoreData and ends paging for
 * good. onAttach creates mPage, onCreateView finds the list and loading helper, and
 * onActivityCreated wires the adapter and listeners, so these lifecycle steps must run in that
 * order.
 */
package com.evvodex.trigmudp.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.evvodex.trigmudp.R;
import com.evvodex.trigmudp.adapter.AbstractAdapter;
import com.evvodex.trigmudp.constants.Constants;
import com.evvodex.trigmudp.custom.LoadingTipLayout;
import com.evvodex.trigmudp.entity.AbstractTableData;
import com.evvodex.trigmudp.entity.Page;
import com.evvodex.trigmudp.util.ListViewLoadingHelper;
import com.evvodex.trigmudp.util.StringUtil;

import java.util.List;

public abstract class AbstractTableFragment<T extends AbstractTableData> extends AbstractFragment<T> implements
		AdapterView.OnItemClickListener, PullToRefreshBase.OnLastItemVisibleListener {
	protected PullToRefreshListView mRefreshListView;
	/**
	 * Starts at Constants.FIRST_PAGE_INDEX with Constants.PAGE_NUM rows per page; getPageDatas is
	 * expected to read it.
	 */
	protected Page mPage;
	protected boolean mIsHasNoMoreData;
	private ListViewLoadingHelper mLoadingHelper;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		mPage = new Page();
		mPage.setCurrentPage(Constants.FIRST_PAGE_INDEX);
		mPage.setPageNum(Constants.PAGE_NUM);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View layout = inflater.inflate(R.layout.fragment_pull_to_refresh, container, false);
		mRefreshListView = ButterKnife.findById(layout, R.id.list);
		mRefreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
		mLoadingHelper = new ListViewLoadingHelper((LoadingTipLayout) layout
				.findViewById(R.id.layout_loading_tip), mRefreshListView
				.getRefreshableView(), true);
		return layout;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		mRefreshListView.setAdapter(getAdapter());
		mLoadingHelper.setEmptyData();
		mRefreshListView.setOnItemClickListener(this);
		mRefreshListView.setOnLastItemVisibleListener(this);
	}

	/**
	 * 获取数据
	 */
	public abstract List<T> getPageDatas();

	public abstract AbstractAdapter<T> getAdapter();

	@Override
	public void onLastItemVisible() {
		if (mIsHasNoMoreData) {
			return;
		}
		// The page is advanced before fetching, so the first scroll asks for the page after
		// FIRST_PAGE_INDEX, and an empty page still leaves the counter advanced.
		mPage.setCurrentPage(mPage.getCurrentPage() + 1);
		setLoadingMoreLayoutStart(mRefreshListView.getRefreshableView());
		List<T> loadMoreDatas = getPageDatas();
		if (StringUtil.isCollectionsNotEmpty(loadMoreDatas)) {
			getAdapter().addToLast(loadMoreDatas);
			setLoadingMoreLayoutComplete(mRefreshListView.getRefreshableView());
		} else {
			// Once a page comes back empty, mIsHasNoMoreData stays true and later scrolls ask for
			// no further page.
			mIsHasNoMoreData = true;
			setLoadingMoreLayoutHasNoMoreData(mRefreshListView.getRefreshableView());
		}
	}

	/**
	 * Both search callbacks do nothing, since pull was disabled in onCreateView.
	 */
	@Override
	public void searchBarBeginEditing() {

	}

	@Override
	public void searchBarCancelButtonClicked() {

	}
}
