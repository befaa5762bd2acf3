/*
 * Builds a styled alert dialog from an optional title, a message or custom view, and up to two
 * buttons. The Builder setters only record values; create() inflates the dialog layout, sizes the
 * window to 80% of the screen width, then shows, fills or hides each part depending on which
 * values were set. Button clicks are forwarded to the registered DialogInterface listeners along
 * with the dialog and BUTTON_POSITIVE or BUTTON_NEGATIVE. The Context must be an Activity, since
 * create() casts it to read the screen width.
 */
package com.evvodex.trigmudp.custom;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvodex.trigmudp.R;
import com.evvodex.trigmudp.util.ActivityUtil;

public class AlertViewDialog extends Dialog {

    public AlertViewDialog(Context context, int theme) {
        super(context, theme);
    }

    public AlertViewDialog(Context context) {
        super(context);
    }

    /**
     * Holds state between the setter calls and create(); each setter returns this for chaining,
     * and a later call for the same field overwrites the earlier value.
     */
    public static class Builder {
        private Context mContext;

        private View mContentView;
        private String mTitle;
        private String mMessage;
        DialogInterface.OnClickListener positiveButtonClickListener;
        DialogInterface.OnClickListener negativeButtonClickListener;
        private String mPositiveButtonText;
        private String mNegativeButtonText;
        /**
         * Zero means unset: create() applies the color only when it is nonzero, otherwise the
         * layout's default message color stays.
         */
        private int mMessageTextColor;

        public Builder(Context context) {
            this.mContext = context;
        }

        /**
         * 设置主要内容文本颜色
         *
         * @param i 颜色值RGB
         * @return Builder
         */
        public Builder setMessageTextColorRGB(int i) {
            mMessageTextColor = i;
            return this;
        }

        /**
         * 设置主要内容文本颜色
         *
         * @param i resource Id
         * @return Builder
         */
        public Builder setMessageTextColorResources(int i) {
            // The color resource is resolved right away through the Context passed to the
            // constructor, so only the resolved color value is stored.
            mMessageTextColor = mContext.getResources().getColor(i);
            return this;
        }

        /**
         * 设置主要内容
         *
         * @param message 主要内容String
         * @return Builder
         */
        public Builder setMessage(String message) {
            mMessage = message;
            return this;
        }

        /**
         * 设置主要内容
         *
         * @param message 主要内容resource Id
         * @return Builder
         */
        public Builder setMessage(int message) {
            // The resource is resolved to a String immediately; both overloads end in mMessage,
            // and create() only ever sees text.
            mMessage = mContext.getString(message);
            return this;
        }

        /**
         * 设置弹出框标题
         *
         * @param title 标题resource Id
         * @return Builder
         */
        public Builder setTitle(int title) {
            mTitle = mContext.getString(title);
            return this;
        }

        /**
         * 设置弹出框标题
         *
         * @param title 标题文本
         * @return Builder
         */
        public Builder setTitle(String title) {
            mTitle = title;
            return this;
        }

        /**
         * 设置custom view to be the contents of the Dialog.
         *
         * @param v The view to use as the contents of the Dialog.
         * @return Builder
         */
        public Builder setContentView(View v) {
            // The custom view is used only when no message is set; if setMessage was also called,
            // create() never adds this view.
            mContentView = v;
            return this;
        }

        /**
         * 设置确定按键
         *
         * @param positiveButtonText 按键文本
         * @param listener           按键事件
         * @return Builder
         */
        public Builder setPositiveButton(int positiveButtonText, OnClickListener listener) {
            // Text and listener are stored as a pair; with a null listener the button is still
            // shown but its click does nothing here.
            mPositiveButtonText = mContext.getString(positiveButtonText);
            positiveButtonClickListener = listener;
            return this;
        }

        /**
         * 设置确定按键
         *
         * @param positiveButtonText 按键文本
         * @param listener           按键事件
         * @return Builder
         */
        public Builder setPositiveButton(String positiveButtonText, OnClickListener listener) {
            mPositiveButtonText = positiveButtonText;
            positiveButtonClickListener = listener;
            return this;
        }

