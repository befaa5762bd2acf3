package com.evvodex.trigmudp.fragments;

import com.evvodex.trigmudp.entity.LoadMoreData;
import com.evvodex.trigmudp.entity.PullToRefreshData;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Contract for lists cached in a local database and synced from the server by sync time.
 */
public interface IRequestListPageFromDB<T> extends IRequestListCommon<T> {
    /**
     * 添加下拉刷新的请求参数
     *
     * @param data
     * @throws JSONException
     */
    public void addPullToRefreshParameters(JSONObject data) throws JSONException;

    /**
     * 添加加载更多的请求参数
     *
     * @param data
     * @throws JSONException
     */
    public void addLoadMoreParameters(JSONObject data) throws JSONException;

    /**
     * 删除冗余数据
     *
     * @param data
     */
    public void deleteDatas(JSONObject data) throws JSONException;

    /**
     * 将服务器返回的数据保存到本地数据库
     *
     * @param datas
     */
    public void saveDatas(List<T> datas);

    /**
     * 将服务器返回的数据保存或更新到本地数据库
     *
     * @param pageDataObject
     * @throws JSONException
     */
    public void saveOrUpdateDatas(JSONObject pageDataObject) throws JSONException;

    /**
     * 从本地数据库分页获取数据
     *
     * @param minimumOfLoadMore 界面上最后一条数据的排序值（第一页时为null）
     * @param excludeDatas      该minimumOfLoadMore在界面上已经有的数据（查询时排除）
     * @param loadMoreNum       每次加载的数量
     */
    public List<T> getListT(String minimumOfLoadMore, List<T> excludeDatas, int loadMoreNum);

    /**
     * 清除本地数据及上次同步时间
     */
    public void clearDatasAndLastSyncTime();

    /**
     * 解析json数据
     *
     * @param data
     */
    public List<T> parseListFromJSON(JSONObject data);

    /**
     * 检验本地上次同步时间的有效性
     *
     * @param lastSyncTime
     */
    public boolean checkTheTimeValidity(String lastSyncTime);

    /**
     * 获取用于加载更多的Data
     */
    public LoadMoreData getLoadMoreData();

    /**
     * 获取用于下拉刷新的Data
     */
    public PullToRefreshData getPullToRefreshData();

    /**
     * 保存本地同步时间
     *
     * @param dataObject
     * @param isPullToRefresh
     * @throws JSONException
     */
    public void saveSyncTime(JSONObject dataObject, boolean isPullToRefresh) throws JSONException;

    /**
     * 获取已保存在本地的数据的上次同步时间
     */
    public String getLastSyncTimeOfData();

    /**
     * 刷新后获取下拉刷新的标签
     *
     * @param lastSyncTime
     */
    public String getPullToRefreshTitle(String lastSyncTime);
}
