/*
 * Shows a titled list of CommonData items passed in by the caller. The title comes from
 * "request_flag" and the list from "request_data".
 */
package com.evvodex.trigbjczy;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.evvodex.trigbjczy.adapter.CommonAdapter;
import com.evvodex.trigbjczy.entity.CommonData;
import com.evvodex.trigbjczy.util.ActivityTitleBar;
import com.evvodex.trigmudp.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/** 通用Activity */
public class CommonActivity extends BJCZYFragmentActivity
{
	private List<CommonData> mList;
	private String mTitle;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_normal);
		// Must run before the title bar is set, because it fills mTitle.
		initDatas();
		ActivityTitleBar.setTitleBar(mContext, true, mTitle);
		initViews();
	}

	private void initDatas()
	{
		Intent intent = getIntent();
		mList = (ArrayList<CommonData>)intent.getSerializableExtra("request_data");
		mTitle = intent.getStringExtra("request_flag");
	}

	private void initViews()
	{
		ListView listView = (ListView)findViewById(R.id.lv_normal);
		// A null or empty list leaves the ListView with no adapter, so the screen stays blank.
		if (StringUtil.isCollectionsNotEmpty(mList))
		{
			CommonAdapter adapter = new CommonAdapter(mContext, mList);
			listView.setAdapter(adapter);
		}
	}
}
