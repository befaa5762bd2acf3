/*
 * Barcode scan screen built on AbstractCaptureActivity. onCreate sets the status bar colour, keeps
 * the screen on while scanning, sets the layout and title, and assigns the viewfinder, result and
 * preview views used by the capture logic. handleUI shows the decoded contents in a text view.
 */
package com.evvodex.trigbjczy;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.zxing.Result;
import com.evvodex.libzxing.AbstractCaptureActivity;
import com.evvodex.libzxing.encode.zxing.ViewfinderView;
import com.evvodex.libzxing.result.ResultHandler;
import com.evvodex.trigbjczy.util.ActivityTitleBar;
import com.evvodex.trigmudp.util.StatusBarUtil;

/**
 * 扫一扫
 *
 */
public class ZxingActivity extends AbstractCaptureActivity {

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		StatusBarUtil.initStatusBarColor(this, getResources().getColor(R.color.water_blue));
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.activity_capture);
		ActivityTitleBar.setTitleBar(this, true, R.string.barcode_search);
		// These inherited fields are assigned after setContentView, because findViewById finds
		// nothing before a layout is set.
		viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);
		resultView = findViewById(R.id.result_view);
		surfaceView = (SurfaceView) findViewById(R.id.preview_view);
	}

	/**
	 * Only the handler's display contents are shown; the raw result and the barcode bitmap are not
	 * used.
	 */
	@Override
	public void handleUI(Result rawResult, ResultHandler resultHandler, Bitmap barcode) {
		((TextView) findViewById(R.id.tv_result_contents)).setText(resultHandler.getDisplayContents());
	}
}
