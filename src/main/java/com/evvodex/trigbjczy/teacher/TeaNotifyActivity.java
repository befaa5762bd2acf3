/*
 * Shows the teacher notification screen: it inflates the screen's layout and sets the shared title
 * bar with a back button and the notify title.
 */
package com.evvodex.trigbjczy.teacher;

import android.os.Bundle;

import com.evvodex.trigbjczy.BJCZYFragmentActivity;
import com.evvodex.trigbjczy.R;
import com.evvodex.trigbjczy.util.ActivityTitleBar;

public class TeaNotifyActivity extends BJCZYFragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tea_notify);
        ActivityTitleBar.setTitleBar(mContext, true, R.string.hngy_notify);
    }
}
