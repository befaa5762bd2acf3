/*
 * Shows saved news items in a list and opens a tapped one in the news detail screen. onCreate
 * loads the items through the CollectionImpl instance and hands them to CollectionAdapter. A
 * ListViewLoadingHelper wraps the list to switch between loading, empty and reload states. Each
 * tapped CollectionData is copied into a CampusNewsData and launched with request code 100. When
 * that screen returns, onActivityResult reloads the items and shows the empty state if none
 * remain.
 */
package com.evvodex.trigbjczy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evvodex.trigbjczy.adapter.CollectionAdapter;
import com.evvodex.trigbjczy.dbs.CollectionImpl;
import com.evvodex.trigbjczy.entity.CampusNewsData;
import com.evvodex.trigbjczy.entity.CollectionData;
import com.evvodex.trigbjczy.util.ActivityTitleBar;
import com.evvodex.trigmudp.custom.LoadingTipLayout;
import com.evvodex.trigmudp.util.ActivityUtil;
import com.evvodex.trigmudp.util.ListViewLoadingHelper;
import com.evvodex.trigmudp.util.StringUtil;

import java.util.List;

/** 我的收藏 */
public class CollectionActivity extends BJCZYFragmentActivity
{
	@Bind(R.id.lv_normal) ListView mLvCollection;

	private CollectionImpl mImpl;
	private CollectionAdapter mAdapter;
	private List<CollectionData> mDatas;
	private ListViewLoadingHelper mLoadingHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_normal);
		ActivityTitleBar.setTitleBar(mContext, true, R.string.center_collection);
		// Binding must follow setContentView so the lv_normal view already exists when
		// mLvCollection is filled.
		ButterKnife.bind(mContext);
		mImpl = CollectionImpl.getInstance(mContext);
		mDatas = mImpl.getDatasWithUser();
		mAdapter = new CollectionAdapter(mContext, mDatas);
		mLvCollection.setAdapter(mAdapter);
		mLoadingHelper = new ListViewLoadingHelper((LoadingTipLayout)findViewById(R.id.layout_loading_tip), mLvCollection, false);
		mLoadingHelper.setLoading();
		mLoadingHelper.setOnClickReloadListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				mLoadingHelper.setLoading();
				// After a 200 ms delay the helper's empty view is removed and the adapter is
				// refreshed with the mDatas list already held here, not a fresh query.
				ActivityUtil.postDelayed(new Runnable()
				{
					@Override
					public void run()
					{
						mLoadingHelper.removeEmptyView();
						mAdapter.notifyDataSetChanged(mDatas);
					}
				}, 200);
			}
		});
		if (StringUtil.isCollectionsEmpty(mDatas))
		{
			mLoadingHelper.setEmptyData();
			mLoadingHelper.setEmptyData();
		}
		mLvCollection.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				// The row is read from the adapter rather than mDatas, so it matches whatever list
				// the adapter currently holds.
				CollectionData collectionData = (CollectionData)parent.getAdapter().getItem(position);
				CampusNewsData campusNewsData = initData(collectionData);
				startActivityForResult(new Intent(mContext, CampusNewsDetailActivity.class).putExtra("resource_id", R.string.center_collection)
				                              .putExtra("request_data", campusNewsData), 100);
			}
		});
	}

	/**
	 * Copies each saved field onto the matching CampusNewsData field so the detail screen can show
	 * a saved item like a live news item.
	 */
	private CampusNewsData initData(CollectionData collectionData)
	{
		CampusNewsData campusNewsData = new CampusNewsData();
		campusNewsData.setConId(collectionData.getConId());
		campusNewsData.setNewsType(collectionData.getConColumnid());
		campusNewsData.setPubTitle(collectionData.getConTitle());
		campusNewsData.setImegeUrl(collectionData.getConPic());
		campusNewsData.setPubIntroduce(collectionData.getConDesc());
		campusNewsData.setPubContentUrl(collectionData.getConOriurl());
		campusNewsData.setIsTop(collectionData.getConIstop());
		campusNewsData.setIsHot(collectionData.getConIshot());
		campusNewsData.setPubTime(collectionData.getConPubdate());
		campusNewsData.setPubContent(collectionData.getConContent());
		// The hit count is stored as text and must be a decimal integer, e.g. "42" becomes 42;
		// other text makes parseInt throw NumberFormatException.
		campusNewsData.setHitCount(Integer.parseInt(collectionData.getConHitcount()));
		campusNewsData.setPubPerson(collectionData.getConAuthor());
		campusNewsData.setIsPic(collectionData.getIsPic());
		return campusNewsData;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode)
		{
			// Matches the request code used in the item click; the list is reloaded whatever
			// resultCode the detail screen returned.
			case 100:
			{
				// Reloads with getListT; the result replaces mDatas, so the reload button later
				// uses this newer list.
				mDatas = mImpl.getListT();
				mAdapter.notifyDataSetChanged(mDatas);
				if (StringUtil.isCollectionsEmpty(mDatas))
				{
					mLoadingHelper.setEmptyData();
					// Detaching the adapter leaves only the helper's empty tip on screen.
					mLvCollection.setAdapter(null);
				}
				break;
			}
		}
	}
}
