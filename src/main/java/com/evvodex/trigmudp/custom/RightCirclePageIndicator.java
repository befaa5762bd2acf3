/*
 * Right-aligns the dots of a CirclePageIndicator by shifting the canvas before the parent draws,
 * using the pager kept from setViewPager to count pages. Vertical orientation or a missing pager
 * or adapter falls back to the parent's own drawing.
 */
package com.evvodex.trigmudp.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.viewpagerindicator.CirclePageIndicator;

/**
 * 靠右对齐的圆点页面指示器（水平方向时，圆点整体画在右侧内边距之内）
 */
public class RightCirclePageIndicator extends CirclePageIndicator {

    private ViewPager mPager;

    public RightCirclePageIndicator(Context context) {
        super(context);
        setCentered(false);
    }

    public RightCirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCentered(false);
    }

    public RightCirclePageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setCentered(false);
    }

    @Override
    public void setViewPager(ViewPager view) {
        super.setViewPager(view);
        // Kept because onDraw needs the page count, which it reads from this pager's adapter.
        mPager = view;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getOrientation() != LinearLayout.HORIZONTAL || mPager == null || mPager.getAdapter() == null) {
            super.onDraw(canvas);
            return;
        }
        // 父类从左内边距开始画，每个圆点占3倍半径，整体宽度为 count*3r - r；平移到右侧
        float radius = getRadius();
        float dotsWidth = mPager.getAdapter().getCount() * 3 * radius - radius;
        // Free horizontal space inside the padding; e.g. width 200, paddings 10 and 10, and 4 dots
        // of radius 5 give dotsWidth 55 and dx 125.
        float dx = getWidth() - getPaddingLeft() - getPaddingRight() - dotsWidth;
        canvas.save();
        canvas.translate(dx, 0);
        super.onDraw(canvas);
        canvas.restore();
    }
}
