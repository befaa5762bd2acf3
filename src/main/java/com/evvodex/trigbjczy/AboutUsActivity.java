/*
 * Shows the about screen with a back-enabled title bar and a version line, formatted from
 * about_us_version with the version name returned by ActivityUtil.
 */
package com.evvodex.trigbjczy;

import android.os.Bundle;
import android.widget.TextView;

import com.evvodex.trigbjczy.util.ActivityTitleBar;
import com.evvodex.trigmudp.util.ActivityUtil;

/**
 * 关于我们: 显示应用名称和版本号
 */
public class AboutUsActivity extends BJCZYFragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about_us);
		ActivityTitleBar.setTitleBar(mContext, true, R.string.about_us);
		((TextView) findViewById(R.id.tv_version)).setText(getString(R.string.about_us_version, ActivityUtil.getVersionName(mContext)));
	}
}
