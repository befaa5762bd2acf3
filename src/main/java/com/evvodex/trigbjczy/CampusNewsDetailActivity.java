/*
 * Shows one news item passed in the "request_data" extra: title, time and author in text views,
 * and the HTML body in a WebView. The title bar's right icon opens a popup with two rows, collect
 * and share. Before each showing, the popup adapter is told whether the item's conId is already
 * stored in CollectionImpl, so the first row reflects the current state. Toggling writes through
 * CollectionImpl, and a removal sets RESULT_OK. Sharing goes through BaiduUtil, which is set up
 * once in onCreate with the item's title and URL.
 */
package com.evvodex.trigbjczy;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evvodex.trigbjczy.adapter.PopupAdapter;
import com.evvodex.trigbjczy.constants.BJCZYConstants;
import com.evvodex.trigbjczy.dbs.CollectionImpl;
import com.evvodex.trigbjczy.entity.CampusNewsData;
import com.evvodex.trigbjczy.entity.CollectionData;
import com.evvodex.trigbjczy.entity.PopupData;
import com.evvodex.trigbjczy.util.ActivityTitleBar;
import com.evvodex.trigbjczy.util.BJCZYHunnuStringUtil;
import com.evvodex.trigbjczy.util.BaiduUtil;

import java.util.ArrayList;

/**
 * 资讯详情：标题、日期、作者、正文；右上角菜单可收藏/取消收藏、分享
 */
public class CampusNewsDetailActivity extends BJCZYFragmentActivity {
    private CampusNewsData mData;
    private CollectionImpl mImpl;
    private PopupWindow mPopupWindow;
    private PopupAdapter mPopupAdapter;
    private BaiduUtil mBaiduUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_campus_news_detail);
        // The extra is required: every later step reads mData, so a missing extra fails in
        // initViews.
        mData = (CampusNewsData) getIntent().getSerializableExtra("request_data");
        mImpl = CollectionImpl.getInstance(mContext);
        ActivityTitleBar.setTitleBarWithRightImage(mContext, true,
                getIntent().getIntExtra("resource_id", R.string.hngy_news),
                android.R.drawable.ic_menu_more, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showPopup(v);
                    }
                });
        // initViews and the share setup both read mData, so they run only after it is loaded.
        initViews();
        initPopup();
        mBaiduUtil = new BaiduUtil(mContext, BJCZYConstants.BAIDU_APIKEY);
        mBaiduUtil.initmSocialShare(BJCZYConstants.BAIDU_SHARE_SINA_APPID, BJCZYConstants.BAIDU_SHARE_WX_APPID,
                BJCZYConstants.BAIDU_SHARE_QQ_APPID, mData.getPubTitle(), mData.getPubContentUrl());
    }

    private void initViews() {
        ((TextView) findViewById(R.id.tv_news_title)).setText(mData.getPubTitle());
        ((TextView) findViewById(R.id.tv_news_time)).setText(mData.getPubTime());
        ((TextView) findViewById(R.id.tv_news_author)).setText(mData.getPubPerson());
        /* 正文为html，"web"时正文中图片按文章原始地址取 */
        String baseUrl = "web".equals(BJCZYConstants.SHOW_RESULT_TYPE_DATA) ? mData.getPubContentUrl() : null;
        ((WebView) findViewById(R.id.wv_news_content)).loadDataWithBaseURL(baseUrl,
                BJCZYHunnuStringUtil.returnIfNull(mContext, mData.getPubContent()), "text/html", "utf-8", null);
    }

    private void initPopup() {
        ArrayList<PopupData> datas = new ArrayList<PopupData>();
        datas.add(new PopupData(R.drawable.collect_disable, R.string.collection));
        datas.add(new PopupData(android.R.drawable.ic_menu_share, R.string.share));
        mPopupAdapter = new PopupAdapter(mContext, datas);
        ListView listView = new ListView(mContext);
        listView.setAdapter(mPopupAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The popup is dismissed before the action runs so it does not stay on top of the
                // share UI.
                mPopupWindow.dismiss();
                // Row 0 is the collect row because initPopup adds it first; every other row is
                // treated as share.
                if (position == 0) {
                    toggleCollection();
                } else {
                    share();
                }
            }
        });
        // The popup is half the screen width and focusable. The background drawable is set because
        // older platform versions dismiss a PopupWindow on an outside touch only when it has one.
        mPopupWindow = new PopupWindow(listView, getResources().getDisplayMetrics().widthPixels / 2,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        mPopupWindow.setOutsideTouchable(true);
    }

    private void showPopup(View anchor) {
        // The collected state is re-queried on every showing, since it may have changed while the
        // popup was hidden.
        mPopupAdapter.notifyDataSetChanged(mImpl.isCollection(mData.getConId()));
        mPopupWindow.showAsDropDown(anchor);
    }

    /* 已收藏则取消（并通知我的收藏刷新），否则收藏 */
    private void toggleCollection() {
        // Collected state is keyed by conId, so the same item is recognised even if it was saved
        // from another screen.
        if (mImpl.isCollection(mData.getConId())) {
            mImpl.deleteByConId(mData.getConId());
            // setResult only records the code; the caller receives it when this activity finishes.
            // Saving an item does not set it.
            setResult(Activity.RESULT_OK);
        } else {
            mImpl.saveOrUpdate(getCollectionData());
        }
        // The store is queried again instead of flipping a flag, so the row shows what was
        // actually written.
        mPopupAdapter.notifyDataSetChanged(mImpl.isCollection(mData.getConId()));
    }

    /**
     * Copies the news fields into a collection record; the hit count is converted to a String
     * because the collection stores it as text.
     */
    private CollectionData getCollectionData() {
        CollectionData data = new CollectionData();
        data.setConId(mData.getConId());
        data.setConColumnid(mData.getNewsType());
        data.setConTitle(mData.getPubTitle());
        data.setConPic(mData.getImegeUrl());
        data.setConDesc(mData.getPubIntroduce());
        data.setConOriurl(mData.getPubContentUrl());
        data.setConIstop(mData.getIsTop());
        data.setConIshot(mData.getIsHot());
        data.setConPubdate(mData.getPubTime());
        data.setConContent(mData.getPubContent());
        data.setConHitcount(String.valueOf(mData.getHitCount()));
        data.setConAuthor(mData.getPubPerson());
        data.setIsPic(mData.getIsPic());
        return data;
    }

    private void share() {
        // Shares the introduction text, the article URL and the image URL.
        mBaiduUtil.startShareContent(mData.getPubIntroduce(), mData.getPubContentUrl(), mData.getImegeUrl());
    }
}
