/*
 * Shows the exam-arrangement list layout, with a title bar whose text comes from the caller's
 * "resource_id" string extra.
 */
package com.evvodex.trigbjczy;

import android.os.Bundle;

import com.evvodex.trigbjczy.util.ActivityTitleBar;

public class ExamArrangeListActivity extends BJCZYFragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_arrange_list);
        ActivityTitleBar.setTitleBar(mContext, true, getIntent().getStringExtra("resource_id"));
    }
}
