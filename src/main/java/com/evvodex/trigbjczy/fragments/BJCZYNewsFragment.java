/*
 * Shows a paged news list with a picture pager at the top that holds up to three items.
 * onCreateView first gives the pager one blank placeholder. On a first-page load,
 * parseListFromJSON moves the earliest rows that have an image into a new pager adapter and
 * returns the remaining rows for the list. On load-more, every row goes to the list. Attach setup,
 * request fields and item clicks follow the announcement fragment's pattern, but use the news
 * column and title.
 */
package com.evvodex.trigbjczy.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.evvodex.trigbjczy.CampusNewsDetailActivity;
import com.evvodex.trigbjczy.R;
import com.evvodex.trigbjczy.adapter.CampusNewsAdapter;
import com.evvodex.trigbjczy.constants.BJCZYInterfaceDefinition.IInformationList;
import com.evvodex.trigbjczy.constants.BJCZYInterfaceDefinition.IInformationType;
import com.evvodex.trigbjczy.entity.CampusNewsData;
import com.evvodex.trigmudp.DeveloperApplication;
import com.evvodex.trigmudp.adapter.NewsPicturePagerAdapter;
import com.evvodex.trigmudp.fragments.AbstractFragment;
import com.evvodex.trigmudp.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BJCZYNewsFragment extends DefaultRefreshPageFragment<CampusNewsData> {

	/**
	 * This caps how many rows of a first page go to the pager. For example, with five rows that
	 * all have images, rows 0 to 2 go to the pager and rows 3 and 4 go to the list.
	 */
	private final static int MAX_PICTURES_NUM = 3;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View rootView = super.onCreateView(inflater, container, savedInstanceState);

		// A single item with an empty image and title fills the pager until the first reply
		// arrives, so the header has data to bind.
		List<CampusNewsData> headList = new ArrayList<CampusNewsData>();
		CampusNewsData campusNewsData = new CampusNewsData();
		campusNewsData.setImegeUrl("");
		campusNewsData.setPubTitle("");
		headList.add(campusNewsData);

		initHeaderView(rootView, getAdapter(headList));

		return rootView;
	}

	/**
	 * 图片加载
	 */
	private NewsPicturePagerAdapter<CampusNewsData> getAdapter(final List<CampusNewsData> picturesDatas) {
		// A new adapter is built on each call. Its click listener looks items up in this adapter's
		// own data by position, so a tap maps to the list the adapter was built with.
		final NewsPicturePagerAdapter<CampusNewsData> adapter = new NewsPicturePagerAdapter<CampusNewsData>(mContext, picturesDatas);
		adapter.setOnPictureClickedListener(new NewsPicturePagerAdapter.OnPictureClickedListener() {

			@Override
			public void onPictureClicked(ImageView imageView, int position) {

				startActivity(
						new Intent().setClass(mContext, CampusNewsDetailActivity.class).putExtra("resource_id", R.string.hngy_news)
								.putExtra("request_data", adapter.getDatas().get(position)));
			}
		});
		return adapter;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		mAdapter = new CampusNewsAdapter(getActivity(), null);
		mRefreshData.setPacketNo(IInformationList.PACKET_NO_DATA);
		mRefreshData.setPath(com.evvodex.trigbjczy.constants.BJCZYInterfaceDefinition.SERVER_URL + "/TrigSAMS-update/article_findArticle.t");
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		startActivity(new Intent(getActivity(), CampusNewsDetailActivity.class).putExtra("resource_id", R.string.hngy_news).putExtra("request_data",
				(CampusNewsData) parent.getAdapter().getItem(position)));
	}

	@Override
	public List<CampusNewsData> parseListFromJSON(JSONObject dataObj, boolean isLoadingMore) {

		List<CampusNewsData> dataList = null;

		if (StringUtil.isJSONObjectNotEmpty(dataObj)) {
			JSONArray rows = dataObj.optJSONArray("rows");
			if (StringUtil.isJSONArrayNotEmpty(rows)) {

				dataList = new ArrayList<CampusNewsData>();
				List<CampusNewsData> pictures = new ArrayList<CampusNewsData>();

				for (int i = 0; i < rows.length(); i++) {

					CampusNewsData newsData = new CampusNewsData();
					JSONObject obj = rows.optJSONObject(i);

					//标题
					newsData.setPubTitle(obj.optString("cmsContent_conTitle"));
					//图片链接
					String imegeUrl = obj.optString("cmsContent_conPic");
					if (StringUtil.isStringNotEmpty(imegeUrl)) {
						// Only the text before the first semicolon is kept; for example,
						// "a.jpg;b.jpg" becomes "a.jpg", and a string without a semicolon is left
						// unchanged.
						imegeUrl = imegeUrl.split(";")[0];
					}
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

					// A row goes to the pager only on a first-page load, only if its image is
					// non-empty, and only while fewer than three have been taken. For example,
					// rows whose images are present, absent, present, present and present put rows
					// 0, 2 and 3 in the pager and rows 1 and 4 in the list.
					if (!isLoadingMore && StringUtil.isStringNotEmpty(newsData.getImegeUrl()) && pictures.size() < MAX_PICTURES_NUM) {
						pictures.add(newsData);
					} else {
						dataList.add(newsData);
					}
				}

				// The pager adapter is replaced only when a first page produced pictures;
				// otherwise the placeholder or earlier pictures stay in place. Parsing therefore
				// also updates the header view.
				if (!isLoadingMore && StringUtil.isCollectionsNotEmpty(pictures)) {
					// 初始化头布局以及图片新闻
					mVpPictureHeader.setAdapter(getAdapter(pictures));
				}

			}
		}

		if (!isLoadingMore && StringUtil.isCollectionsEmpty(dataList)) {
		}

		// The result is null when the reply is empty or has no rows. It can be an empty list, for
		// example when a first page holds three rows that all have images and all go to the pager.
		return dataList;
	}

	@Override
	public void addRequestParamsToData(JSONObject data) throws JSONException {

		// Only the column id differs from the announcement and notify requests.
		data.put("columnId", IInformationType.PUB_BJCZY_NEWS);
		data.put("sortColumn", "publicationDate");
		data.put("sortDirection", "0");
		data.put("pagingNumberPer", getRefreshData().getPageNum());
		data.put("pagingPage", getRefreshData().getCurrentPage());
	}

	@Override
	public String getPageTitle() {
		return DeveloperApplication.getInstance().getString(R.string.hngy_news);
	}

	@Override
	public AbstractFragment.HeaderViewType getHeaderViewType() {
		// This replaces the base's no-header default, so the list gets the picture header that
		// onCreateView and parseListFromJSON fill.
		return AbstractFragment.HeaderViewType.HeaderViewTypePicture;
	}

}
