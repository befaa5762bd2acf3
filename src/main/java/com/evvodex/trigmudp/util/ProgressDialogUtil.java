/*
 * Wraps one non-cancelable progress dialog, themed with AlertViewDialog, that shows a start text
 * with a spinner and can switch to a checkmark and success text before it is dismissed.
 */
package com.evvodex.trigmudp.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.evvodex.trigmudp.R;

public class ProgressDialogUtil {
	private ProgressDialog mDialog;
	private Context mContext;
	
	public ProgressDialogUtil(Context context) {
		this.mContext = context;
		mDialog = new ProgressDialog(context, R.style.AlertViewDialog);
		mDialog.setCancelable(false);
		mDialog.setCanceledOnTouchOutside(false);
	}
	
	public void showProgressDialog(int startTextResId) {
		showProgressDialog(mContext.getString(startTextResId));
	}
	
	public void showProgressDialog(String startText) {
		mDialog.show();
		// Content is set after show because showing builds the dialog's default content, which
		// would overwrite an earlier layout.
		mDialog.setContentView(R.layout.dialog_progress_bar);
		TextView tvLoading = (TextView) mDialog.findViewById(R.id.tv_loading);
		tvLoading.setText(startText);
	}

	public void setProgressDialogSuccess(int successTextResId) {
		setProgressDialogSuccess(mContext.getString(successTextResId));
	}
	
	public void setProgressDialogSuccess(String successText) {
		// Hides the spinner and shows the checkmark, and is skipped while the dialog is hidden.
		if (mDialog.isShowing()) {
			mDialog.findViewById(R.id.pb_refresh).setVisibility(View.GONE);
			mDialog.findViewById(R.id.iv_checkmark).setVisibility(View.VISIBLE);
			
			TextView tvLoading = (TextView) mDialog.findViewById(R.id.tv_loading);
			tvLoading.setText(successText);
		}
	}
	
	public void dismissProgressDialog() {
		if(mDialog.isShowing()) {
			mDialog.dismiss();
		}
	}
	
}
