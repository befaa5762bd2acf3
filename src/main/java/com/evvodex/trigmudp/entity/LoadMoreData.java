/*
 * Adds a per-load item count, pageNum, to the PullToRefreshData request state.
 */
package com.evvodex.trigmudp.entity;

/**
 * 加载更多的请求：每次加载的数量
 */
public class LoadMoreData extends PullToRefreshData {
	private int pageNum;

	public int getPageNum() {
		return pageNum;
	}

	public void setPageNum(int pageNum) {
		this.pageNum = pageNum;
	}
}
