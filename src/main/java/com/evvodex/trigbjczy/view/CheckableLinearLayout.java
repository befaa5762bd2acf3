/*
 * LinearLayout that keeps a checked flag, shows it to its drawables as state_checked, and pushes
 * each setChecked call down to Checkable descendants. toggle and a ListView's choice mode both go
 * through setChecked, and onCreateDrawableState adds the extra state while the flag is set.
 */
package com.evvodex.trigbjczy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.LinearLayout;

/**
 * 可选中的LinearLayout：选中状态反映到背景的state_checked，并同步给内部可选中的子控件
 */
public class CheckableLinearLayout extends LinearLayout implements Checkable {

    private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

    private boolean mChecked;

    public CheckableLinearLayout(Context context) {
        super(context);
    }

    public CheckableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setChecked(boolean checked) {
        // The drawable state is rebuilt only when the flag actually changes, but children are
        // synced on every call, so recycled or newly added children catch up.
        if (mChecked != checked) {
            mChecked = checked;
            refreshDrawableState();
        }
        setChildrenChecked(this, checked);
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved so that mergeDrawableStates can append state_checked without
        // overflowing the array.
        int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (mChecked) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }

    /*同步子控件（如CheckBox、CheckableImageViewSelect）的选中状态*/
    private static void setChildrenChecked(ViewGroup parent, boolean checked) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Recursion stops at the first Checkable on each branch: a Checkable ViewGroup is set,
            // but its own children are not visited here.
            if (child instanceof Checkable) {
                ((Checkable) child).setChecked(checked);
            } else if (child instanceof ViewGroup) {
                setChildrenChecked((ViewGroup) child, checked);
            }
        }
    }
}
