/*
 * Builds a three-page ViewPager of news, notice and announcement fragments, each an
 * AbstractFragment over CampusNewsData. The fragments go to DefaultFragmentPagerAdapter with the
 * support fragment manager, and the TabPageIndicator is bound to the pager so tabs and pages stay
 * in step.
 */
package com.evvodex.trigbjczy;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.evvodex.trigbjczy.entity.CampusNewsData;
import com.evvodex.trigbjczy.fragments.BJCZYAnnouncementFragment;
import com.evvodex.trigbjczy.fragments.BJCZYNewsFragment;
import com.evvodex.trigbjczy.fragments.BJCZYNotifyFragment;
import com.evvodex.trigbjczy.util.ActivityTitleBar;
import com.evvodex.trigmudp.adapter.DefaultFragmentPagerAdapter;
import com.evvodex.trigmudp.fragments.AbstractFragment;
import com.viewpagerindicator.TabPageIndicator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 校园资讯标签页：新闻、通知、公告
 */
public class CampusNewsActivity extends BJCZYFragmentActivity {
    private DefaultFragmentPagerAdapter<Serializable> mAdapter;
    private TabPageIndicator mIndicator;
    private ViewPager mVpCampusNews;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_campus_news);
        ActivityTitleBar.setTitleBar(mContext, false, R.string.campus_news);
        mIndicator = (TabPageIndicator) findViewById(R.id.indicator);
        mVpCampusNews = (ViewPager) findViewById(R.id.vp_campus_news);
        initDatas();
    }

    private void initDatas() {
        // The order of the adds sets both the page order and the tab order.
        List<AbstractFragment<CampusNewsData>> fragments = new ArrayList<>();
        fragments.add(new BJCZYNewsFragment());
        fragments.add(new BJCZYNotifyFragment());
        fragments.add(new BJCZYAnnouncementFragment());
        mAdapter = new DefaultFragmentPagerAdapter<Serializable>(mContext,
                fragments, getSupportFragmentManager());
        mVpCampusNews.setAdapter(mAdapter);
        // This must run after setAdapter, because the indicator reads the pager's adapter to build
        // its tabs.
        mIndicator.setViewPager(mVpCampusNews);
    }
}
