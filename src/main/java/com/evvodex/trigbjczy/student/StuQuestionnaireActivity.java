/*
 * Shows questionnaires in two pager tabs, one for submitting and one for results. onCreate binds
 * the views and builds both fragments into a pager adapter linked to the tab indicator. When a
 * screen started from here returns RESULT_OK, onActivityResult refreshes the fragment on the page
 * currently shown. The casts there rely on the fragment order set in initDatas.
 */
package com.evvodex.trigbjczy.student;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evvodex.trigbjczy.BJCZYFragmentActivity;
import com.evvodex.trigbjczy.R;
import com.evvodex.trigbjczy.entity.QuestionnaireListData;
import com.evvodex.trigbjczy.fragments.QuestionnaireResultFragment;
import com.evvodex.trigbjczy.fragments.QuestionnaireSubmitFragment;
import com.evvodex.trigbjczy.util.ActivityTitleBar;
import com.evvodex.trigmudp.adapter.DefaultFragmentPagerAdapter;
import com.evvodex.trigmudp.fragments.AbstractFragment;
import com.viewpagerindicator.TabPageIndicator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 *包名: com.evvodex.trigbjczy.student
 *描述 调查问卷
 */
public class StuQuestionnaireActivity extends BJCZYFragmentActivity {
    /**
     * Created in initDatas. onActivityResult reads fragments from it by page index.
     */
    private DefaultFragmentPagerAdapter<Serializable> mAdapter;
    @Bind(R.id.indicator)
    TabPageIndicator mIndicator;
    @Bind(R.id.vp_questionnaire)
    ViewPager mVpQuestionnaire;
    @Bind(R.id.rb_questionnaire_submit)
    RadioButton mRbSubmit;
    @Bind(R.id.rb_questionnaire_result)
    RadioButton mRbResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questionnaire_list);
        ActivityTitleBar.setTitleBar(mContext,true, R.string.survey_info);
        // Binding must come before initDatas, which sets up the pager and indicator.
        ButterKnife.bind(mContext);
        initDatas();
    }

    /**
     * Index 0 is QuestionnaireSubmitFragment and index 1 is QuestionnaireResultFragment. Changing
     * this order breaks the casts in onActivityResult.
     */
    private void initDatas() {
        List<AbstractFragment<QuestionnaireListData>> fragments = new ArrayList<>();
        fragments.add(new QuestionnaireSubmitFragment());
        fragments.add(new QuestionnaireResultFragment());
        mAdapter = new DefaultFragmentPagerAdapter<Serializable>(mContext,
                fragments,getSupportFragmentManager());
        mVpQuestionnaire.setAdapter(mAdapter);
        // The indicator's tabs follow the pager's adapter, so this call comes after setAdapter.
        mIndicator.setViewPager(mVpQuestionnaire);
    }

    /**
     * Ignores requestCode, so any screen that returns RESULT_OK triggers a refresh.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A canceled result leaves both pages as they are.
        if (resultCode == Activity.RESULT_OK){
            // Only the visible page is refreshed. For example, a result that arrives while page 1
            // is shown refreshes only the results fragment.
            int currentItem = mVpQuestionnaire.getCurrentItem();
            if (currentItem == 0){
                QuestionnaireSubmitFragment currentFragment = (QuestionnaireSubmitFragment) mAdapter.getItem(currentItem);
                currentFragment.setRefresh();
            }else if (currentItem == 1){
                QuestionnaireResultFragment currentFragment = (QuestionnaireResultFragment) mAdapter.getItem(currentItem);
                currentFragment.setRefresh();
            }
        }
    }
}
