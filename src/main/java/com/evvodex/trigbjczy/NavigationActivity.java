/*
 * Hosts four tabs in a TabHost: campus news, campus life, personal center and settings. Each tab
 * embeds an activity and is tagged with that class's simple name. The four bound TabView buttons
 * switch tabs through doClick by looking up those tags, so the tags in initViews and doClick must
 * be the same strings. A new intent sent to the running instance jumps to the personal center tab,
 * and on KitKat and later the system bars are tinted blue.
 */
package com.evvodex.trigbjczy;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TabHost;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.evvodex.trigmudp.custom.TabView;

/**
 * 主页
 */
public class NavigationActivity extends TabActivity {
    public static final String TAG = NavigationActivity.class.getSimpleName();
    private Activity mContext = this;
    /**
     * Assigned in initViews; onNewIntent and doClick both assume it is already set.
     */
    private TabHost mTabHost;
    @Bind(R.id.rb_campus_life)
    TabView mRbCampusLife;
    @Bind(R.id.rb_personal_center)
    TabView mRbPersonalCenter;
    @Bind(R.id.rb_more_features)
    TabView mRbMoreFeatures;
    @Bind(R.id.rb_campus_news)
    TabView mRbCampusNews;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigation);
        // Fills the TabView fields that doClick invalidates; initViews does not use them.
        ButterKnife.bind(mContext);
        initViews();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the new extras rather than the
        // launch intent.
        setIntent(intent);
        // Index 2 is the third tab added in initViews, the personal center; the tag lookup that
        // follows selects the same tab by name.
        mTabHost.setCurrentTab(2);
        mTabHost.setCurrentTabByTag(PersonalCenterActivity.class
                .getSimpleName());
        if (!getIntent().getBooleanExtra("request_data", false)) {
        }
    }

    private void initViews() {
        // getTabHost finds the TabHost inside the layout set in onCreate, so setContentView has to
        // run first.
        mTabHost = getTabHost();

        // The order of addTab fixes the indexes: 0 news, 1 life, 2 personal center, 3 settings.
        // Changing it changes what setCurrentTab(2) opens, and the indicator text equals the tag.
        mTabHost.addTab(mTabHost
                .newTabSpec(CampusNewsActivity.class.getSimpleName())
                .setIndicator(CampusNewsActivity.class.getSimpleName())
                .setContent(new Intent(mContext,
                        CampusNewsActivity.class)));
        mTabHost.addTab(mTabHost
                .newTabSpec(CampusLifeActivity.class.getSimpleName())
                .setIndicator(CampusLifeActivity.class.getSimpleName())
                .setContent(new Intent(mContext,
                        CampusLifeActivity.class)));
        mTabHost.addTab(mTabHost
                .newTabSpec(
                        PersonalCenterActivity.class
                                .getSimpleName())
                .setIndicator(
                        PersonalCenterActivity.class
                                .getSimpleName())
                .setContent(
                        new Intent(mContext,
                                PersonalCenterActivity.class)));
        mTabHost.addTab(mTabHost
                .newTabSpec(
                        SettingActivity.class
                                .getSimpleName())
                .setIndicator(
                        SettingActivity.class
                                .getSimpleName())
                .setContent(
                        new Intent(mContext,
                                SettingActivity.class)));

        // Tinting is applied only from KitKat on; older versions keep the default bar colors.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            SystemBarTintManager tintManager = new SystemBarTintManager(mContext);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setNavigationBarTintEnabled(true);
            tintManager.setTintColor(getResources().getColor(R.color.blue));
        }
    }

    /**
     * 底部按钮点击，切换到对应标签页
     */
    public void doClick(View view) {
        // All four buttons are redrawn on every press, not only the one tapped.
        mRbCampusNews.invalidate();
        mRbCampusLife.invalidate();
        mRbPersonalCenter.invalidate();
        mRbMoreFeatures.invalidate();

        // An id outside the four cases leaves the current tab unchanged.
        switch (view.getId()) {
            case R.id.rb_campus_news:
                mTabHost.setCurrentTabByTag(CampusNewsActivity.class
                        .getSimpleName());
                break;
            case R.id.rb_campus_life:
                mTabHost.setCurrentTabByTag(CampusLifeActivity.class
                        .getSimpleName());
                break;
            case R.id.rb_personal_center:
                mTabHost.setCurrentTabByTag(PersonalCenterActivity.class
                        .getSimpleName());
                break;
            case R.id.rb_more_features:
                mTabHost.setCurrentTabByTag(SettingActivity.class
                        .getSimpleName());
                break;
        }
    }

}
