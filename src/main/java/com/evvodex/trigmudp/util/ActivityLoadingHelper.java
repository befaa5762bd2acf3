/*
 * Loading helper that looks up the tip layout by id in an Activity or a View and passes every
 * state to it unconditionally.
 */
package com.evvodex.trigmudp.util;

import android.app.Activity;
import android.view.View;

import com.evvodex.trigmudp.R;
import com.evvodex.trigmudp.custom.LoadingTipLayout;

public class ActivityLoadingHelper extends AbstractLoadingHelper {

	public ActivityLoadingHelper(Activity context) {
		// findViewById returns null when the id is absent, which leaves mTipLayout null.
		super((LoadingTipLayout)context.findViewById(R.id.layout_loading_tip));
	}
	
	public ActivityLoadingHelper(View view) {
		super((LoadingTipLayout)view.findViewById(R.id.layout_loading_tip));
	}

	@Override
	public void setLoading() {
		mTipLayout.setLoading();
	}

	@Override
	public void setLoadFailed() {
		mTipLayout.setLoadFailed();
	}

	@Override
	public void setEmptyData() {
		mTipLayout.setEmptyData();
	}

}
