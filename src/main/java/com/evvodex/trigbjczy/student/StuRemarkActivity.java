/*
 * Shows a remark as plain text: onCreate reuses the school-calendar description layout, titles the
 * screen with the remark string and puts the request_data string extra into tv_description, so a
 * missing extra leaves the text empty.
 */
package com.evvodex.trigbjczy.student;

import android.os.Bundle;
import android.widget.TextView;

import com.evvodex.trigbjczy.BJCZYFragmentActivity;
import com.evvodex.trigbjczy.R;
import com.evvodex.trigbjczy.util.ActivityTitleBar;

/**
 * 查看备注信息
 *
 */
public class StuRemarkActivity extends BJCZYFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_calendar_desc);
        ActivityTitleBar.setTitleBar(mContext, true, R.string.remark);

        String remark = getIntent().getStringExtra("request_data");
        TextView tvRemark = (TextView) findViewById(R.id.tv_description);
        tvRemark.setText(remark);
    }
}
