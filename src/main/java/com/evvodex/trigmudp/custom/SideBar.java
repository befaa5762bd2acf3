/*
 * A vertical index strip that draws a list of labels and reports which label a finger is over.
 * onDraw lays the labels out in equal rows and stores the row height and the first-row offset;
 * dispatchTouchEvent reuses those two values to map a touch Y to an index, notifies the listener
 * when the index changes, and highlights that label until the finger lifts. Touch mapping
 * therefore depends on at least one draw having happened with a nonempty array.
 */
package com.evvodex.trigmudp.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.evvodex.trigmudp.R;
import com.evvodex.trigmudp.util.StringUtil;

public class SideBar extends View {
    private String[] mIndexArray;
    // 触摸事件
    private OnTouchingLetterChangedListener mOnTouchingLetterChangedListener;

    /**
     * Row height and top offset are written only in onDraw and read by dispatchTouchEvent; both
     * stay zero until the first draw with labels.
     */
    private int mSingleIndexHeight;
    private int mFirstIndexY;
    /**
     * -1 means no label is highlighted.
     */
    private int mCurrentChoiceIndex = -1;
    private Paint mPaint;

    public void setIndexArray(String[] indexArray) {
        // The new labels are drawn on the next pass; the highlighted index is left unchanged.
        mIndexArray = indexArray;
        invalidate();
    }

    private void initPaint() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setTextSize(getResources().getDimension(R.dimen.common_font_small));
    }

    public SideBar(Context context) {
        super(context);
        initPaint();
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public SideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!StringUtil.isStringArrayEmpty(mIndexArray)) {
            int measuredHeight = getHeight();// 获取对应高度
            final int measuredWidth = getWidth(); // 获取对应宽度
            // Row height is always one 28th of the view height in integer pixels, whatever the
            // label count, e.g. 560 px gives 20 px rows.
            mSingleIndexHeight = measuredHeight / 28;

            // Labels are centred vertically, e.g. 560 px height, 20 px rows and 26 labels give
            // (560 - 520) / 2 = 20 px above the first row.
            mFirstIndexY = (measuredHeight - mSingleIndexHeight * mIndexArray.length) / 2;

            for (int i = 0; i < mIndexArray.length; i++) {
                // The color is reset to blue on every label, so only the highlighted index is
                // drawn white.
                mPaint.setColor(getResources().getColor(R.color.blue));
                if (i == mCurrentChoiceIndex) {
                    mPaint.setColor(Color.WHITE);
                }

                float xPos = measuredWidth / 2 - mPaint.measureText(mIndexArray[i]) / 2;
                // The text baseline sits at the bottom of its row: row i ends at mFirstIndexY + (i
                // + 1) * mSingleIndexHeight.
                float yPos = mSingleIndexHeight * i + mSingleIndexHeight + mFirstIndexY;
                canvas.drawText(mIndexArray[i], xPos, yPos, mPaint);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        boolean result;
        // With no labels the event gets default handling; otherwise every event is consumed by
        // returning true.
        if (StringUtil.isStringArrayEmpty(mIndexArray)) {
            result = super.dispatchTouchEvent(event);
        } else {
            final int oldChoice = mCurrentChoiceIndex;
            // Touch Y is mapped to a row, e.g. Y = 75 with a 20 px offset and 20 px rows gives (75
            // - 20) / 20 = 2; the cast truncates toward zero, so a Y up to one row above the first
            // row also gives 0.
            int currentChoice = (int) ((event.getY() - mFirstIndexY) / mSingleIndexHeight);// 根据点击的y坐标计算所选索引

            switch (event.getAction()) {
                // Down, move and all other actions land here; the listener fires only when the row
                // changes and lies within the array, so moving inside one row or outside the
                // labels does nothing.
                default:
                    if (oldChoice != currentChoice) {
                        if (currentChoice >= 0 && currentChoice < mIndexArray.length) {
                            if (mOnTouchingLetterChangedListener != null) {
                                mOnTouchingLetterChangedListener.onTouchingLetterChanged(mIndexArray[currentChoice]);
                            }
                            mCurrentChoiceIndex = currentChoice;
                            invalidate();
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // Lifting the finger clears the highlight without notifying the listener.
                    mCurrentChoiceIndex = -1;
                    invalidate();
                    break;
            }
            result = true;
        }
        return result;
    }

    /**
     * 向外公开的方法
     *
     * @param onTouchingLetterChangedListener SideBar中的接口
     */
    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.mOnTouchingLetterChangedListener = onTouchingLetterChangedListener;
    }


    /**
     * 接口
     */
    public interface OnTouchingLetterChangedListener {
        /**
         * 当字母改变时调用
         *
         * @param letter 字母
         */
        void onTouchingLetterChanged(String letter);
    }
}
