/*
 * Shows a student's status-change records on four pager tabs, built from lists passed in the
 * launching intent. It reuses the schedule list layout and hides that layout's two title-bar
 * icons. It then binds the indicator and pager, builds one fragment per intent list in a fixed
 * order, and links the indicator to the pager. No network request is made here; all data comes
 * from the intent.
 */
package com.evvodex.trigbjczy.student;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evvodex.trigbjczy.BJCZYFragmentActivity;
import com.evvodex.trigbjczy.R;
import com.evvodex.trigbjczy.entity.LeaveSchoolData;
import com.evvodex.trigbjczy.entity.RepeatClassData;
import com.evvodex.trigbjczy.entity.SuspendSchoolData;
import com.evvodex.trigbjczy.entity.TransferSchoolData;
import com.evvodex.trigbjczy.fragments.LeaveSchoolFragment;
import com.evvodex.trigbjczy.fragments.RepeatClassFragment;
import com.evvodex.trigbjczy.fragments.SuspendSchoolFragment;
import com.evvodex.trigbjczy.fragments.TransferSchoolFragment;
import com.evvodex.trigbjczy.util.ActivityTitleBar;
import com.evvodex.trigmudp.adapter.DefaultFragmentPagerAdapter;
import com.evvodex.trigmudp.fragments.AbstractFragment;
import com.viewpagerindicator.TabPageIndicator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StuStatusChangeActivity extends BJCZYFragmentActivity {
    @Bind(R.id.indicator)
    TabPageIndicator mIndicator;
    @Bind(R.id.vp_schedule)
    ViewPager mVpStatusChange;

    private DefaultFragmentPagerAdapter<Serializable> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stu_schedule_list);
        /* 借用课表的布局，其标题栏的查询、备注图标在本页无用（点击会找不到 doClick），隐藏 */
        findViewById(R.id.iv_right).setVisibility(View.GONE);
        findViewById(R.id.iv_remark).setVisibility(View.GONE);
        ActivityTitleBar.setTitleBar(mContext, true, R.string.status_change_info);
        // Binding must come before initDatas, which uses mVpStatusChange and mIndicator.
        ButterKnife.bind(mContext);
        initDatas();
    }

    /**
     * Reads each list from a Serializable extra by its key. A missing extra gives null, which is
     * passed on to the fragment as it is. The casts are unchecked, so a list of another element
     * type is not caught here.
     */
    private void initDatas(){
        Intent intent = getIntent();
        List<SuspendSchoolData> suspendSchoolDatas=(List<SuspendSchoolData>)intent.getSerializableExtra("suspendSchoolInfo");
        List<RepeatClassData> repeatClassDatas=(List<RepeatClassData>)intent.getSerializableExtra("repeatClassInfo");
        List<LeaveSchoolData> leaveSchoolDatas=(List<LeaveSchoolData>)intent.getSerializableExtra("leaveSchoolInfo");
        List<TransferSchoolData> transferSchoolDatas=(List<TransferSchoolData>)intent.getSerializableExtra("transferSchoolInfo");

        // Tab order follows the order of adding: suspend, repeat class, leave, then transfer.
        List<AbstractFragment<Serializable>> fragments=new ArrayList<>();
        fragments.add(new SuspendSchoolFragment(mContext, suspendSchoolDatas));
        fragments.add(new RepeatClassFragment(mContext, repeatClassDatas));
        fragments.add(new LeaveSchoolFragment(mContext, leaveSchoolDatas));
        fragments.add(new TransferSchoolFragment(mContext,transferSchoolDatas));

        mAdapter = new DefaultFragmentPagerAdapter<>(mContext, fragments, getSupportFragmentManager());
        mVpStatusChange.setAdapter(mAdapter);

        mIndicator.setVisibility(View.VISIBLE);
        // The indicator takes its tabs from the pager, so it is linked after the adapter is set.
        mIndicator.setViewPager(mVpStatusChange);
    }

}
