/*
 * Opens a screen that only shows the activity_status_warm layout under a title bar with the
 * school_alarm title; it loads no data and handles no clicks.
 */
package com.evvodex.trigbjczy.student;

import android.os.Bundle;

import com.evvodex.trigbjczy.BJCZYFragmentActivity;
import com.evvodex.trigbjczy.R;
import com.evvodex.trigbjczy.util.ActivityTitleBar;

/** 学生处境预警界面
 */
public class StuStatusWarmActivity extends BJCZYFragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_warm);

        ActivityTitleBar.setTitleBar(mContext, true, R.string.school_alarm);
    }
}
