/*
 * Shows the tip layout as a ListView's empty view only while the list has no rows, so refreshing a
 * list that already has data leaves its rows visible. A failed load is shown regardless of the
 * list's contents.
 */
package com.evvodex.trigmudp.util;

import android.widget.ListView;

import com.evvodex.trigmudp.custom.LoadingTipLayout;

public class ListViewLoadingHelper extends AbstractLoadingHelper {
	private ListView mListView;
	private boolean mIsHasPullToRefresh;
	
	public ListViewLoadingHelper(LoadingTipLayout tipLayout, ListView listView , boolean isHasPullToRefresh) {
		super(tipLayout);
		this.mListView = listView;
		this.mIsHasPullToRefresh = isHasPullToRefresh;
	}

	private void setEmptyView() {
		if(mListView != null) {
			mListView.setEmptyView(mTipLayout); //mListView.getEmptyView()与mTipLayout为同一对象
		}
	}
	
	/**
	 * True only when the adapter is missing or empty and the header count is the expected one: one
	 * for a pull-to-refresh list, zero otherwise. For example, a pull-to-refresh list with two
	 * headers never counts as empty.
	 */
	private boolean isAdapterEmpty() {
		// 如果适配器没数据，显示页面加载提示
		int headerViewCount = 0;
		
		if (mIsHasPullToRefresh) {
			// 具有下拉刷新的listview一般会自带一个headerview
			if (mListView.getHeaderViewsCount() == 1) {
				headerViewCount = 1;
			}
		} else {
			if (mListView.getHeaderViewsCount() == 0) {
				headerViewCount = 1;
			}
		}
		
		return (mListView.getAdapter() == null || mListView.getAdapter().isEmpty()) && headerViewCount == 1;
	}
	
	@Override
	public void setLoading() {
		setEmptyView();

		if (isAdapterEmpty()) {
			mTipLayout.setLoading();
		}
	}

	@Override
	public void setLoadFailed() {
		setEmptyView();
		
		mTipLayout.setLoadFailed();
	}

	@Override
	public void setEmptyData() {
		setEmptyView();

		if (isAdapterEmpty()) {
			mTipLayout.setEmptyData();
		} else {
			removeEmptyView();
		}
	}

	/**
	 * 移除加载提示
	 */
	public void removeEmptyView() {
		mTipLayout.dismissLoadingLayout();
		mListView.setEmptyView(null); //去掉mTipLayout
	}
	
}
