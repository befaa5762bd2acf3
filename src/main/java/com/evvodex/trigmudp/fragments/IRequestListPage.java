/*
 * Paged variant of the server list contract, with the same request-field, timestamp and label
 * hooks as IRequestList. Its refresh data is a RefreshPageData, and its parser is told through
 * isRefresh whether the reply came from a refresh. getAdapter is redeclared with the same return
 * type as in IRequestListCommon, so implementers see one method.
 */
package com.evvodex.trigmudp.fragments;

import com.evvodex.trigmudp.adapter.AbstractAdapter;
import com.evvodex.trigmudp.entity.RefreshPageData;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public interface IRequestListPage<T> extends IRequestListCommon<T> {
    /**
     * 获得AbstractAdapter
     */
    @Override
    public AbstractAdapter<T> getAdapter();

    /**
     * 封装RequestParams参数
     *
     * @param data
     * @throws JSONException
     */
    public void addRequestParamsToData(JSONObject data) throws JSONException;

    /**
     * 获得RefreshPageData
     */
    public RefreshPageData getRefreshData();

    /**
     * 从服务器返回的数据解析成集合
     *
     * @param data
     * @param isRefresh
     */
    public List<T> parseListFromJSON(JSONObject data, boolean isRefresh);

    /**
     * 获取下拉刷新的时间（服务器的时间戳）
     *
     * @param data
     */
    public String getLastUpdateTime(JSONObject data);

    /**
     * 刷新后获取下拉刷新的标签
     *
     * @param lastUpdateTime
     */
    public String getPullToRefreshTitle(String lastUpdateTime);
}
