/*
 * Base for a pull-to-refresh list fragment that loads one whole list from the server and shows it.
 * onCreateView inflates the layout and builds the loading helper, and onActivityCreated then
 * attaches the adapter and listeners. A pull, a reload tap or the first time the fragment becomes
 * visible leads to the refresh listener. That listener checks the network and the shared loading
 * flag before calling requestFromServer. After a delay, requestFromServer posts the request, and
 * its callbacks replace the adapter content or show the failure tip.
 */
package com.evvodex.trigmudp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.evvodex.trigmudp.DeveloperApplication;
import com.evvodex.trigmudp.R;
import com.evvodex.trigmudp.constants.Constants;
import com.evvodex.trigmudp.custom.LoadingTipLayout;
import com.evvodex.trigmudp.util.AbstractAsyncHttpResponseHandler;
import com.evvodex.trigmudp.util.ActivityUtil;
import com.evvodex.trigmudp.util.ListViewLoadingHelper;
import com.evvodex.trigmudp.util.NetworkUtil;

import org.json.JSONObject;

public abstract class AbstractRefreshFragment<T> extends
		AbstractFragment<T> implements AdapterView.OnItemClickListener,IRequestList<T> {
	
	/**
	 * Assigned in onCreateView, so it is null until then; everything that uses it runs afterwards.
	 */
	protected PullToRefreshListView mRefreshListView;

	/**
	 * Wraps the loading-tip layout and the inner ListView to show the failed and empty states and
	 * to report reload taps.
	 */
	private ListViewLoadingHelper mLoadingHelper;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Both calls use fields set in onCreateView, which the fragment lifecycle runs before
		// onActivityCreated.
		initData();
		addListener();
	}
	
	@Override
	protected void userFirstVisibleHint() {
		super.userFirstVisibleHint();
		// Puts the list into its refreshing state the first time the parent class reports the
		// fragment visible.
		mRefreshListView.setRefreshing();
	}
	
	private void initData() {
		mRefreshListView.setAdapter(getAdapter());
	}
	
	//request data from server
	private void requestFromServer() {
		// Set before the delay, so a pull made during the wait sees isLoading and only closes the
		// header.
		getRefreshData().setLoading(true);
		ActivityUtil.postDelayed(new Runnable() {
			@Override
			public void run() {
				AbstractAsyncHttpResponseHandler responseHandler = null;
				//load data from server
				JSONObject data = new JSONObject();
				try {
					// Subclasses fill in the request body; an exception is printed, and the
					// request is still sent with whatever data holds.
					addRequestParamsToData(data);
					// A new handler is created for each request, so the listeners attached below
					// belong to this request only.
					responseHandler = getResponseHandler().newInstance();
				} catch (Exception e) {
					e.printStackTrace();
				}
				getAsyncHttpClientBuilder().post(getRefreshData().getPath(),
						getRequestParamsBuilder().getRequestParams(DeveloperApplication.getInstance(), getRefreshData()
								.getPacketNo(), data.toString()),
						responseHandler.setOnFinishListener(new AbstractAsyncHttpResponseHandler.OnFinishListener() {
							@Override
							public void onFinish(boolean isResponseSuccess) {
								// Cleared on every finish, whether the request succeeded or
								// failed.
								getRefreshData().setLoading(false);
								// onSuccess closes the header itself, so here it is closed only on
								// failure.
								if (!isResponseSuccess) {
									mLoadingHelper.setLoadFailed();
									postRefreshComplete(mRefreshListView);
								}
							}
						}).setOnSuccessListener(new AbstractAsyncHttpResponseHandler.OnSuccessListener() {
							@Override
							public void onSuccess(String returnCode,
									String returnDesc, JSONObject recData,
									JSONObject returnJson) {
								postRefreshComplete(mRefreshListView);
								getRefreshData().setLastUpdateTime(getLastUpdateTime(recData));
								// The whole adapter content is replaced with the parsed list,
								// because this class has no paging.
								getAdapter().notifyDataSetChanged(parseListFromJSON(recData));
								mLoadingHelper.setEmptyData();
							}
						}));
			}
		}, Constants.DEFAULT_NETWORK_DELAY_MILLS);
	}

	//add listeners
	private void addListener() {
		mRefreshListView.setOnItemClickListener(this);
		mRefreshListView
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
					@Override
					public void onRefresh(PullToRefreshBase<ListView> refreshView) {
						// With no network, no request is made: the failure tip is shown and the
						// header is closed.
						if(!NetworkUtil.isNetworkConnect(DeveloperApplication.getInstance())){
							mLoadingHelper.setLoadFailed();
							postRefreshComplete(mRefreshListView);
						} else {
							// A request is already in flight, so this pull only closes the header.
							if(getRefreshData().isLoading()) {
								postRefreshComplete(mRefreshListView);
							} else {
								requestFromServer();
							}
						}
					}
				});
		mLoadingHelper.setOnClickReloadListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A reload tap goes back through the same refreshing path as a pull.
				mRefreshListView.setRefreshing();
			}
		});
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_pull_to_refresh, container,false);
		mRefreshListView = ButterKnife.findById(rootView, R.id.list);
		mLoadingHelper = new ListViewLoadingHelper(
				(LoadingTipLayout) rootView.findViewById(R.id.layout_loading_tip),
				mRefreshListView.getRefreshableView(), true);
		return rootView;
	}
	
	@Override
	public void searchBarBeginEditing() {
		// Pulling is turned off while the search bar is being edited.
		mRefreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
	}
	
	@Override
	public void searchBarCancelButtonClicked() {
		// Cancelling the search turns pulling from the top back on.
		mRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
	}
	
}
