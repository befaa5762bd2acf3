/*
 * Shows a list page whose title and entries come from the launching intent. request_flag gives the
 * title, and request_data gives a serialized list of NormalData shown through a NormalAdapter.
 * initDatas must run before the title bar and list are set up, because both read the fields it
 * fills.
 */
package com.evvodex.trigbjczy;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.evvodex.trigbjczy.adapter.NormalAdapter;
import com.evvodex.trigbjczy.entity.NormalData;
import com.evvodex.trigbjczy.util.ActivityTitleBar;
import com.evvodex.trigmudp.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用列表信息页面，标题和数据由 Intent 传入
 */

public class NormalActivity extends BJCZYFragmentActivity {


    private List<NormalData> mList;
    private String mTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_normal);
        initDatas();
        ActivityTitleBar.setTitleBar(mContext, true, mTitle);
        initViews();
    }

    private void initDatas() {
        Intent intent = getIntent();
        // The cast expects the extra to be an ArrayList of NormalData; without that extra the list
        // is null.
        mList = (ArrayList<NormalData>) intent.getSerializableExtra("request_data");
        mTitle = intent.getStringExtra("request_flag");
    }

    private void initViews() {
        ListView listView = (ListView) findViewById(R.id.lv_normal);
        // A null or empty list sets no adapter, so the page shows an empty list under the title.
        if (StringUtil.isCollectionsNotEmpty(mList)) {
            NormalAdapter adapter = new NormalAdapter(mContext, mList);
            listView.setAdapter(adapter);
        }
    }
}
