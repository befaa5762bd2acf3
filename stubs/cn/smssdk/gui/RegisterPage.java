/*
 * Stand-in for the SMS verification SDK's cn.smssdk.gui.RegisterPage: a small dialog asking for the
 * phone number; OK hands the callback {"country", "phone"} with RESULT_COMPLETE. No SMS is sent.
 */
package cn.smssdk.gui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.widget.EditText;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import java.util.HashMap;

public class RegisterPage {

	/* 提交号码事件 */
	private static final int EVENT_SUBMIT_PHONE = 0;
	private static final String COUNTRY_CHINA = "86";

	private EventHandler mCallback;

	public void setRegisterCallback(EventHandler callback) {
		mCallback = callback;
	}

	public void show(Context context) {
		final EditText etPhone = new EditText(context);
		etPhone.setInputType(InputType.TYPE_CLASS_PHONE);
		etPhone.setHint("手机号码");
		new AlertDialog.Builder(context).setTitle("绑定手机号").setView(etPhone)
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						HashMap<String, Object> data = new HashMap<String, Object>();
						data.put("country", COUNTRY_CHINA);
						data.put("phone", etPhone.getText().toString().trim());
						// Any input, even empty, counts as complete; SMSSDK's page reports only
						// verified numbers.
						mCallback.afterEvent(EVENT_SUBMIT_PHONE, SMSSDK.RESULT_COMPLETE, data);
					}
				}).show();
	}
}
