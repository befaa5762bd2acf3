/*
 * Settings screen with three alert toggles stored as booleans in the common preferences file, plus
 * links to other screens and an update check. onCreate sets the layout, binds views, and then
 * calls initViews, which loads the stored values, and addListener, which writes each later change
 * back. It ends with checkUpdate. The sound and vibrate toggles are enabled only while the news
 * alert toggle is checked. The check posts a request whose result shows or hides a badge on the
 * update row and may offer a download. Its handle is kept so onDestroy can cancel it.
 */
package com.evvodex.trigbjczy;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;
import com.readystatesoftware.viewbadger.BadgeView;
import com.evvodex.trigbjczy.constants.BJCZYConstants;
import com.evvodex.trigbjczy.constants.BJCZYInterfaceDefinition.ICheckUpdate;
import com.evvodex.trigbjczy.service.DownloadService;
import com.evvodex.trigbjczy.util.ActivityTitleBar;
import com.evvodex.trigbjczy.util.AsyncHttpClientBuilder;
import com.evvodex.trigbjczy.util.DefaultAsyncHttpResponseHandler;
import com.evvodex.trigbjczy.util.RequestParamsBuilder;
import com.evvodex.trigmudp.custom.AlertViewDialog;
import com.evvodex.trigmudp.util.AbstractAsyncHttpClientBuilder;
import com.evvodex.trigmudp.util.AbstractAsyncHttpResponseHandler;
import com.evvodex.trigmudp.util.NetworkUtil;
import com.evvodex.trigmudp.util.PreferencesUtil;
import com.evvodex.trigmudp.util.StringUtil;
import com.evvodex.trigmudp.util.ToastUtil;

import org.json.JSONObject;

/**
 * 设置界面
 *
 */
