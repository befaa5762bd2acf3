/*
 * Paged list base like DefaultRefreshPageFragment, but with pull-to-refresh switched off and no
 * last-update title, since both time hooks return null. onAttach sets up the same first-page
 * RefreshPageData, which subclasses extend with packet number, path and mAdapter after calling
 * super. Requests use the app's shared client builder, its request-params builder and the default
 * response handler. Item clicks are ignored unless a subclass overrides onItemClick.
 */
package com.evvodex.trigbjczy.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.evvodex.trigbjczy.BJCZYFragmentActivity;
import com.evvodex.trigbjczy.R;
import com.evvodex.trigbjczy.constants.BJCZYConstants;
import com.evvodex.trigbjczy.util.AsyncHttpClientBuilder;
import com.evvodex.trigbjczy.util.DefaultAsyncHttpResponseHandler;
import com.evvodex.trigbjczy.util.RequestParamsBuilder;
import com.evvodex.trigmudp.DeveloperApplication;
import com.evvodex.trigmudp.adapter.AbstractAdapter;
import com.evvodex.trigmudp.entity.RefreshPageData;
import com.evvodex.trigmudp.fragments.AbstractRefreshPageFragment;
import com.evvodex.trigmudp.util.AbstractAsyncHttpClientBuilder;
import com.evvodex.trigmudp.util.AbstractAsyncHttpResponseHandler;
import com.evvodex.trigmudp.util.AbstractRequestParamsBuilder;

import org.json.JSONObject;

public abstract class DefaultRefreshPageNoFragment<T> extends
        AbstractRefreshPageFragment<T> {

    protected BJCZYFragmentActivity mContext;
    /**
     * Exposed through getRefreshData and rebuilt on each attach, so its page counter restarts at
     * FIRST_PAGE_INDEX.
     */
    protected RefreshPageData mRefreshData;

    protected AbstractAdapter<T> mAdapter;

    @Override
    public AbstractAdapter<T> getAdapter() {
        return mAdapter;
    }

    @Override
    public RefreshPageData getRefreshData() {
        return mRefreshData;
    }

    @Override
    public String getLastUpdateTime(JSONObject dataObject) {
        // Returns null instead of reading the response, so no update time is taken from the data.
        return null;
    }

    @Override
    public String getPullToRefreshTitle(String lastUpdateTime) {
        return null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Done after super.onActivityCreated. DISABLED turns off both pull directions, so users
        // cannot pull to reload or to fetch the next page.
        mRefreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
    }

    @Override
    public AbstractAsyncHttpClientBuilder getAsyncHttpClientBuilder() {
        return AsyncHttpClientBuilder.getInstance();
    }

    @Override
    public AbstractRequestParamsBuilder getRequestParamsBuilder() {
        return RequestParamsBuilder.getInstance();
    }

    @Override
    public Class<? extends AbstractAsyncHttpResponseHandler> getResponseHandler() {
        return DefaultAsyncHttpResponseHandler.class;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the fragment is hosted by any other activity type.
        mContext = (BJCZYFragmentActivity) activity;

        mRefreshData = new RefreshPageData();
        // Each field is set explicitly: first page, empty update time, not loading, more data
        // assumed and PAGE_NUM rows per page.
        mRefreshData.setCurrentPage(BJCZYConstants.FIRST_PAGE_INDEX);
        mRefreshData.setLastUpdateTime("");
        mRefreshData.setLoading(false);
        mRefreshData.setNoMoreData(false);
        mRefreshData.setPageNum(BJCZYConstants.PAGE_NUM);
    }

    @Override
    public CharSequence getPageTitle() {
        return DeveloperApplication.getInstance().getString(R.string.app_name);
    }

    @Override
    public HeaderViewType getHeaderViewType() {
        return HeaderViewType.HeaderViewTypeNone;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {

    }

}
