/*
 * Serves as the base for the refreshable list screens by filling AbstractRefreshFragment's hooks
 * with the app's HTTP client builder, request-params builder and response handler class, and with
 * no-op or null defaults for everything screen-specific. onAttach stores the host activity and
 * creates a new RefreshData that is not loading. Subclasses assign mAdapter and configure the
 * refresh data in their own onAttach. onActivityCreated later binds mAdapter to the list view, so
 * the adapter must be set before that point.
 */
package com.evvodex.trigbjczy.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.evvodex.trigbjczy.BJCZYFragmentActivity;
import com.evvodex.trigbjczy.R;
import com.evvodex.trigbjczy.util.AsyncHttpClientBuilder;
import com.evvodex.trigbjczy.util.DefaultAsyncHttpResponseHandler;
import com.evvodex.trigbjczy.util.RequestParamsBuilder;
import com.evvodex.trigmudp.DeveloperApplication;
import com.evvodex.trigmudp.adapter.AbstractAdapter;
import com.evvodex.trigmudp.entity.RefreshData;
import com.evvodex.trigmudp.fragments.AbstractFragment;
import com.evvodex.trigmudp.fragments.AbstractRefreshFragment;
import com.evvodex.trigmudp.util.AbstractAsyncHttpClientBuilder;
import com.evvodex.trigmudp.util.AbstractAsyncHttpResponseHandler;
import com.evvodex.trigmudp.util.AbstractRequestParamsBuilder;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DefaultRefreshFragment<T> extends AbstractRefreshFragment<T> {

	protected AbstractAdapter<T> mAdapter;
	protected BJCZYFragmentActivity mContext;
	protected RefreshData mRefreshData;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The cast ties this fragment to BJCZYFragmentActivity hosts; attaching it to any other
		// activity throws ClassCastException.
		mContext = (BJCZYFragmentActivity) activity;
		// A new RefreshData is created on each attach, so paging state starts over whenever the
		// fragment is attached again.
		mRefreshData = new RefreshData();
		mRefreshData.setLoading(false);
	}

	@Override
	public RefreshData getRefreshData() {
		return mRefreshData;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// This binds whatever mAdapter holds at this moment. Subclasses assign it in onAttach,
		// which runs earlier in the lifecycle.
		mRefreshListView.setAdapter(mAdapter);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	}

	@Override
	public void addRequestParamsToData(JSONObject data) throws JSONException {
	}

	@Override
	public List<T> parseListFromJSON(JSONObject dataObj) {
		// This one-argument form returns null. The page subclasses implement a two-argument form
		// that takes an isLoadingMore flag.
		return null;
	}

	@Override
	public AbstractAdapter<T> getAdapter() {
		// This returns null rather than mAdapter; the list is bound through the mAdapter field
		// directly.
		return null;
	}

	@Override
	public CharSequence getPageTitle() {
		// The app name is the default title; each article screen overrides it with its own string.
		return DeveloperApplication.getInstance().getString(R.string.app_name);
	}

	@Override
	public AbstractAsyncHttpClientBuilder getAsyncHttpClientBuilder() {
		// Both builders are shared singletons, so every screen on this base uses the same client
		// and params builder.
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
	public AbstractFragment.HeaderViewType getHeaderViewType() {
		// No header by default; BJCZYNewsFragment overrides this to get the picture header.
		return AbstractFragment.HeaderViewType.HeaderViewTypeNone;
	}

	@Override
	public String getLastUpdateTime(JSONObject data) {
		// Both the last-update time and the pull-to-refresh title default to null, so subclasses
		// that want them must override these methods.
		return null;
	}

	@Override
	public String getPullToRefreshTitle(String lastUpdateTime) {
		return null;
	}

}
