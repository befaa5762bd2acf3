/*
 * Downloads one file named by the "request_data" extra and shows its progress in an ongoing
 * notification. The target is the public downloads directory on external storage when that is
 * available, otherwise the app's files directory, and the URL's last path segment becomes the file
 * name. The HTTP handler's callbacks drive everything: onStart creates the notification,
 * onProgress updates it in five percent steps, onSuccess either opens the package installer for an
 * .apk or shows the saved path, and onFinish removes the notification and stops the service.
 */
package com.evvodex.trigbjczy.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.IBinder;
import android.widget.RemoteViews;

import com.loopj.android.http.FileAsyncHttpResponseHandler;
import com.evvodex.trigbjczy.R;
import com.evvodex.trigbjczy.constants.BJCZYConstants;
import com.evvodex.trigbjczy.util.AsyncHttpClientBuilder;
import com.evvodex.trigmudp.util.LogUtil;
import com.evvodex.trigmudp.util.SDCardUtil;
import com.evvodex.trigmudp.util.StringUtil;
import com.evvodex.trigmudp.util.ToastUtil;

import java.io.File;
import java.util.Date;

import org.apache.http.Header;

public class DownloadService extends Service {
	public static final String TAG = DownloadService.class.getSimpleName();
	private Notification mNotification;
	/**
	 * Highest percentage already shown; it starts at 0 and is read and written by the progress
	 * callback.
	 */
	private int mCurrentProgress;
	private NotificationManager mManager;
	/**
	 * Set by downloadApplication before the request starts, so initNotification and the callbacks
	 * can read its name and path.
	 */
	private File mApkFile;
	private Context mContext;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	
	@SuppressWarnings("deprecation")
	private void initNotification(String downloadUrl) {
		mManager = (NotificationManager) this
				.getSystemService(Context.NOTIFICATION_SERVICE);
		// Reads mApkFile, which is why this is called from the handler's onStart and not from
		// onCreate.
		mNotification = new Notification(R.drawable.app_icon,
				mApkFile.getName(), (new Date()).getTime());
		mNotification.contentIntent = PendingIntent.getActivity(this, 1,
				new Intent(), PendingIntent.FLAG_UPDATE_CURRENT);
		mNotification.contentView = new RemoteViews(getPackageName(),
				R.layout.app_download_notification);
		mNotification.contentView.setProgressBar(
				R.id.update_notification_progressbar, 100, 0, false);
		mNotification.contentView.setTextViewText(R.id.download_name, mApkFile.getName());
		mNotification.contentView.setImageViewResource(R.id.download_icon, R.drawable.app_icon);
		mNotification.contentView.setTextViewText(
				R.id.update_notification_progresstext, "0%");
		// FLAG_NO_CLEAR keeps the user from dismissing the notification while the download runs;
		// onFinish cancels it by the same tag and id.
		mNotification.flags |= Notification.FLAG_NO_CLEAR;
		mManager.notify(TAG, BJCZYConstants.NOTIFICATION_ID_DOWNLOAD, mNotification);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		mContext = this;
	}
	
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		downloadApplication(intent);
		// 进程被杀后重启时交回原来的 intent，下载重新开始
		return START_REDELIVER_INTENT;
	}

	private void downloadApplication(Intent intent) {
		// Without a non-empty URL, the method returns without making a request.
		final String downloadUrl = intent.getStringExtra("request_data");
		if (StringUtil.isStringNotEmpty(downloadUrl)) {
			if (SDCardUtil.isSDCardAvailable()) {
				// For example, a URL ending in /files/app.apk is saved as Download/app.apk under
				// the external storage path.
				mApkFile = new File(
						SDCardUtil.getSDCardExternalStoragePath() + "/"
								+ Environment.DIRECTORY_DOWNLOADS + "/"
								+ new File(downloadUrl).getName());
			} else {
				mApkFile = new File(getFilesDir(), new File(downloadUrl)
						.getName());
			}
			// Creates the target directory first, since the handler writes straight into mApkFile.
			mApkFile.getParentFile().mkdirs();
			AsyncHttpClientBuilder.getInstance().get(downloadUrl,
					new FileAsyncHttpResponseHandler(mApkFile) {

						@Override
						public void onStart() {
							super.onStart();
							initNotification(downloadUrl);
						}

						@Override
						public void onFinish() {
							LogUtil.log(TAG, "downloadApplicationonFinish");
							super.onFinish();
							mManager.cancel(TAG, BJCZYConstants.NOTIFICATION_ID_DOWNLOAD);
							DownloadService.this.stopSelf();
						}

						@Override
						public void onProgress(long bytesWritten,
								long totalSize) {
							// Percent of the total; for example, 3,400,000 of 8,000,000 bytes
							// gives 42.
							int progress = (int) (bytesWritten * 100.0F / totalSize);
							LogUtil.log(TAG, "downloadApplicationonProgress:"
									+ progress);
							// Only multiples of five that exceed the last shown value update the
							// notification: 40 is posted, 41 to 44 are skipped, and a repeated 40
							// is ignored, so there are at most twenty updates per download.
							if (progress % 5 == 0
									&& progress > mCurrentProgress) {
								mNotification.contentView
										.setTextViewText(
												R.id.update_notification_progresstext,
												progress + "%");
								mNotification.contentView.setProgressBar(
										R.id.update_notification_progressbar,
										100, progress, false);
								mManager.notify(TAG, BJCZYConstants.NOTIFICATION_ID_DOWNLOAD, mNotification);
								mCurrentProgress = progress;
							}
							super.onProgress(bytesWritten, totalSize);
						}

						@Override
						public void onFailure(int statusCode, Header[] headers,
								Throwable throwable, File file) {
							LogUtil.log(TAG, "downloadApplicationonFailure-"
									+ statusCode + "-" + throwable + "-");
							// Stops the service; the library still calls onFinish after a failure,
							// which cancels the notification.
							DownloadService.this.stopSelf();
						}

						@Override
						public void onSuccess(int statusCode, Header[] headers,
								File file) {
							LogUtil.log(TAG, "downloadApplicationonSuccess");
							mNotification.contentView.setTextViewText(
									R.id.update_notification_progresstext,getResources().getString(R.string.download_complete));
							mNotification.contentView.setProgressBar(
									R.id.update_notification_progressbar, 100,
									100, false);
							mManager.notify(TAG, BJCZYConstants.NOTIFICATION_ID_DOWNLOAD, mNotification);
							// The check ignores case, so APP.APK also opens the installer;
							// FLAG_ACTIVITY_NEW_TASK is needed because the activity is started
							// from a service.
							if(mApkFile.getName().toLowerCase().endsWith(".apk")){
								startActivity(new Intent(
										Intent.ACTION_VIEW)
										.setDataAndType(
												Uri.fromFile(mApkFile),
												"application/vnd.android.package-archive")
										.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
							}else {
								// The download_file_path format string receives the file's
								// absolute path.
								ToastUtil.showAlertMessage(mContext,String.format(getText(R.string.download_file_path).toString(), mApkFile.getAbsolutePath()));
							}
						}
					});
		}
	}
}
