/*
 * Configures the shared title bar inside an activity's layout: the title text, an optional back
 * button that finishes the activity, and either a right-side text or a right-side image with a
 * click listener. Each resource-id overload resolves its strings and delegates to the String
 * version. The String versions find their views by fixed ids in the current layout.
 */
package com.evvodex.trigbjczy.util;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvodex.trigbjczy.R;

public class ActivityTitleBar {

    /**
     * Assumes the activity's layout contains a TextView with id tv_title.
     */
    private static void setTitle(Activity context, String title) {
        ((TextView) context.findViewById(R.id.tv_title)).setText(title);
    }

    private static void addBackListener(final Activity context, boolean isBackEnabled) {
        // When false, the button is left untouched, so its visibility stays whatever the layout
        // declares.
        if (isBackEnabled) {
            Button btnBack = (Button) context.findViewById(R.id.btn_back);
            btnBack.setVisibility(View.VISIBLE);
            btnBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.finish();
                }
            });
        }
    }

    public static void setTitleBar(Activity context, boolean isBackEnabled, String title) {
        addBackListener(context, isBackEnabled);
        setTitle(context, title);
    }

    public static void setTitleBar(Activity context, boolean isBackEnabled, int titleResId) {
        // getString resolves the resource first, so an invalid id fails here before any view is
        // changed.
        setTitleBar(context, isBackEnabled, context.getString(titleResId));
    }

    public static void setTitleBarWithRightTitle(Activity context, boolean isBackEnabled, int titleResId, int rightTitleResId, View.OnClickListener rightTitleListener) {
        setTitleBarWithRightTitle(context, isBackEnabled, context.getString(titleResId), context.getString(rightTitleResId), rightTitleListener);
    }

    public static void setTitleBarWithRightTitle(Activity context, boolean isBackEnabled, String title, String rightTitle, View.OnClickListener rightTitleListener) {
        addBackListener(context, isBackEnabled);
        setTitle(context, title);
        // An empty rightTitle keeps the layout's existing text. The listener below is set
        // regardless, and passing null clears any earlier listener.
        if (!TextUtils.isEmpty(rightTitle)) {
            ((TextView) context.findViewById(R.id.tv_right)).setText(rightTitle);
        }
        ((TextView) context.findViewById(R.id.tv_right)).setOnClickListener(rightTitleListener);
    }

    public static void setTitleBarWithRightImage(Activity context, boolean isBackEnabled, String title, int rightImageResId, View.OnClickListener rightImageTitleListener) {
        addBackListener(context, isBackEnabled);
        setTitle(context, title);
        // An image id of 0 keeps the existing drawable, while the click listener is still
        // replaced.
        if (rightImageResId != 0) {
            ((ImageView) context.findViewById(R.id.iv_right)).setImageResource(rightImageResId);
        }
        ((ImageView) context.findViewById(R.id.iv_right)).setOnClickListener(rightImageTitleListener);
    }

    public static void setTitleBarWithRightImage(Activity context, boolean isBackEnabled, int titleResId, int rightImageResId, View.OnClickListener rightImageTitleListener) {
        setTitleBarWithRightImage(context, isBackEnabled, context.getString(titleResId), rightImageResId, rightImageTitleListener);
    }
}
