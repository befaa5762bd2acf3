/*
 * Stand-in for ViewBadger's com.readystatesoftware.viewbadger.BadgeView: a small red TextView shown
 * over the top-right corner of a target view; on first show the target is wrapped in a FrameLayout
 * in its parent, holding the target and the badge.
 */
package com.readystatesoftware.viewbadger;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class BadgeView extends TextView {

	private final View mTarget;
	/**
	 * Margins start at 0 here, unlike ViewBadger, whose default badge margin is 5dp.
	 */
	private int mHorizontalMargin;
	private int mVerticalMargin;

	public BadgeView(Context context, View target) {
		super(context);
		mTarget = target;
		float density = getResources().getDisplayMetrics().density;
		GradientDrawable background = new GradientDrawable();
		background.setColor(Color.RED);
		background.setCornerRadius(8 * density);
		setBackgroundDrawable(background);
		setTextColor(Color.WHITE);
		setPadding((int) (5 * density), 0, (int) (5 * density), 0);
		setVisibility(View.GONE);
	}

	/* 角标距目标右边和上边的距离(dp) */
	public void setBadgeMargin(int horizontal, int vertical) {
		mHorizontalMargin = horizontal;
		mVerticalMargin = vertical;
	}

	public void show() {
		if (getParent() == null) {
			// The target is wrapped on the first show() here, whereas ViewBadger wraps it when the
			// badge is built.
			attachToTarget();
		}
		setVisibility(View.VISIBLE);
	}

	public void hide() {
		setVisibility(View.GONE);
	}

	private void attachToTarget() {
		float density = getResources().getDisplayMetrics().density;
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
				Gravity.TOP | Gravity.RIGHT);
		params.setMargins(0, (int) (mVerticalMargin * density), (int) (mHorizontalMargin * density), 0);
		/* 用FrameLayout替换目标在父布局中的位置 */
		ViewGroup parent = (ViewGroup) mTarget.getParent();
		int index = parent.indexOfChild(mTarget);
		ViewGroup.LayoutParams targetParams = mTarget.getLayoutParams();
		parent.removeView(mTarget);
		FrameLayout container = new FrameLayout(getContext());
		container.addView(mTarget, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		container.addView(this, params);
		parent.addView(container, index, targetParams);
	}
}
