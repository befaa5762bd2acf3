/*
 * Shows a paged list of notices from the same article endpoint as the news and announcement
 * screens, using a CampusAdapter instead of CampusNewsAdapter. onAttach sets up the adapter and
 * refresh data. addRequestParamsToData requests the notify column. parseListFromJSON maps every
 * row into a CampusNewsData marked as a non-picture item, and a tap opens the detail screen with
 * the notify title.
 */
package com.evvodex.trigbjczy.fragments;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.evvodex.trigbjczy.CampusNewsDetailActivity;
import com.evvodex.trigbjczy.R;
import com.evvodex.trigbjczy.adapter.CampusAdapter;
import com.evvodex.trigbjczy.constants.BJCZYInterfaceDefinition.IInformationList;
import com.evvodex.trigbjczy.constants.BJCZYInterfaceDefinition.IInformationType;
import com.evvodex.trigbjczy.entity.CampusNewsData;
import com.evvodex.trigmudp.DeveloperApplication;
import com.evvodex.trigmudp.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BJCZYNotifyFragment extends DefaultRefreshPageFragment<CampusNewsData> {

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// A CampusAdapter is used here, unlike the other two article screens. As in those screens,
		// it starts with null data and the path is set only after super.onAttach has created the
		// refresh data.
		mAdapter = new CampusAdapter(getActivity(), null);
		mRefreshData.setPacketNo(IInformationList.PACKET_NO_DATA);
		mRefreshData.setPath(com.evvodex.trigbjczy.constants.BJCZYInterfaceDefinition.SERVER_URL + "/TrigSAMS-update/article_findArticle.t");
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The tapped item is read from the list's own adapter and cast to CampusNewsData, then
		// passed on with the notify title resource.
		startActivity(new Intent(getActivity(), CampusNewsDetailActivity.class).putExtra("resource_id", R.string.hngy_notify).putExtra("request_data",
				(CampusNewsData) parent.getAdapter().getItem(position)));
	}

	@Override
	public List<CampusNewsData> parseListFromJSON(JSONObject dataObj, boolean isLoadingMore) {

		// This stays null unless the reply holds a non-empty rows array.
		List<CampusNewsData> dataList = null;

		if (StringUtil.isJSONObjectNotEmpty(dataObj)) {
			JSONArray rows = dataObj.optJSONArray("rows");
			if (StringUtil.isJSONArrayNotEmpty(rows)) {

				dataList = new ArrayList<CampusNewsData>();

				for (int i = 0; i < rows.length(); i++) {

					CampusNewsData newsData = new CampusNewsData();
					JSONObject obj = rows.optJSONObject(i);

					//标题
					newsData.setPubTitle(obj.optString("cmsContent_conTitle"));
					//图片链接
					String imegeUrl = obj.optString("cmsContent_conPic");
					// The picture field is copied unchanged, with no semicolon split.
					newsData.setImegeUrl(imegeUrl);
					//简介
					newsData.setPubIntroduce(obj.optString("cmsContent_conDesc"));
					//内容
					newsData.setPubContent(obj.optString("cmsContent_conContent"));
					//文章链接
					newsData.setPubContentUrl(obj.optString("cmsContent_conOriurl"));
					//日期
					newsData.setPubTime(obj.optString("cmsContent_conPubDate"));
					//是否置顶
					newsData.setIsTop(obj.optString("cmsContent_conIstop"));
					// Missing keys become empty strings or 0 through optString and optInt. Unlike
					// the announcement and news parsers, this one marks each item "0", meaning not
					// a picture item.
					newsData.setIsHot(obj.optString("cmsContent_isHot"));
					//点击量
					newsData.setHitCount(obj.optInt("cmsContent_hitCount"));
					//作者
					newsData.setPubPerson(obj.optString("cmsContent_conAuthor"));
					//消息ID
					newsData.setConId(obj.optString("cmsContent_conId"));
					//消息种类
					newsData.setNewsType(obj.optString("cmsContent_columnId"));
					//是否是图片新闻
					newsData.setIsPic("0");

					// Each row goes to the list regardless of isLoadingMore.
					dataList.add(newsData);
				}
			}

		}

		// The result is null when there is no data; otherwise it holds one item per row.
		return dataList;
	}

	@Override
	public void addRequestParamsToData(JSONObject data) throws JSONException {

		// The notify column id is the only field that differs from the other two article screens.
		data.put("columnId", IInformationType.PUB_BJCZY_NOTIFY);
		data.put("sortColumn", "publicationDate");
		data.put("sortDirection", "0");
		data.put("pagingNumberPer", getRefreshData().getPageNum());
		// The page number comes from the refresh data at request time, so paging depends on that
		// object being advanced.
		data.put("pagingPage", getRefreshData().getCurrentPage());
	}

	@Override
	public String getPageTitle() {
		// The title uses the same notify string resource that onItemClick sends to the detail
		// screen.
		return DeveloperApplication.getInstance().getString(R.string.hngy_notify);
	}
}
