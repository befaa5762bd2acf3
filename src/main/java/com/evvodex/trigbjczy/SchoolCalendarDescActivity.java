/*
 * Shows the text description for the year and month passed in the "year" and "month" string
 * extras. onCreate sets the layout and binds mTvDesc through ButterKnife, then posts those values
 * to the description endpoint. On success, the last row's description is written into mTvDesc.
 * Unlike the inline version on the calendar screen, an empty rows array leaves the text unchanged.
 */
package com.evvodex.trigbjczy;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.loopj.android.http.RequestParams;
import com.evvodex.trigbjczy.constants.BJCZYInterfaceDefinition.ICalendarDesc;
import com.evvodex.trigbjczy.util.ActivityTitleBar;
import com.evvodex.trigbjczy.util.AsyncHttpClientBuilder;
import com.evvodex.trigbjczy.util.DefaultAsyncHttpResponseHandler;
import com.evvodex.trigbjczy.util.RequestParamsBuilder;
import com.evvodex.trigmudp.util.AbstractAsyncHttpResponseHandler;
import com.evvodex.trigmudp.util.NetworkUtil;
import com.evvodex.trigmudp.util.StringUtil;
import com.evvodex.trigmudp.util.ToastUtil;

import org.json.JSONArray;
import org.json.JSONObject;

public class SchoolCalendarDescActivity extends BJCZYFragmentActivity {

	@Bind(R.id.tv_description)
	TextView mTvDesc;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_school_calendar_desc);
		ActivityTitleBar.setTitleBar(mContext, true, R.string.life_school_calendar_desc);
		// Binding has to happen before the request starts, because the success callback writes to
		// mTvDesc.
		ButterKnife.bind(mContext);
		accessNetWork();
	}

	private void accessNetWork() {
		if (!NetworkUtil.isNetworkConnect(mContext)) {
			ToastUtil.showAlertMessage(mContext, R.string.network_disconnect);
		} else {
			JSONObject data = new JSONObject();
			try {
				// If an extra is missing, getStringExtra returns null. Android's JSONObject.put
				// then removes the key, so the request is sent without that key.
				data.put("year", mContext.getIntent().getStringExtra("year"));
				data.put("month", mContext.getIntent().getStringExtra("month"));
			} catch (Exception e) {
				e.printStackTrace();
			}

			RequestParams params = RequestParamsBuilder.getInstance().getRequestParams(mContext, ICalendarDesc.PACKET_NO_DATA, data.toString());
			AsyncHttpClientBuilder.getInstance().post(mContext, ICalendarDesc.PATH, params, new DefaultAsyncHttpResponseHandler(new AbstractAsyncHttpResponseHandler.OnStartListener() {
				@Override
				public void onStart() {
					showProgressDialog(R.string.loading);
				}

			}, new AbstractAsyncHttpResponseHandler.OnSuccessListener() {

				@Override
				public void onSuccess(String code, String msg, JSONObject data, JSONObject responseObj) {

					if (StringUtil.isJSONObjectNotEmpty(data)) {
						JSONArray rows = data.optJSONArray("rows");

						if (StringUtil.isJSONArrayNotEmpty(rows)) {

							for (int i = 0; i < rows.length(); i++) {
								JSONObject calendarData = rows.optJSONObject(i);
								// Each row overwrites the text, so only the last row's description
								// stays visible.
								mTvDesc.setText(calendarData.optString("description"));
							}

						}

					}else {
						// An empty response shows only a toast and leaves the text as it was.
						ToastUtil.showAlertMessage(mContext, R.string.null_datas);
					}
				}
			}, new AbstractAsyncHttpResponseHandler.OnFinishListener() {

				@Override
				public void onFinish(boolean isResponseSuccess) {
					dismissProgressDialog();
				}
			}));
		}
	}

}
