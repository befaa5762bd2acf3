/*
 * Wraps one non-cancelable progress dialog that shows a start text with a spinner and can then
 * switch to a checkmark with a success text before it is dismissed.
 */
package com.evvodex.trigmudp.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.evvodex.trigmudp.R;

public class DialogUtil {
	private ProgressDialog mDialog;
	private Context mContext;
	
	public DialogUtil(Context context) {
		this.mContext = context;
		mDialog = new ProgressDialog(context, R.style.Dialog);
		mDialog.setCancelable(false);
		mDialog.setCanceledOnTouchOutside(false);
	}
	
	public void showProgressDialog(int startTextResId) {
		showProgressDialog(mContext.getString(startTextResId));
	}
	
	public void showProgressDialog(String startText) {
		// show runs first because the dialog builds its default content while showing, and that
		// content would replace a layout set earlier.
		mDialog.show();
		mDialog.setContentView(R.layout.dialog_progress_bar);
		TextView tvLoading = (TextView) mDialog.findViewById(R.id.tv_loading);
		tvLoading.setText(startText);
	}

	public void setProgressDialogSuccess(int successTextResId) {
		setProgressDialogSuccess(mContext.getString(successTextResId));
	}
	
	public void setProgressDialogSuccess(String successText) {
		// Does nothing if the dialog is not showing, so the views looked up below exist.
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
