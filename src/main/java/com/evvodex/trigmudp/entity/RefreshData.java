/*
 * Extends PullToRefreshData with a loading flag and a last-refresh label.
 */
package com.evvodex.trigmudp.entity;

/**
 * 下拉刷新列表的请求状态：是否正在加载、上次刷新时间
 */
public class RefreshData extends PullToRefreshData {
	private boolean loading;
	/**
	 * Starts as an empty string rather than null until a refresh time is set.
	 */
	private String lastUpdateTime = "";

	public boolean isLoading() {
		return loading;
	}

	public void setLoading(boolean loading) {
		this.loading = loading;
	}

	public String getLastUpdateTime() {
		return lastUpdateTime;
	}

	public void setLastUpdateTime(String lastUpdateTime) {
		this.lastUpdateTime = lastUpdateTime;
	}
}
