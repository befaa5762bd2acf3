/*
 * Paged version of the pull-to-refresh list fragment. A pull resets to the first page and replaces
 * the list, and reaching the last visible item requests the next page and appends it.
 * getRefreshData() holds the state both paths share: current page, loading flag, no-more-data flag
 * and last update time. The loading and no-more-data flags keep the two paths from starting
 * overlapping requests. A pull-event listener forwards the manual refreshing state to the stored
 * refresh listener. The finish callback sets the footer and clears the loading flag.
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
import com.evvodex.trigmudp.util.StringUtil;
import com.evvodex.trigmudp.util.ToastUtil;

import java.util.List;

import org.json.JSONObject;

public abstract class AbstractRefreshPageFragment<T> extends
		AbstractFragment<T> implements AdapterView.OnItemClickListener,IRequestListPage<T> {
	
	/**
	 * Assigned in onCreateView; the listeners added in onActivityCreated depend on it.
	 */
	protected PullToRefreshListView mRefreshListView;

	/**
	 * Shows the failed and empty tips over the inner ListView and reports reload taps.
	 */
	private ListViewLoadingHelper mLoadingHelper;

	/* PullToRefresh 2.1.1 的 setRefreshing() 只显示刷新头，不回调刷新监听，由这里补上 */
	private PullToRefreshBase.OnRefreshListener<ListView> mOnRefreshListener;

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
	
	@Override
	protected void userFirstVisibleHint() {
		super.userFirstVisibleHint();
		// Enters the manual refreshing state, which the pull-event listener passes on to
		// mOnRefreshListener.
		mRefreshListView.setRefreshing();
	}

	private void initData() {
		mRefreshListView.setAdapter(getAdapter());
	}
	
	//request data from server
	private void requestFromServer(final boolean isLoadingMore) {
		// A first-page load clears the last update time; only a first-page success sets it again.
		if(getRefreshData().getCurrentPage() == Constants.FIRST_PAGE_INDEX) {
			getRefreshData().setLastUpdateTime("");
		}
		// Raised before the delay, so the pull and last-item listeners both refuse a second
		// request while this one waits or runs.
		getRefreshData().setLoading(true);
		ActivityUtil.postDelayed(new Runnable() {
			@Override
			public void run() {
				//load data from server
				AbstractAsyncHttpResponseHandler responseHandler = null;
				JSONObject data = new JSONObject();
				try {
					// On an exception the request is still sent with whatever data holds.
					addRequestParamsToData(data);
					responseHandler = getResponseHandler().newInstance();
				} catch (Exception e) {
					e.printStackTrace();
				}
				getAsyncHttpClientBuilder().post(getRefreshData().getPath(),
						getRequestParamsBuilder().getRequestParams(DeveloperApplication.getInstance(), getRefreshData()
										.getPacketNo(), data.toString()),
						responseHandler
								.setOnStartListener(new AbstractAsyncHttpResponseHandler.OnStartListener() {
									@Override
									public void onStart() {
										// Only a load-more shows the footer spinner; a refresh
										// uses the pull header instead.
										if (isLoadingMore) {
											setLoadingMoreLayoutStart(mRefreshListView.getRefreshableView());
										}
									}
								})
								.setOnSuccessListener(new AbstractAsyncHttpResponseHandler.OnSuccessListener() {
									@Override
									public void onSuccess(String returnCode,
											String returnDesc, JSONObject recData,
											JSONObject returnJson) {
										// Empty data means the end of the list. A first-page load
										// clears the adapter and shows the empty tip, while a
										// load-more keeps the rows already shown.
										if (StringUtil.isJSONObjectEmpty(recData)) {
											getRefreshData().setNoMoreData(true);
											if(!isLoadingMore) {
												getAdapter().notifyDataSetChanged(null);
												mLoadingHelper.setEmptyData();
											}
										} else {
											// The flag tells the subclass whether this is the
											// first page or a later one.
											List<T> parsedList = parseListFromJSON(recData,
															isLoadingMore);
											if(StringUtil.isCollectionsEmpty(parsedList)) {
												getRefreshData().setNoMoreData(true);
												if(!isLoadingMore) {
													getAdapter().notifyDataSetChanged(null);
													mLoadingHelper.setEmptyData();
												}
											} else {
												// A short page is the last one: with pageNum 20,
												// receiving 12 items sets noMoreData.
												if (isReceiveNumLessThanPageNum(parsedList.size())) {
													getRefreshData().setNoMoreData(true);
												}
												if(isLoadingMore) {
													// A load-more appends to the list; a refresh
													// replaces it and records the update time from this
													// response.
													getAdapter().addToLast(parsedList);
												}else {
													getAdapter().notifyDataSetChanged(parsedList);
													getRefreshData().setLastUpdateTime(getLastUpdateTime(recData));
												}
											}
										}
									}
								})
								.setOnFinishListener(new AbstractAsyncHttpResponseHandler.OnFinishListener() {
									@Override
									public void onFinish(boolean isResponseSuccess) {
										if (!isResponseSuccess) {
											mLoadingHelper.setLoadFailed();
											// A failed load-more steps the page back; for example,
											// if page 3 fails it returns to 2, so the next scroll
											// to the end asks for page 3 again.
											if (isLoadingMore) {
												getRefreshData().setCurrentPage(getRefreshData().getCurrentPage() - 1);
											}
										}
										// Only the refresh path opened the pull header, so only it
										// closes the header here.
										if (!isLoadingMore) {
											mRefreshListView.onRefreshComplete();
										}
										// The footer shows either "no more data" or its normal
										// state, depending on the flag.
										if (getRefreshData().isNoMoreData()) {
											setLoadingMoreLayoutHasNoMoreData(mRefreshListView.getRefreshableView());
										} else {
											setLoadingMoreLayoutComplete(mRefreshListView.getRefreshableView());
										}
										// Cleared last, after the footer is updated, so a new
										// request can start only now.
										getRefreshData().setLoading(false);
									}

								}));
			}

		}, Constants.DEFAULT_NETWORK_DELAY_MILLS);

	}

	//fewer items than a page means there is no more data
	private boolean isReceiveNumLessThanPageNum(int length) {
		// Pictures in the header pager count toward the page size: 15 list items plus 5 pictures
		// is 20, which is not less than a pageNum of 20, so more pages may follow.
		if(HeaderViewType.HeaderViewTypePicture.equals(getHeaderViewType())) {
			return (length + mVpPictureHeader.getAdapter().getCount()) < getRefreshData().getPageNum() ? true : false;
		}
		return length < getRefreshData().getPageNum() ? true : false;
	}

	//add Listeners
	private void addListener() {
		mRefreshListView.setOnItemClickListener(this);
		mRefreshListView
				.setOnRefreshListener(mOnRefreshListener = new PullToRefreshBase.OnRefreshListener<ListView>() {
					@Override
					public void onRefresh(PullToRefreshBase<ListView> refreshView) {
						if(!NetworkUtil.isNetworkConnect(DeveloperApplication.getInstance())){
							mLoadingHelper.setLoadFailed();
							postRefreshComplete(mRefreshListView);
						} else {
							if(getRefreshData().isLoading()) {
								postRefreshComplete(mRefreshListView);
							} else {
								// A refresh restarts paging: it goes back to the first page,
								// clears noMoreData and removes the empty tip while loading.
								getRefreshData().setCurrentPage(Constants.FIRST_PAGE_INDEX);
								getRefreshData().setNoMoreData(false);
								requestFromServer(false);
								mLoadingHelper.removeEmptyView();
							}
						}
					}
				});
		mRefreshListView
				.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
					@Override
					public void onLastItemVisible() {
						if(!NetworkUtil.isNetworkConnect(DeveloperApplication.getInstance())){
							// Without a network, load-more only shows a toast; the page number and
							// list stay as they are.
							ToastUtil.showAlertMessage(mContext, R.string.network_disconnect);
						} else {
							// Ignored while a request is in flight or after the last page has
							// arrived.
							if(getRefreshData().isLoading() || getRefreshData().isNoMoreData()) {
								return;
							} else {
								// The page number is increased before the request so the request
								// parameters can pick it up; a failed request steps it back.
								getRefreshData().setCurrentPage(getRefreshData().getCurrentPage() + 1);
								requestFromServer(true);
							}
						}
					}
				});
		mRefreshListView.setOnPullEventListener(new PullToRefreshBase.OnPullEventListener<ListView>() {
			@Override
			public void onPullEvent(PullToRefreshBase<ListView> refreshView, PullToRefreshBase.State state,
					PullToRefreshBase.Mode direction) {
				// A manual refresh, such as one started by setRefreshing, runs the same handler as
				// a pull; mOnRefreshListener is assigned above, before any pull event can fire.
				if (state == PullToRefreshBase.State.MANUAL_REFRESHING) {
					mOnRefreshListener.onRefresh(refreshView);
				}
			}
		});
		mLoadingHelper.setOnClickReloadListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A reload tap goes through the refresh path and restarts from the first page.
				mRefreshListView.setRefreshing();
			}
		});
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_pull_to_refresh, container,false);
		mRefreshListView = ButterKnife.findById(rootView, R.id.list);
		mLoadingHelper = new ListViewLoadingHelper((LoadingTipLayout) rootView.findViewById(R.id.layout_loading_tip),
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
