/*
 * Shows a single block of text in a titled screen. Both title and text come from the launching
 * intent: "request_flag" gives the title and "request_data" gives the body.
 */
package com.evvodex.trigbjczy;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evvodex.trigbjczy.util.ActivityTitleBar;

/** 评论 */
public class CommentsActivity extends BJCZYFragmentActivity
{
	@Bind(R.id.tv_description) TextView mTvComments;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_school_calendar_desc);
		ButterKnife.bind(mContext);
		Intent i = getIntent();
		// Either extra may be absent, in which case getStringExtra returns null and that value is
		// passed on unchanged.
		String title = i.getStringExtra("request_flag");
		String comments = i.getStringExtra("request_data");
		ActivityTitleBar.setTitleBar(mContext, true, title);
		mTvComments.setText(comments);
	}
}
