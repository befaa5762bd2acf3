/*
 * Shows short custom toasts centered on the screen, built from one layout with an alert or info
 * icon and a message. The int overloads resolve a string resource first.
 */
package com.evvodex.trigmudp.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.evvodex.trigmudp.R;

public class ToastUtil {
    /**
     * Takes the simple name of Toast, so the tag is Toast rather than this class's name.
     */
    public static final String TAG = Toast.class.getSimpleName();

    /**
     * 显示警告提示
     * @param context
     * @param text
     */
    @SuppressLint("InflateParams")
    public static void showAlertMessage(Context context, String text) {
        // A toast built with new Toast needs setView before show, and the steps below supply it.
        Toast toast = new Toast(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent, so the root view's layout parameters from the file are not
        // applied.
        View view = inflater.inflate(R.layout.dialog_toast, null);
        ImageView ivAlertOrInfo = (ImageView) view.findViewById(R.id.iv_alert_or_info);
        ivAlertOrInfo.setImageResource(R.drawable.ic_alert);
        TextView tvMessage = (TextView) view.findViewById(R.id.tv_message);
        tvMessage.setText(text);
        toast.setView(view);
        // Centered with zero offsets, which replaces the default bottom position.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * 显示警告提示
     * @param context
     * @param textId
     */
    public static void showAlertMessage(Context context, int textId) {
        // getString throws if the id is not a string resource.
        showAlertMessage(context, context.getString(textId));
    }

    /**
     * 显示信息提示
     * @param context
     * @param text
     */
    @SuppressLint("InflateParams")
    public static void showInfoMessage(Context context, String text) {
        Toast toast = new Toast(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_toast, null);
        ImageView ivAlertOrInfo = (ImageView) view.findViewById(R.id.iv_alert_or_info);
        // Differs from showAlertMessage only in this icon.
        ivAlertOrInfo.setImageResource(R.drawable.ic_info);
        TextView tvMessage = (TextView) view.findViewById(R.id.tv_message);
        tvMessage.setText(text);
        toast.setView(view);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * 显示信息提示
     * @param context
     * @param textId
     */
    public static void showInfoMessage(Context context, int textId) {
        showInfoMessage(context, context.getString(textId));
    }
}
