/*
 * Adds paging to the refresh state: the current page, the page size, and a flag marking that the
 * last page has been reached. The setters store values exactly as given.
 */
package com.evvodex.trigmudp.entity;

/**
 * 分页的下拉刷新列表：当前页、每页数量、是否没有更多数据
 */
public class RefreshPageData extends RefreshData {
	private int currentPage;
	private int pageNum;
	private boolean noMoreData;

	public int getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public int getPageNum() {
		return pageNum;
	}

	public void setPageNum(int pageNum) {
		this.pageNum = pageNum;
	}

	public boolean isNoMoreData() {
		return noMoreData;
	}

	public void setNoMoreData(boolean noMoreData) {
		this.noMoreData = noMoreData;
	}
}
