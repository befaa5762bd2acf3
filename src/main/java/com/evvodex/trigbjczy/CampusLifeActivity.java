/*
 * Shows categories and their features in an ExpandableListView. The adapter starts empty and is
 * filled by initDatas, which reads the categories from CampusCategoryImpl and passes them,
 * together with the list view, to the adapter. The activity registers as an observer on both the
 * feature store and the category store; any change in either reloads the whole list through
 * dataSetChanged. It unregisters from both in onDestroy. Group clicks are consumed, so tapping a
 * header does not collapse or expand it.
 */
package com.evvodex.trigbjczy;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import com.evvodex.trigbjczy.adapter.CampusFeatureCategoryAdapter;
import com.evvodex.trigbjczy.dbs.CampusCategoryImpl;
import com.evvodex.trigbjczy.dbs.CampusFeatureImpl;
import com.evvodex.trigbjczy.entity.CategoryData;
import com.evvodex.trigbjczy.util.ActivityTitleBar;
import com.evvodex.trigmudp.dbs.AbstractDatabaseImpl;
import com.evvodex.trigmudp.dbs.DatabaseObserver;
import com.evvodex.trigmudp.entity.AbstractTableData;

import java.util.List;

/**
 * 校园生活标签页：教学分类及其功能网格
 */
public class CampusLifeActivity extends BJCZYFragmentActivity implements DatabaseObserver {
    private CampusFeatureCategoryAdapter mAdapter;
    private ExpandableListView mLvCategoryFeature;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_campus_life);
        ActivityTitleBar.setTitleBar(mContext, false, R.string.campus_life);
        // The list view must be found before initViews, which attaches the adapter to it.
        mLvCategoryFeature = (ExpandableListView) findViewById(R.id.list);
        initViews();
        initDatas();
        addListener();
    }

    private void initViews() {
        // The adapter is created with no data; initDatas fills it right after.
        mAdapter = new CampusFeatureCategoryAdapter(mContext, null);
        mLvCategoryFeature.setAdapter(mAdapter);
    }

    private void initDatas() {
        List<CategoryData> list = CampusCategoryImpl.getInstance(mContext).getDatas(true);
        mAdapter.notifyDataSetChanged(list, mLvCategoryFeature);
    }

    private void addListener() {
        mLvCategoryFeature.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true consumes the click, so the list's default expand/collapse on a
                // header tap never runs.
                return true;
            }
        });
        // Registration happens after the first load, so each later store change re-reads the
        // categories through dataSetChanged.
        CampusFeatureImpl.getInstance(mContext).registerObserver(this);
        CampusCategoryImpl.getInstance(mContext).registerObserver(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the same observers added in addListener so no change notification reaches the
        // destroyed activity.
        CampusFeatureImpl.getInstance(mContext).removeObserver(this);
        CampusCategoryImpl.getInstance(mContext).removeObserver(this);
    }

    @Override
    public void dataSetChanged(AbstractDatabaseImpl<? extends AbstractTableData> impl) {
        initDatas();
    }
}