        /**
         * 设置取消按钮
         *
         * @param negativeButtonText 按键文本
         * @param listener           按键事件
         * @return Builder
         */
        public Builder setNegativeButton(int negativeButtonText, OnClickListener listener) {
            mNegativeButtonText = mContext.getString(negativeButtonText);
            negativeButtonClickListener = listener;
            return this;
        }

        /**
         * 设置取消按钮
         *
         * @param negativeButtonText 按键文本
         * @param listener           按键事件
         * @return Builder
         */
        public Builder setNegativeButton(String negativeButtonText, OnClickListener listener) {
            mNegativeButtonText = negativeButtonText;
            negativeButtonClickListener = listener;
            return this;
        }

        /**
         * 创建
         *
         * @return AlertViewDialog
         */
        public AlertViewDialog create() {
            final LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The view is inflated with a null parent, so its size comes from the MATCH_PARENT by
            // WRAP_CONTENT params passed to addContentView below.
            final AlertViewDialog dialog = new AlertViewDialog(mContext, R.style.AlertViewDialog);
            final View layout = inflater.inflate(R.layout.dialog_alert_view, null);
            final TextView tvTitle = (TextView) layout.findViewById(R.id.title);
            final TextView tvMessage = (TextView) layout.findViewById(R.id.message);
            final Button btnPositive = (Button) layout.findViewById(R.id.positiveButton);
            final Button btnNegative = (Button) layout.findViewById(R.id.negativeButton);
            // The negative button is made bold whether or not it ends up visible.
            ActivityUtil.setTextStyleBold(btnNegative);
            final LinearLayout llContent = (LinearLayout) layout.findViewById(R.id.content);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The window is 80% of the screen width, e.g. a 1080 px wide screen gives 864 px; the
            // height wraps the content.
            dialog.getWindow().setLayout((int) (ActivityUtil.getScreenWidth((Activity) mContext) * 0.8f), ViewGroup.LayoutParams.WRAP_CONTENT);

            // Each optional part is set to GONE when its value is null, so it takes no space in
            // the layout.
            if (mTitle != null) {
                tvTitle.setText(mTitle);
            } else {
                tvTitle.setVisibility(View.GONE);
            }

            // Clicks never dismiss the dialog by themselves; the listener receives the dialog and
            // must call dismiss if the dialog should close.
            if (mPositiveButtonText != null) {
                // if no confirm button just set the visibility to GONE
                btnPositive.setText(mPositiveButtonText);
                if (positiveButtonClickListener != null) {
                    btnPositive.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The anonymous View listener captures the final dialog, so the
                            // DialogInterface callback gets this dialog instance and
                            // BUTTON_POSITIVE as which.
                            positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                        }
                    });
                }
            } else {
                btnPositive.setVisibility(View.GONE);
            }

            if (mNegativeButtonText != null) {
                // if no cancel button just set the visibility to GONE
                btnNegative.setText(mNegativeButtonText);
                if (negativeButtonClickListener != null) {
                    btnNegative.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                        }
                    });
                }
            } else {
                btnNegative.setVisibility(View.GONE);
            }

            // Message and custom view exclude each other: a set message wins and the custom view
            // is ignored; with neither, the content container is left empty.
            if (mMessage != null) {
                if (mMessageTextColor != 0) {
                    tvMessage.setTextColor(mMessageTextColor);
                }
                tvMessage.setText(mMessage);
            } else {
                tvMessage.setVisibility(View.GONE);
                if (mContentView != null) {
                    // The custom view is added with WRAP_CONTENT in both directions, whatever
                    // params it already carried.
                    llContent.addView(mContentView, new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                } else {
                    // Every child of the content container is removed, so the container holds
                    // nothing.
                    llContent.removeAllViews();
                }
            }
            dialog.setContentView(layout);
            return dialog;
        }
    }
}
