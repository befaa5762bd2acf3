/*
 * Shows a pull-to-refresh list backed by a local database that is synced with a server, with an
 * optional picture header pager that holds some rows from the first page. Reaching the last item
 * first pages more rows out of the database after the last shown order value. It asks the server
 * to load more only when the database returns nothing, or when the sync time is missing or fails
 * checkTheTimeValidity. A pull-down asks the server for changes, saves and deletes rows, then
 * rebuilds the list from the database's first page. The mIsLoading flag is shared by both paths,
 * and onCreateView must find the list before onActivityCreated wires the adapter and listeners.
 */
package com.evvodex.trigmudp.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.evvodex.trigmudp.DeveloperApplication;
import com.evvodex.trigmudp.R;
import com.evvodex.trigmudp.adapter.NewsPicturePagerAdapter;
import com.evvodex.trigmudp.constants.Constants;
import com.evvodex.trigmudp.entity.AbstractTableData;
import com.evvodex.trigmudp.util.AbstractAsyncHttpResponseHandler;
import com.evvodex.trigmudp.util.ActivityUtil;
import com.evvodex.trigmudp.util.NetworkUtil;
import com.evvodex.trigmudp.util.StringUtil;
import com.evvodex.trigmudp.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses supply the database, network, parsing and sync-time hooks through
 * IRequestListPageFromDB; mVpPictureHeader, getHeaderViewType and the footer helpers are inherited
 * from AbstractFragment.
 */
