/*
 * A radio button that draws its own tab: a top icon that switches between a checked and a normal
 * bitmap, a centred label along the bottom, and an optional red badge holding text. The
 * constructor reads the drawables, label and starting badge from TabView styled attributes;
 * initPaint prepares the paints and the fixed vertical bounds, and onDraw fills in the horizontal
 * bounds from the measured width on every pass. setBadgeString replaces the badge and redraws, and
 * a null or empty badge is not drawn.
 */
package com.evvodex.trigmudp.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RadioButton;

import com.evvodex.trigmudp.R;
import com.evvodex.trigmudp.util.StringUtil;

public class TabView extends RadioButton {

    private float mBadgeOvalStringTopPadding;

    private float mBadgeStringOvalHeight;
    /**
     * The top and bottom of both boxes are fixed in initPaint; left and right are recomputed in
     * onDraw from the current width.
     */
    private RectF mBadgeStringOvalRectF;
    private RectF topDrawableRectF;
    private Paint mBadgeStringPaint;
    private Paint mBadgeStringOvalPaint;

    private Drawable mCheckedTopDrawable;
    private Drawable mNormalTopDrawable;
    private String mText;
    private String mBadgeString;

    public void setBadgeString(String badgeString) {
        this.mBadgeString = badgeString;
        invalidate();
    }

    private void initPaint() {
        mBadgeStringPaint = new Paint();
        mBadgeStringPaint.setAntiAlias(true);
        mBadgeStringPaint.setDither(true);
        mBadgeStringPaint.setColor(Color.WHITE);
        mBadgeStringPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.tv_badge_string_size));

        mBadgeStringOvalPaint = new Paint();
        mBadgeStringOvalPaint.setStyle(Paint.Style.FILL);
        mBadgeStringOvalPaint.setDither(true);
        mBadgeStringOvalPaint.setColor(Color.RED);
        mBadgeStringOvalPaint.setAntiAlias(true);

        mBadgeStringOvalHeight = getResources().getDimensionPixelSize(R.dimen.badge_string_oval_height);
        mBadgeOvalStringTopPadding = getResources().getDimensionPixelSize(R.dimen.badge_string_oval_top_padding);
        mBadgeStringOvalRectF = new RectF();
        mBadgeStringOvalRectF.top = mBadgeOvalStringTopPadding;
        // The badge box spans mBadgeStringOvalHeight below the top padding, e.g. padding 4 and
        // height 16 give top 4 and bottom 20.
        mBadgeStringOvalRectF.bottom = mBadgeStringOvalHeight + mBadgeOvalStringTopPadding;

        topDrawableRectF = new RectF();
        // The icon box starts at the top padding read at construction and is top_drawable_height
        // tall.
        topDrawableRectF.top = getPaddingTop();
        topDrawableRectF.bottom = topDrawableRectF.top + getResources().getDimensionPixelSize(R.dimen.top_drawable_height);
    }

    /**
     * Only this two-argument constructor exists, so the view is created from layout XML or with
     * explicit attributes.
     */
    public TabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TabView);
        mCheckedTopDrawable = array.getDrawable(R.styleable.TabView_drawableTopChecked);
        mNormalTopDrawable = array.getDrawable(R.styleable.TabView_drawableTopNormal);
        mText = array.getString(R.styleable.TabView_text);
        mBadgeString = array.getString(R.styleable.TabView_badgeString);
        initPaint();
        // The TypedArray is recycled after its last read; initPaint does not use it.
        array.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The icon is centred horizontally, e.g. a 200 px wide tab and a 48 px icon give left 76
        // and right 124.
        topDrawableRectF.left = (getMeasuredWidth() - getResources().getDimensionPixelSize(R.dimen.top_drawable_width)) / 2f;
        topDrawableRectF.right = topDrawableRectF.left + getResources().getDimensionPixelSize(R.dimen.top_drawable_width);

        if (isChecked()) {
            // Both drawables are cast to BitmapDrawable; the null source rect draws the whole
            // bitmap scaled into the icon box.
            canvas.drawBitmap(((BitmapDrawable) mCheckedTopDrawable).getBitmap(), null, topDrawableRectF, null);
        } else {
            canvas.drawBitmap(((BitmapDrawable) mNormalTopDrawable).getBitmap(), null, topDrawableRectF, null);
        }

        // The label baseline sits on the bottom padding edge, and the label is centred using the
        // button's own text paint.
        final float textY = getMeasuredHeight() - getPaddingBottom();
        canvas.drawText(mText, (getMeasuredWidth() - getPaint().measureText(mText)) / 2f,
                textY, getPaint());

        if (StringUtil.isStringNotEmpty(mBadgeString)) {
            final float badgeStringWidth = mBadgeStringPaint.measureText(mBadgeString);
            final float adjustWidth;
            // A badge whose text is wider than the badge height is widened by textWidth - height /
            // 2, e.g. height 16 and text width 24 give 16 extra; narrower text keeps a square box.
            if (badgeStringWidth > mBadgeStringOvalHeight) {
                adjustWidth = badgeStringWidth - mBadgeStringOvalHeight / 2f;
            } else {
                adjustWidth = 0;
            }
            // The text height used for centring is -ascent - leading - descent from the badge
            // paint's font metrics.
            final float badgeStringHeight = -mBadgeStringPaint.getFontMetrics().ascent - mBadgeStringPaint.getFontMetrics().leading - mBadgeStringPaint.getFontMetrics().descent;

            // The badge starts at the horizontal centre of the tab and extends to the right.
            mBadgeStringOvalRectF.left = getMeasuredWidth() / 2f;
            mBadgeStringOvalRectF.right = mBadgeStringOvalHeight + getMeasuredWidth() / 2f + adjustWidth;
            final float radiusX;
            // An unwidened badge uses the full badge height as its corner radius; a widened one
            // uses the small padding radius.
            if (adjustWidth == 0) {
                radiusX = mBadgeStringOvalHeight;
            } else {
                radiusX = getResources().getDimensionPixelSize(R.dimen.common_padding_small);
            }
            canvas.drawRoundRect(mBadgeStringOvalRectF, radiusX, radiusX, mBadgeStringOvalPaint);
            // Text is centred in the badge box; its baseline is (height + textHeight) / 2 + top,
            // e.g. height 16, text height 10 and top 4 give 13 + 4 = 17.
            final float badgeStringX = (mBadgeStringOvalRectF.left + mBadgeStringOvalRectF.right - badgeStringWidth) / 2f;
            final float badgeStringY = (mBadgeStringOvalHeight + badgeStringHeight) / 2f + mBadgeStringOvalRectF.top;
            canvas.drawText(mBadgeString, badgeStringX, badgeStringY, mBadgeStringPaint);
        }
    }
}
