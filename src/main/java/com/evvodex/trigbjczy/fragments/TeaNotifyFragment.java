package com.evvodex.trigbjczy.fragments;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.evvodex.trigbjczy.CampusNewsDetailActivity;
import com.evvodex.trigbjczy.R;
import com.evvodex.trigbjczy.adapter.CampusAdapter;
import com.evvodex.trigbjczy.constants.BJCZYInterfaceDefinition.ITeaNotify;
import com.evvodex.trigbjczy.entity.CampusNewsData;
import com.evvodex.trigmudp.DeveloperApplication;
import com.evvodex.trigmudp.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * List page of teacher notices. It uses the same row parsing and detail screen as the student
 * notices but a different endpoint.
 */
public class TeaNotifyFragment extends DefaultRefreshPageFragment<CampusNewsData> {
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The adapter starts empty. ITeaNotify's packet number and path choose the endpoint.
		mAdapter = new CampusAdapter(getActivity(), null);
		mRefreshData.setPacketNo(ITeaNotify.PACKET_NO_DATA);
		mRefreshData.setPath(ITeaNotify.PATH);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Reading the item through the parent's adapter keeps the position aligned when the list
		// has header rows.
		startActivity(new Intent(getActivity(), CampusNewsDetailActivity.class)
				.putExtra("resource_id", R.string.hngy_notify)
				.putExtra("request_data", (CampusNewsData) parent.getAdapter()
						.getItem(position)));
	}

	@Override
	public List<CampusNewsData> parseListFromJSON(JSONObject dataObject, boolean isLoadingMore) {
		// Null, not an empty list, when the response or its "rows" array is empty.
		List<CampusNewsData> list = null;
		if (StringUtil.isJSONObjectNotEmpty(dataObject)) {
			JSONArray dataArray = dataObject.optJSONArray("rows");
			if (StringUtil.isJSONArrayNotEmpty(dataArray)) {
				list = new ArrayList<>();
				for (int i = 0; i < dataArray.length(); i++) {
					CampusNewsData data = new CampusNewsData();
					JSONObject itemObject = dataArray.optJSONObject(i);
					data.setPubTitle(itemObject.optString("cmsContent_conTitle"));
					data.setImegeUrl(itemObject.optString("cmsContent_conPic"));
					data.setPubIntroduce(itemObject.optString("cmsContent_conDesc"));
					data.setPubContent(itemObject.optString("cmsContent_conContent"));
					data.setPubContentUrl(itemObject.optString("cmsContent_conOriurl"));
					data.setPubTime(itemObject.optString("cmsContent_conPubDate"));
					data.setIsTop(itemObject.optString("cmsContent_conIstop"));
					data.setIsHot(itemObject.optString("cmsContent_isHot"));
					// Missing string keys become "". A missing or non-numeric hit count becomes 0.
					data.setHitCount(itemObject.optInt("cmsContent_hitCount"));
					data.setPubPerson(itemObject.optString("cmsContent_conAuthor"));
					data.setConId(itemObject.optString("cmsContent_conId"));
					data.setNewsType(itemObject.optString("cmsContent_columnId"));
					// Each notice is flagged as a non-picture item regardless of
					// cmsContent_conPic.
					data.setIsPic("0");
					list.add(data);
				}
			}
		}
		return list;
	}

	@Override
	public void addRequestParamsToData(JSONObject data) throws JSONException {
		// The current page number tells the server which page to return.
		data.put("pagingPage", getRefreshData().getCurrentPage());
	}

	@Override
	public String getPageTitle() {
		return DeveloperApplication.getInstance().getString(R.string.hngy_notify);
	}
}
