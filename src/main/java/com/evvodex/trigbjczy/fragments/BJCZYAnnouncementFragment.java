/*
 * Shows a paged list of announcement articles from the article-search endpoint. onAttach installs
 * the list adapter and sets the packet number and path on the refresh data inherited from
 * DefaultRefreshPageFragment. For each request, addRequestParamsToData adds the column, sort and
 * paging fields. parseListFromJSON turns the reply's rows array into CampusNewsData items, and
 * onItemClick opens the detail screen for the tapped one.
 */
package com.evvodex.trigbjczy.fragments;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.evvodex.trigbjczy.CampusNewsDetailActivity;
import com.evvodex.trigbjczy.R;
import com.evvodex.trigbjczy.adapter.CampusNewsAdapter;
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

public class BJCZYAnnouncementFragment extends DefaultRefreshPageFragment<CampusNewsData> {

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The setters below write to mRefreshData, which the superclass onAttach chain creates, so
		// super.onAttach has to run first. The adapter starts with null data until the first reply
		// has been parsed.
		mAdapter = new CampusNewsAdapter(getActivity(), null);
		mRefreshData.setPacketNo(IInformationList.PACKET_NO_DATA);
		mRefreshData.setPath(com.evvodex.trigbjczy.constants.BJCZYInterfaceDefinition.SERVER_URL + "/TrigSAMS-update/article_findArticle.t");
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The item is read through parent.getAdapter() rather than mAdapter, so a header-wrapping
		// adapter can account for header rows in position. The announcement title resource goes
		// along so the detail screen can label itself.
		startActivity(new Intent(getActivity(), CampusNewsDetailActivity.class).putExtra("resource_id", R.string.hngy_announcement).putExtra("request_data",
				(CampusNewsData) parent.getAdapter().getItem(position)));
	}

	@Override
	public List<CampusNewsData> parseListFromJSON(JSONObject dataObj, boolean isLoadingMore) {

		// The result stays null, not an empty list, when dataObj is empty or has no non-empty rows
		// array, and null is what the caller then receives.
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
					// The picture field is stored whole here; the news parser keeps only the part
					// before the first semicolon.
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
					// For missing keys, optString gives an empty string and optInt gives 0, so
					// absent fields produce empty or zero values rather than nulls.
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
					newsData.setIsPic("1");

					// Each row is added in server order. isLoadingMore is not consulted, so a
					// first page and later pages are parsed the same way.
					dataList.add(newsData);
				}
			}

		}

		return dataList;
	}

	@Override
	public void addRequestParamsToData(JSONObject data) throws JSONException {

		// The column id selects announcements; the sort and paging fields match those sent by the
		// news and notify fragments.
		data.put("columnId", IInformationType.PUB_BJCZY_ANNOUNCEMENT);
		data.put("sortColumn", "publicationDate");
		data.put("sortDirection", "0");
		// Page size and page number are read from getRefreshData() when the request is built, so
		// each request uses whatever page the refresh data currently holds.
		data.put("pagingNumberPer", getRefreshData().getPageNum());
		data.put("pagingPage", getRefreshData().getCurrentPage());
	}

	@Override
	public String getPageTitle() {
		// The title is resolved through the application instance, so no attached activity is
		// needed to look up the string.
		return DeveloperApplication.getInstance().getString(R.string.hngy_announcement);
	}
}
