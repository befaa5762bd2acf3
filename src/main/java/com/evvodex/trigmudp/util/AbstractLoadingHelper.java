/*
 * Base for helpers that switch a LoadingTipLayout between loading, failed and empty states.
 * Subclasses decide when each state applies, while reload clicks and dismissal go straight to the
 * layout.
 */
package com.evvodex.trigmudp.util;

import android.view.View;

import com.evvodex.trigmudp.custom.LoadingTipLayout;

public abstract class AbstractLoadingHelper {
	protected LoadingTipLayout mTipLayout;
	
	public AbstractLoadingHelper(LoadingTipLayout tipLayout) {
		mTipLayout = tipLayout;
	}
	
	public void setOnClickReloadListener(View.OnClickListener onClickListener) {
		mTipLayout.setOnClickReloadListener(onClickListener);
	}
	
	public abstract void setLoading();
	public abstract void setLoadFailed();
	public abstract void setEmptyData();
	
	public void dismissLoadingLayout() {
		mTipLayout.dismissLoadingLayout();
	}
}
