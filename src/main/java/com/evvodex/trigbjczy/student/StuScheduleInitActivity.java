/*
 * Loads the selectable terms and weeks from the server, lets the user pick one of each in
 * StuChooseTermWeekActivity, and hands the choices back to the calling screen. onCreate sets a
 * title bar whose search action returns the result, binds the two text views, and starts getDatas.
 * A successful response fills mTermDatas, mWeekDatas and the viewstate fields, and the choice
 * callbacks in doClick set mTermId and mWeekId. The search action sends all four back with
 * RESULT_OK, and onDestroy cancels a request still running.
 */
package com.evvodex.trigbjczy.student;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;
import com.evvodex.trigbjczy.BJCZYFragmentActivity;
import com.evvodex.trigbjczy.R;
import com.evvodex.trigbjczy.constants.BJCZYConstants;
import com.evvodex.trigbjczy.constants.BJCZYInterfaceDefinition.IElectiveCourseCurriculumInit;
import com.evvodex.trigbjczy.entity.CommonData;
import com.evvodex.trigbjczy.entity.DefaultSingleChoiceData;
import com.evvodex.trigbjczy.util.ActivityTitleBar;
import com.evvodex.trigbjczy.util.AsyncHttpClientBuilder;
import com.evvodex.trigbjczy.util.DefaultAsyncHttpResponseHandler;
import com.evvodex.trigbjczy.util.RequestParamsBuilder;
import com.evvodex.trigmudp.util.AbstractAsyncHttpClientBuilder;
import com.evvodex.trigmudp.util.AbstractAsyncHttpResponseHandler;
import com.evvodex.trigmudp.util.ActivityLoadingHelper;
import com.evvodex.trigmudp.util.NetworkUtil;
import com.evvodex.trigmudp.util.PreferencesUtil;
import com.evvodex.trigmudp.util.ResultListenerManager;
import com.evvodex.trigmudp.util.StringUtil;
import com.evvodex.trigmudp.util.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StuScheduleInitActivity extends BJCZYFragmentActivity {

	/**
	 * Switches the screen between loading, empty, failed and content states.
	 */
	private ActivityLoadingHelper mLoadingUtil;
	/**
	 * Kept so onDestroy can cancel the request.
	 */
	private RequestHandle mRequestHandle;

	/**
	 * Not private because StuScheduleInitActivity$$ViewBinder assigns these fields directly.
	 */
	@Bind(R.id.tv_schedule_term)
	TextView mTvtTerm;
	@Bind(R.id.tv_schedule_week)
	TextView mTvWeek;
	/**
	 * Stay null until a response carries a non-empty "ddlxnxqh" or "zc" array; doClick shows
	 * null_datas while a list is empty or null.
	 */
	private List<CommonData> mTermDatas;
	private List<CommonData> mWeekDatas;

	/**
	 * Viewstate values are copied from the response and returned to the caller unchanged; the two
	 * ids come from the chooser results.
	 */
	private String mViewState;
	private String mViewStateGenerator;
	private String mTermId;
	private String mWeekId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_stu_schedule_init);
		ActivityTitleBar.setTitleBarWithRightTitle(mContext, true,
				R.string.schedule_search, R.string.search, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Validation reads the displayed text, which each chooser callback sets
						// together with the matching id.
						if (StringUtil.isStringEmpty(mTvtTerm.getText()
								.toString().trim())) {
							ToastUtil.showAlertMessage(mContext,
									R.string.schedule_term_hint);
						} else if (StringUtil.isStringEmpty(mTvWeek.getText()
								.toString().trim())) {
							ToastUtil.showAlertMessage(mContext,
									R.string.schedule_week_hint);
						} else {
							Intent intent = new Intent();
							// Extra keys reuse the response field names "ddlxnxqh" and "zc" for
							// the chosen term and week ids.
							intent.putExtra("viewstate", mViewState)
									.putExtra("viewstategenerator",
											mViewStateGenerator)
									.putExtra("ddlxnxqh", mTermId)
									.putExtra("zc", mWeekId);
							setResult(RESULT_OK, intent);
							finish();
						}
					}
				});
		// Bound after setContentView so the views exist; the title bar listener only reads them on
		// click.
		ButterKnife.bind(mContext);
		// Created before getDatas, which uses it at once.
		mLoadingUtil = new ActivityLoadingHelper(mContext);
		getDatas();
	}

	public void doClick(View view) {
		switch (view.getId()) {
		case R.id.layout_schedule_term:
			if (StringUtil.isCollectionsNotEmpty(mTermDatas)) {
				// The chooser receives the whole list and returns its pick as a
				// DefaultSingleChoiceData under "result_data".
				startActivityForResult(
						new Intent(mContext, StuChooseTermWeekActivity.class)
								.putExtra("request_data",
										(Serializable) mTermDatas),
						new ResultListenerManager.OnResultListener() {
							@Override
							public void onResult(int resultCode, Intent data) {
								// A result without data or without "result_data" leaves the
								// earlier choice in place.
								if (data != null) {
									DefaultSingleChoiceData term = (DefaultSingleChoiceData) data
											.getSerializableExtra("result_data");
									if (term != null) {
										mTvtTerm.setText(term.getName());
										mTermId = term.getId();
									}
								}
							}
						});
			} else {
				ToastUtil.showAlertMessage(mContext, R.string.null_datas);
			}
			break;
		case R.id.layout_schedule_week:
			if (StringUtil.isCollectionsNotEmpty(mWeekDatas)) {
				startActivityForResult(
						new Intent(mContext, StuChooseTermWeekActivity.class)
								.putExtra("request_data",
										(Serializable) mWeekDatas),
						new ResultListenerManager.OnResultListener() {
							@Override
							public void onResult(int resultCode, Intent data) {
								if (data != null) {
									DefaultSingleChoiceData week = (DefaultSingleChoiceData) data
											.getSerializableExtra("result_data");
									if (week != null) {
										mTvWeek.setText(week.getName());
										mWeekId = week.getId();
									}
								}
							}
						});
			} else {
				ToastUtil.showAlertMessage(mContext, R.string.null_datas);
			}
			break;
		default:
			break;
		}
	}

	private void getDatas() {
		// With no network the failed state is shown and no request is sent, so mRequestHandle
		// stays unset.
		if (!NetworkUtil.isNetworkConnect(mContext)) {
			mLoadingUtil.setLoadFailed();
			ToastUtil.showAlertMessage(mContext, R.string.network_disconnect);
		} else {
			// In org.json, putting a null value removes the key, so without a stored
			// "cur_user_usermain" the body is an empty object.
			JSONObject jsonObject = new JSONObject();
			try {
				jsonObject
						.put("usermain",
								PreferencesUtil
										.getString(
												BJCZYConstants.Preferences.User.getPreferencesName(),
												mContext, "cur_user_usermain",
												null));
			} catch (JSONException e) {
				e.printStackTrace();
			}
			RequestParams params = RequestParamsBuilder.getInstance()
					.getRequestParams(mContext, IElectiveCourseCurriculumInit.PACKET_NO_DATA,
							jsonObject.toString());
			mRequestHandle = AsyncHttpClientBuilder
					.getInstance()
					.post(mContext,
							IElectiveCourseCurriculumInit.PATH,
							params,
							new DefaultAsyncHttpResponseHandler(
									new AbstractAsyncHttpResponseHandler.OnStartListener() {
										@Override
										public void onStart() {
											mLoadingUtil.setLoading();
										}
									},
									new AbstractAsyncHttpResponseHandler.OnSuccessListener() {
										@Override
										public void onSuccess(String resultCode,
												String message, JSONObject object,
												JSONObject response) {
											// A missing or empty object or "rows" array shows the
											// empty state; only the first row is read.
											if (StringUtil
													.isJSONObjectEmpty(object) || StringUtil.isJSONArrayEmpty(object.optJSONArray("rows"))) {
												mLoadingUtil.setEmptyData();
											} else {
												JSONObject data = object
														.optJSONArray("rows")
														.optJSONObject(0);
												mViewState = data.optString("viewstate");
												mViewStateGenerator = data
														.optString("viewstategenerator");
												// Each entry's "text" becomes the shown name and
												// "value" the id; an absent or empty array leaves
												// its list unchanged.
												JSONArray termArray = data.optJSONArray("ddlxnxqh");
												JSONArray weekArray = data.optJSONArray("zc");
												CommonData ddlxnxqh = null;
												CommonData zc = null;
												JSONObject termObject = null;
												JSONObject weekObject = null;
												if (StringUtil.isJSONArrayNotEmpty(termArray)) {
													mTermDatas = new ArrayList<CommonData>();
													for (int i = 0; i < termArray
															.length(); i++) {
														ddlxnxqh = new CommonData();
														termObject = termArray
																.optJSONObject(i);
														ddlxnxqh.setName(termObject
																.optString("text"));
														ddlxnxqh.setId(termObject
																.optString("value"));
														mTermDatas.add(ddlxnxqh);
													}
												}
												if (StringUtil.isJSONArrayNotEmpty(weekArray)) {
													mWeekDatas = new ArrayList<CommonData>();
													for (int i = 0; i < weekArray
															.length(); i++) {
														zc = new CommonData();
														weekObject = weekArray
																.optJSONObject(i);
														zc.setName(weekObject
																.optString("text"));
														zc.setId(weekObject
																.optString("value"));
														mWeekDatas.add(zc);
													}
												}
												// Content is shown only on this parsed path.
												mLoadingUtil
														.dismissLoadingLayout();
											}
										}
									}, new AbstractAsyncHttpResponseHandler.OnFinishListener() {
										@Override
										public void onFinish(
												boolean isResponseSuccess) {
											// A failed response shows the failed state; a
											// successful but empty one keeps the empty state set
											// in onSuccess.
											if (!isResponseSuccess) {
												mLoadingUtil.setLoadFailed();
											}
										}
									}));
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// cancel(false) stops the pending request without interrupting a thread already running
		// it.
		if (AbstractAsyncHttpClientBuilder.isRequestHandleActive(mRequestHandle)) {
			mRequestHandle.cancel(false);
		}
	}

}