public abstract class AbstractRefreshPageWithDBFragment<T extends AbstractTableData> extends AbstractFragment<T> implements AdapterView.OnItemClickListener, IRequestListPageFromDB<T> {
    protected PullToRefreshListView mRefreshListView;
    /**
     * Set only when a server load-more reply arrives; onFinish reads it to choose between the
     * footer's no-more-data and complete states.
     */
    private boolean mIsHasNoMoreData;
    /**
     * True from the start of a database or server load until it completes; it blocks scroll loads
     * and pulls on a non-empty list.
     */
    private boolean mIsLoading;
    /**
     * When false, reaching the last item starts no load at all.
     */
    private boolean mIsLoadMoreEnabled = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
        addListener();
    }

    protected void isLoadMoreEnabled(boolean isLoadMoreEnabled) {
        mIsLoadMoreEnabled = isLoadMoreEnabled;
    }

    @Override
    protected void userFirstVisibleHint() {
        super.userFirstVisibleHint();
        // Shows the refreshing header, which calls the OnRefreshListener set in addListener, so
        // the first visible moment triggers the first load.
        mRefreshListView.setRefreshing();
    }

    private void initData() {
        mRefreshListView.setAdapter(getAdapter());
    }

    /**
     * 从数据库加载更多
     *
     * @param isFromPullToRefresh 是否来自下拉刷新
     */
    private void loadMoreDatasFromDB(boolean isFromPullToRefresh) {
        // Set before any work so a second last-item event during a synchronous database read
        // cannot start another load.
        mIsLoading = true;
        // A pull already shows its own header indicator, so the loading-more footer is shown only
        // for the scroll path.
        if (!isFromPullToRefresh) {
            setLoadingMoreLayoutStart(mRefreshListView.getRefreshableView());
        }
        String lastSyncTimeOfData = getLastSyncTimeOfData();
        // The database is used only when a sync time exists and the subclass accepts it; otherwise
        // cached rows and the sync time are cleared, and the page is fetched from the server.
        if (StringUtil.isStringNotEmpty(lastSyncTimeOfData) && checkTheTimeValidity(getLastSyncTimeOfData())) {
            String minimumOfLoadMore = getMinimumOfLoadMoreFromListView();
            // At least one database row ends the load here without a network call; an empty result
            // falls through to the server request.
            if (refreshDatasWithMinimumOfLoadMore(minimumOfLoadMore)) {
                mIsLoading = false;
                if (isFromPullToRefresh) {
                    postRefreshComplete(mRefreshListView);
                } else {
                    setLoadingMoreLayoutComplete(mRefreshListView.getRefreshableView());
                }
                return;
            }
        } else {
            clearDatasAndLastSyncTime();
        }
        // When offline, the indicator is ended without touching mIsHasNoMoreData, so a later
        // scroll can try again.
        if (!NetworkUtil.isNetworkConnect(DeveloperApplication.getInstance())) {
            ToastUtil.showAlertMessage(DeveloperApplication.getInstance(), R.string.network_disconnect);
            mIsLoading = false;
            if (isFromPullToRefresh) {
                postRefreshComplete(mRefreshListView);
            } else {
                setLoadingMoreLayoutComplete(mRefreshListView.getRefreshableView());
            }
        } else {
            requestServerLoadingMore(isFromPullToRefresh);
        }
    }

    /**
     * 请求服务器下拉刷新数据
     */
    private void requestServerPullToRefresh() {
        // Set before the delayed post so that scroll loads stay blocked during the
        // Constants.DEFAULT_NETWORK_DELAY_MILLS wait.
        mIsLoading = true;
        ActivityUtil.postDelayed(new Runnable() {
            @Override
            public void run() {
                JSONObject data = new JSONObject();
                AbstractAsyncHttpResponseHandler responseHandler = null;
                try {
                    // A fresh handler is created for each request from the class given by
                    // getResponseHandler.
                    responseHandler = getResponseHandler().newInstance();
                    addPullToRefreshParameters(data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getAsyncHttpClientBuilder().post(getPullToRefreshData().getPath(), getRequestParamsBuilder().getRequestParams(DeveloperApplication.getInstance(), getPullToRefreshData().getPacketNo(), data.toString()), responseHandler.setOnSuccessListener(new AbstractAsyncHttpResponseHandler.OnSuccessListener() {

                    @Override
                    public void onSuccess(String code, String message, JSONObject dataObject, JSONObject responseObject) {
                        try {
                            // The sync time is saved with isPullToRefresh true before the
                            // emptiness check, so an empty reply still updates it.
                            saveSyncTime(dataObject, true);
                            if (StringUtil.isJSONObjectNotEmpty(dataObject)) {
                                // Changed rows are written and stale rows deleted before the first
                                // page is re-read with a null minimum, which replaces the list and
                                // picture header contents.
                                saveOrUpdateDatas(dataObject);
                                deleteDatas(dataObject);
                                refreshDatasWithMinimumOfLoadMore(null);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }).setOnFinishListener(new AbstractAsyncHttpResponseHandler.OnFinishListener() {

                    @Override
                    public void onFinish(boolean isResponseSuccess) {
                        // Runs whatever isResponseSuccess is, so the header and mIsLoading are
                        // always reset after the request ends.
                        postRefreshComplete(mRefreshListView);
                        mIsLoading = false;
                    }
                }));
            }
        }, Constants.DEFAULT_NETWORK_DELAY_MILLS);
    }

    /**
     * 获取该minimumOfLoadMore在界面上已显示的数据，查询数据库时排除
     *
     * @param minimumOfLoadMore 正在显示的ListView的最后一条数据的Order
     * @return 需排除的数据
     */
    protected List<T> getExcludeDatas(String minimumOfLoadMore) {
        // Returns null for the first page. Otherwise it collects the trailing shown rows whose
        // order equals minimumOfLoadMore, so the query skips rows already on screen. Example: list
        // orders "30","25","25" give minimum "25" and exclude both "25" rows.
        List<T> execludeDatas = null;
        if (StringUtil.isStringEmpty(minimumOfLoadMore)) {
            return execludeDatas;
        }
        execludeDatas = new ArrayList<T>();
        if (HeaderViewType.HeaderViewTypePicture.equals(getHeaderViewType()) && mVpPictureHeader.getAdapter().getCount() > 0) {
            List<T> datas = ((NewsPicturePagerAdapter) mVpPictureHeader.getAdapter()).getDatas();
            // Order values are compared as strings; header rows join the exclusions only when the
            // header's last order is at or before the minimum.
            if (datas.get(datas.size() - 1).orderValue().compareTo(minimumOfLoadMore) <= 0) {
                addExcludeDatasFromPictureDatas(execludeDatas, minimumOfLoadMore);
            }
        }
        addExcludeDatasFromDatas(execludeDatas, minimumOfLoadMore);
        return execludeDatas;
    }

    /**
     * Walks backward from the end and stops at the first row whose order differs, so only the
     * trailing run of equal values is taken.
     */
    private void addExcludeDatasFromDatas(List<T> execludeDatas, String minimumOfLoadMore) {
        List<T> datas = getAdapter().getDatas();
        for (int i = datas.size() - 1; i >= 0; i--) {
            if (minimumOfLoadMore.equals(datas.get(i).orderValue())) {
                execludeDatas.add(datas.get(i));
            } else {
                break;
            }
        }
    }

    /**
     * Same backward scan as addExcludeDatasFromDatas, applied to the picture header's rows.
     */
    private void addExcludeDatasFromPictureDatas(List<T> execludeDatas, String minimumOfLoadMore) {
        List<T> datas = ((NewsPicturePagerAdapter) mVpPictureHeader.getAdapter()).getDatas();
        for (int i = datas.size() - 1; i >= 0; i--) {
            if (minimumOfLoadMore.equals(datas.get(i).orderValue())) {
                execludeDatas.add(datas.get(i));
            } else {
                break;
            }
        }
    }

    /**
     * Fills the header from the end of the loaded rows, in reverse order. Example: 3 pictures and
     * 10 rows put rows 9, 8 and 7 in the header. If fewer rows than getNumberOfNewsPictures exist,
     * the header keeps its old content.
     */
    private void addToPictureDatas(List<T> loadMoreDatas) {
        if (!HeaderViewType.HeaderViewTypePicture.equals(getHeaderViewType()) || StringUtil.isCollectionsEmpty(loadMoreDatas)) {
            return;
        }
        List<T> tmpPictureDatas = new ArrayList<T>();
        for (int i = loadMoreDatas.size() - 1; i >= 0 && tmpPictureDatas.size() < getNumberOfNewsPictures(); i--) {
            tmpPictureDatas.add(loadMoreDatas.get(i));
        }
        if (tmpPictureDatas.size() == getNumberOfNewsPictures()) {
            ((NewsPicturePagerAdapter) mVpPictureHeader.getAdapter()).notifyDatasetChanged(tmpPictureDatas);
        }
    }

    /**
     * 该minimumOfLoadMore对应的数据从数据库加载更多
     *
     * @param minimumOfLoadMore 正在显示的ListView的最后一条数据的Order
     * @return 是否加载到数据
     */
    private boolean refreshDatasWithMinimumOfLoadMore(String minimumOfLoadMore) {
        // Reads one page of getLoadMoreData().getPageNum() rows after minimumOfLoadMore. An empty
        // minimum replaces the header and list; otherwise rows are appended. The boolean tells
        // loadMoreDatasFromDB whether to skip the server.
        List<T> loadMoreDatasFromDB = getListT(minimumOfLoadMore, getExcludeDatas(minimumOfLoadMore), getLoadMoreData().getPageNum());
        if (StringUtil.isStringEmpty(minimumOfLoadMore)) {
            addToPictureDatas(loadMoreDatasFromDB);
            getAdapter().notifyDataSetChanged(loadMoreDatasFromDB);
        } else {
            getAdapter().addToLast(loadMoreDatasFromDB);
        }
        return StringUtil.isCollectionsNotEmpty(loadMoreDatasFromDB);
    }

    /**
     * More data is assumed once the count reaches the page size; with a picture header, its item
     * count is added. Example: page 20, header 3, server 17 gives 20 ≥ 20, so more data.
     */
    private boolean isHasNoMoreData(int loadMoreCount) {
        boolean hasNoMoreData = true;
        if (HeaderViewType.HeaderViewTypePicture.equals(getHeaderViewType())) {
            if (mVpPictureHeader.getAdapter().getCount() + loadMoreCount >= getLoadMoreData().getPageNum()) {
                hasNoMoreData = false;
            }
        } else {
            if (loadMoreCount >= getLoadMoreData().getPageNum()) {
                hasNoMoreData = false;
            }
        }
        return hasNoMoreData;
    }

    /**
     * 请求服务器加载更多数据
     *
     * @param isFromPullToRefresh 是否来自下拉刷新
     */
    private void requestServerLoadingMore(final boolean isFromPullToRefresh) {
        mIsLoading = true;
        // This may repeat the footer start already done in loadMoreDatasFromDB.
        if (!isFromPullToRefresh) {
            setLoadingMoreLayoutStart(mRefreshListView.getRefreshableView());
        }
        JSONObject data = new JSONObject();
        AbstractAsyncHttpResponseHandler responseHandler = null;
        try {
            // Parameters are added before the handler is created, so a JSONException here also
            // leaves the handler uncreated.
            addLoadMoreParameters(data);
            responseHandler = getResponseHandler().newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        getAsyncHttpClientBuilder().post(DeveloperApplication.getInstance(), getLoadMoreData().getPath(), getRequestParamsBuilder().getRequestParams(DeveloperApplication.getInstance(), getLoadMoreData().getPacketNo(), data.toString()), responseHandler.setOnSuccessListener(new AbstractAsyncHttpResponseHandler.OnSuccessListener() {

            @Override
            public void onSuccess(String code, String message, JSONObject dataObject, JSONObject responseObject) {
                if (StringUtil.isJSONObjectNotEmpty(dataObject)) {
                    // The minimum is read before any rows are added; an empty one marks a first
                    // page, and only then is the sync time saved with isPullToRefresh false.
                    String minimumOfLoadMore = getMinimumOfLoadMoreFromListView();
                    List<T> loadMoreDatasFromServer = parseListFromJSON(dataObject);
                    // Server rows are shown by saving them and re-querying the database with
                    // exclusions, not by appending the parsed list directly.
                    saveDatas(loadMoreDatasFromServer);
                    try {
                        if (StringUtil.isStringEmpty(minimumOfLoadMore)) {
                            saveSyncTime(dataObject, false);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // 根据服务器返回的数据条数判断是否还有更多数据
                    mIsHasNoMoreData = isHasNoMoreData(loadMoreDatasFromServer.size());
                    // 该操作保证在数据库中获取的数据不重复（同一个minimumOfLoadMore对应的数据，数据库取一次，将本周期内获取得数据库数据加入excludeDatas中）
                    refreshDatasWithMinimumOfLoadMore(minimumOfLoadMore);
                } else {
                    // An empty data object ends paging until a later load resets the flag.
                    mIsHasNoMoreData = true;
                }
            }
        }).setOnFinishListener(new AbstractAsyncHttpResponseHandler.OnFinishListener() {

            @Override
            public void onFinish(boolean isResponseSuccess) {
                // mIsLoading is cleared only after the indicator is updated.
                if (isFromPullToRefresh) {
                    postRefreshComplete(mRefreshListView);
                } else {
                    if (mIsHasNoMoreData) {
                        setLoadingMoreLayoutHasNoMoreData(mRefreshListView.getRefreshableView());
                    } else {
                        setLoadingMoreLayoutComplete(mRefreshListView.getRefreshableView());
                    }
                }
                mIsLoading = false;
            }
        }));
    }

    /**
     * Returns the last list row's order. If the list is empty, it returns the header's last order
     * when the header has items, and null otherwise.
     */
    protected String getMinimumOfLoadMoreFromListView() {
        String minimumOfLoadMore = null;
        List<T> datas = getAdapter().getDatas();
        if (StringUtil.isCollectionsNotEmpty(datas)) {
            minimumOfLoadMore = datas.get(datas.size() - 1).orderValue();
        } else if (getHeaderViewType().equals(HeaderViewType.HeaderViewTypePicture) && mVpPictureHeader.getAdapter().getCount() > 0) {
            List<T> pictureDatas = ((NewsPicturePagerAdapter) mVpPictureHeader.getAdapter()).getDatas();
            minimumOfLoadMore = pictureDatas.get(pictureDatas.size() - 1).orderValue();
        }
        return minimumOfLoadMore;
    }

    /**
     * 数据集是否为空
     */
    private boolean isDataSetEmpty() {
        // With a picture header, the set counts as empty only if the list and the header are both
        // empty.
        boolean isDatasArrayEmpty = StringUtil.isCollectionsEmpty(getAdapter().getDatas());
        if (HeaderViewType.HeaderViewTypePicture.equals(getHeaderViewType())) {
            if (isDatasArrayEmpty && StringUtil.isCollectionsEmpty(((NewsPicturePagerAdapter) mVpPictureHeader.getAdapter()).getDatas())) {
                isDatasArrayEmpty = true;
            } else {
                isDatasArrayEmpty = false;
            }
        }
        return isDatasArrayEmpty;
    }

    private void addListener() {
        mRefreshListView.setOnItemClickListener(this);
        mRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // An empty list is filled through the database path with isFromPullToRefresh true,
                // which may still end in a server load-more.
                if (isDataSetEmpty()) {
                    // 从数据库加载更多
                    loadMoreDatasFromDB(true);
                } else if (!NetworkUtil.isNetworkConnect(DeveloperApplication.getInstance())) {
                    ToastUtil.showAlertMessage(DeveloperApplication.getInstance(), R.string.network_disconnect);
                    postRefreshComplete(mRefreshListView);
                } else if (mIsLoading) {
                    postRefreshComplete(mRefreshListView);
                } else {
                    String lastSyncTimeOfData = getLastSyncTimeOfData();
                    // The header label shows the formatted last sync time when one exists, and the
                    // generic refreshing text otherwise.
                    if (StringUtil.isStringNotEmpty(getLastSyncTimeOfData())) {
                        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(getPullToRefreshTitle(lastSyncTimeOfData));
                    } else {
                        refreshView.getLoadingLayoutProxy().setRefreshingLabel(DeveloperApplication.getInstance().getString(R.string.pull_to_refresh_refreshing_label));
                    }
                    requestServerPullToRefresh();
                }
            }
        });
        mRefreshListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {

            @Override
            public void onLastItemVisible() {
                // Both checks must pass; a load already running or a disabled load-more makes this
                // a no-op.
                if (!mIsLoading && mIsLoadMoreEnabled) {
                    // 从数据库加载更多
                    loadMoreDatasFromDB(false);
                }
            }
        });
    }

    @Override
    @SuppressLint("InflateParams")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view.
        View layout = inflater.inflate(R.layout.fragment_pull_to_refresh, container, false);
        mRefreshListView = (PullToRefreshListView) layout.findViewById(R.id.list);
        return layout;
    }

    @Override
    public void searchBarBeginEditing() {
        // Pull is disabled while searching; cancel restores only PULL_FROM_START.
        mRefreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
    }

    @Override
    public void searchBarCancelButtonClicked() {
        mRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
    }
}
