/*
 * A ScrollView whose height is capped at the screen height minus the title bar and the status bar,
 * so taller content scrolls instead of growing past that limit.
 */
package com.evvodex.trigmudp.custom;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.evvodex.trigmudp.R;
import com.evvodex.trigmudp.util.ActivityUtil;

public class AlertContentView extends ScrollView {

    private int mMaxHeight;

    /**
     * Both helpers are called with the context cast to Activity, so this view must be created with
     * an Activity context; any other Context throws ClassCastException.
     */
    private void initMaxHeight(Context context) {
        mMaxHeight = ActivityUtil.getScreenHeight((Activity) context) - context.getResources().getDimensionPixelSize(R.dimen.title_bar_height) - ActivityUtil.getStatusBarHeight((Activity) context);
    }

    public AlertContentView(Context context) {
        super(context);
        initMaxHeight(context);
    }

    public AlertContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initMaxHeight(context);
    }

    public AlertContentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initMaxHeight(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec from the parent is discarded and replaced by AT_MOST mMaxHeight, so the
        // view wraps its content but never measures taller than the cap.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
