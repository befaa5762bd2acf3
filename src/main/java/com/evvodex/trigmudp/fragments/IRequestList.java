/*
 * Hooks for a list fetched from the server in one request: the caller adds request fields to a
 * JSON object, posts using RefreshData, parses the reply into items and turns the server timestamp
 * into the pull-to-refresh label. Shared adapter and HTTP hooks come from IRequestListCommon.
 */
package com.evvodex.trigmudp.fragments;

import com.evvodex.trigmudp.entity.RefreshData;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public interface IRequestList<T> extends IRequestListCommon<T> {
    /**
     * 封装RequestParams参数
     *
     * @param data
     * @throws JSONException
     */
    public void addRequestParamsToData(JSONObject data) throws JSONException;

    /**
     * 获得RefreshData
     */
    public RefreshData getRefreshData();

    /**
     * 从服务器返回的数据解析成集合
     *
     * @param data
     */
    public List<T> parseListFromJSON(JSONObject data);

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
