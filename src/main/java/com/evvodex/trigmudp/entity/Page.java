/*
 * Plain holder for local paging state, the current page index and the page size, with no checks on
 * either value.
 */
package com.evvodex.trigmudp.entity;

/**
 * 本地分页信息：当前页、每页数量
 */
public class Page {
	private int currentPage;
	private int pageNum;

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
}