public class SettingActivity extends BJCZYFragmentActivity {
	@Bind(R.id.cb_news_alert)
	CheckBox mCbNewsAlert;
	@Bind(R.id.cb_sound_alert)
	CheckBox mCbSound;
	@Bind(R.id.cb_shake)
	CheckBox mCbVibrate;
	private BadgeView mBadgeUpdate;
	private RequestHandle mRequestHandle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);
		ActivityTitleBar.setTitleBar(mContext, false, R.string.more_setting);
		// Must follow setContentView, because binding looks up views in the content just set. It
		// must also come before initViews, which uses the bound checkboxes.
		ButterKnife.bind(mContext);
		initViews();
		// Listeners are attached after initViews, so the initial setChecked calls do not write the
		// stored values back or trigger handleNewsAlert.
		addListener();
		// 检测更新信息
		checkUpdate();
	}

	private void initViews() {
		// The badge is attached to the update row but stays hidden until a check result calls
		// show.
		mBadgeUpdate = new BadgeView(this, ButterKnife.findById(mContext, R.id.layout_update));
		mBadgeUpdate.setText(R.string.new_alert);
		mBadgeUpdate.setTextSize(12);
		mBadgeUpdate.setBadgeMargin(20, 28);
		// 来信警示
		String key = "is_news_alert";
		// With no stored value, for example on first run, the default true leaves all three
		// toggles checked.
		mCbNewsAlert.setChecked(PreferencesUtil.getBoolean(BJCZYConstants.Preferences.Common.getPreferencesName(), mContext, key, true));
		// 声音
		key = "is_sound";
		mCbSound.setChecked(PreferencesUtil.getBoolean(BJCZYConstants.Preferences.Common.getPreferencesName(), mContext, key, true));
		// 震动
		key = "is_vibrate";
		mCbVibrate.setChecked(PreferencesUtil.getBoolean(BJCZYConstants.Preferences.Common.getPreferencesName(), mContext, key, true));

		// Called directly because no listener exists yet to sync the enabled state after the
		// initial setChecked calls.
		handleNewsAlert();
	}

	/**
	 * When news alert is unchecked, sound and vibrate are greyed out, but their checked states and
	 * stored values are left unchanged.
	 */
	private void handleNewsAlert() {
		mCbSound.setEnabled(mCbNewsAlert.isChecked());
		mCbVibrate.setEnabled(mCbNewsAlert.isChecked());
	}

	private void addListener() {
		// 消息提示的监听
		mCbNewsAlert.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// The checkbox already holds the new value when the listener fires, so
				// handleNewsAlert sees the current state.
				handleNewsAlert();
				String key = "is_news_alert";
				PreferencesUtil.putBoolean(BJCZYConstants.Preferences.Common.getPreferencesName(), mContext, key, isChecked);
			}
		});
		// 声音消息的监听
		mCbSound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				String key = "is_sound";
				PreferencesUtil.putBoolean(BJCZYConstants.Preferences.Common.getPreferencesName(), mContext, key, isChecked);
			}
		});
		// 震动消息的监听
		mCbVibrate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				String key = "is_vibrate";
				PreferencesUtil.putBoolean(BJCZYConstants.Preferences.Common.getPreferencesName(), mContext, key, isChecked);
			}
		});
	}

	/**
	 * Chooses the action by the clicked view's id. The update row reruns the same check that
	 * onCreate performs, and unknown ids do nothing.
	 */
	public void doClick(View v) {
		switch (v.getId()) {
		case R.id.layout_about_us:
			startActivity(new Intent(mContext, AboutUsActivity.class));
			break;
		case R.id.layout_qrcode_share:
			startActivity(new Intent(mContext, QRCodeShareActivity.class));
			break;
		case R.id.layout_feedback:
			startActivity(new Intent(mContext, FeedbackActivity.class));
			break;
		case R.id.layout_update:
			checkUpdate();
			break;

		default:
			break;
		}
	}

	/**
	 * 检查更新
	 */
	private void checkUpdate() {
		// When offline, a toast is shown and no request is sent, so mRequestHandle keeps its
		// previous value.
		if (!NetworkUtil.isNetworkConnect(mContext)) {
			ToastUtil.showAlertMessage(mContext, R.string.network_disconnect);
			return;
		}

		RequestParams params = RequestParamsBuilder.getInstance().getRequestParams(mContext, ICheckUpdate.PACKET_NO_DATA, null);

		// Each call overwrites mRequestHandle, so onDestroy can cancel only the most recent
		// request.
		mRequestHandle = AsyncHttpClientBuilder.getInstance().post(mContext, ICheckUpdate.PATH, params,
				new DefaultAsyncHttpResponseHandler(new AbstractAsyncHttpResponseHandler.OnStartListener() {

					@Override
					public void onStart() {
					}
				}, new AbstractAsyncHttpResponseHandler.OnSuccessListener() {

					@Override
					public void onSuccess(String code, String message, JSONObject dataObject, JSONObject responseObject) {

						// An empty data object ends handling silently: no toast is shown and the
						// badge keeps its current state.
						if (StringUtil.isJSONObjectEmpty(dataObject)) {
							return;
						}

						// Only update_status 1 counts as a new version. A missing key reads as 0,
						// and any other value such as 2 also gives the "no updates" toast and
						// hides the badge.
						boolean hasNewVersion = dataObject.optInt("update_status", 0) == 1;
						if (!hasNewVersion) {
							ToastUtil.showAlertMessage(mContext, R.string.no_version_updates);
							mBadgeUpdate.hide();
						} else {
							mBadgeUpdate.show();
							// optString returns an empty string when update_url is absent, and
							// that value is still passed to the download service.
							final String updateUrl = dataObject.optString("update_url");
							new AlertViewDialog.Builder(mContext).setTitle(R.string.hava_version_updates)
									.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {

										@Override
										public void onClick(DialogInterface dialog, int which) {
											dialog.dismiss();
										}
									}).setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {

										@Override
										public void onClick(DialogInterface dialog, int which) {
											// The URL is passed to DownloadService under the extra
											// key "request_data".
											mContext.startService(new Intent(mContext, DownloadService.class).putExtra("request_data", updateUrl));
											dialog.dismiss();
										}
									}).create().show();
						}
					}
				}, new AbstractAsyncHttpResponseHandler.OnFinishListener() {

					@Override
					public void onFinish(boolean isResponseSuccess) {
					}
				}));
	}

	@Override
	protected void initStatusBar() {
		// no status bar
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// The request is cancelled only if it is still active. With false, cancel does not
		// interrupt a request already running.
		if (AbstractAsyncHttpClientBuilder.isRequestHandleActive(mRequestHandle)) {
			mRequestHandle.cancel(false);
		}
	}

}
