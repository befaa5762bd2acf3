/*
 * Base for fragments that load an expandable list from the server through pull-to-refresh. The
 * first time the page is visible it starts a refresh. The refresh listener checks the network and
 * a loading flag; requestFromServer then lets the subclass fill the JSON body and supply the path,
 * packet number, client, params builder and response handler. On success the data object goes to
 * onResult, and the finish callback clears the flag and ends the refresh gesture. The search-bar
 * hooks switch pulling off while editing and back on after cancel.
 */
package com.evvodex.trigmudp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;
import com.evvodex.trigmudp.DeveloperApplication;
import com.evvodex.trigmudp.R;
import com.evvodex.trigmudp.constants.Constants;
import com.evvodex.trigmudp.custom.LoadingTipLayout;
import com.evvodex.trigmudp.entity.RefreshData;
import com.evvodex.trigmudp.util.AbstractAsyncHttpClientBuilder;
import com.evvodex.trigmudp.util.AbstractAsyncHttpResponseHandler;
import com.evvodex.trigmudp.util.AbstractRequestParamsBuilder;
import com.evvodex.trigmudp.util.ActivityUtil;
import com.evvodex.trigmudp.util.ListViewLoadingHelper;
import com.evvodex.trigmudp.util.NetworkUtil;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AbstractRefreshExpandableFragment<T> extends AbstractFragment<T> implements ExpandableListView.OnChildClickListener {
    private ListViewLoadingHelper mLoadingHelper;
    protected PullToRefreshExpandableListView mRefreshExpandableListView;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter is set before the listeners, and both are in place before onResume, where
        // userFirstVisibleHint may first trigger a refresh.
        initDatas();
        addListener();
    }

    private void initDatas() {
        mRefreshExpandableListView.getRefreshableView().setAdapter(getAdapter());
    }

    @Override
    protected void userFirstVisibleHint() {
        super.userFirstVisibleHint();
        // Relies on addListener having run in onActivityCreated, which comes before the first call
        // here.
        mRefreshExpandableListView.setRefreshing();// 拉到刷新头部，执行刷新回调。
    }

    private void requestFromServer() {
        // Set before the delayed post, so a second refresh during the delay takes the isLoading
        // branch in onRefresh and only closes its header.
        getRefreshData().setLoading(true);
        ActivityUtil.postDelayed(new Runnable() {
            @Override
            public void run() {
                JSONObject data = new JSONObject();
                try {
                    addRequestParamsToData(data);
                } catch (JSONException e) {
                    // On a JSONException the request still goes out with whatever fields were
                    // added before the throw.
                    e.printStackTrace();
                }

                getAsyncHttpClient().post(
                        getRefreshData().getPath(),
                        getParamsBuilder().getRequestParams(DeveloperApplication.getInstance(), getRefreshData().getPacketNo(), data.toString()),
                        getResponseHandler().setOnFinishListener(new AbstractAsyncHttpResponseHandler.OnFinishListener() {
                            @Override
                            public void onFinish(boolean isResponseSuccess) {
                                // Receives both outcomes through isResponseSuccess. The flag is
                                // cleared first so the next refresh is allowed, then the header is
                                // closed, and only a failure shows the failed tip.
                                getRefreshData().setLoading(false);
                                postRefreshComplete(mRefreshExpandableListView);
                                if (!isResponseSuccess) {// 没有请求到数据
                                    mLoadingHelper.setLoadFailed();
                                }
                            }
                        })
                                .setOnSuccessListener(new AbstractAsyncHttpResponseHandler.OnSuccessListener() {
                                    @Override
                                    public void onSuccess(String code, String message, JSONObject dataObject, JSONObject responseObject) {
                                        // Skips results that arrive after the fragment has left
                                        // its activity.
                                        if (getActivity() != null) {
                                            onResult(dataObject);
                                            // Runs after onResult, once the adapter has been given
                                            // the new data.
                                            mLoadingHelper.setEmptyData();
                                        }
                                    }
                                })
                );
            }
        }, Constants.DEFAULT_NETWORK_DELAY_MILLS);
    }

    private void addListener() {
        mRefreshExpandableListView.getRefreshableView().setOnChildClickListener(this);

        mRefreshExpandableListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ExpandableListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ExpandableListView> refreshView) {
                if (!NetworkUtil.isNetworkConnect(DeveloperApplication.getInstance())) {// 判断网络是否连接
                    // No network: show the failure tip and close the header without sending a
                    // request.
                    mLoadingHelper.setLoadFailed();
                    postRefreshComplete(mRefreshExpandableListView);
                } else if (getRefreshData().isLoading()) {
                    postRefreshComplete(mRefreshExpandableListView);
                } else {
                    mLoadingHelper.removeEmptyView();// 避免上次加载失败的影响
                    requestFromServer();
                }
            }
        });


        mRefreshExpandableListView.getRefreshableView().setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;// 拦截分组点击，分组不会展开或收起
            }
        });

        // Retry from the loading tip goes through setRefreshing, so it passes the same network and
        // loading checks as a pull.
        mLoadingHelper.setOnClickReloadListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRefreshExpandableListView.setRefreshing();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_pull_to_refresh_expandable, container, false);
        mRefreshExpandableListView = ButterKnife.findById(layout, R.id.list);
        mLoadingHelper = new ListViewLoadingHelper((LoadingTipLayout) layout.findViewById(R.id.layout_loading_tip), mRefreshExpandableListView.getRefreshableView(), true);
        return layout;
    }

    @Override
    public void searchBarBeginEditing() {
        // Pulling is off while the search box has focus and returns to pull-from-start on cancel.
        mRefreshExpandableListView.setMode(PullToRefreshBase.Mode.DISABLED);
    }

    @Override
    public void searchBarCancelButtonClicked() {
        mRefreshExpandableListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
    }

    public abstract RefreshData getRefreshData();

    /**
     * Fills the JSON body; it runs inside the delayed task, not at the moment the refresh starts.
     */
    public abstract void addRequestParamsToData(JSONObject data) throws JSONException;

    public abstract AbstractRequestParamsBuilder getParamsBuilder();

    public abstract AbstractAsyncHttpClientBuilder getAsyncHttpClient();

    public abstract AbstractAsyncHttpResponseHandler getResponseHandler();

    public abstract void onResult(JSONObject dataObject);

    public abstract ExpandableListAdapter getAdapter();

    public abstract String getPullToRefreshTitle(String emptyTitle);
}
