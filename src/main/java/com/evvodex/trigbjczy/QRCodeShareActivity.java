/*
 * Shows a QR code for the URL formed from BASE_URL and ENCODE_URL, sized to two thirds of the
 * screen's shorter side; if encoding fails, the image stays empty and the error is logged.
 */
package com.evvodex.trigbjczy;

import android.os.Bundle;
import android.widget.ImageView;

import com.google.zxing.WriterException;
import com.evvodex.libzxing.encode.QRCodeEncoder;
import com.evvodex.trigbjczy.constants.BJCZYInterfaceDefinition;
import com.evvodex.trigbjczy.util.ActivityTitleBar;
import com.evvodex.trigmudp.util.LogUtil;

/**
 * 二维码分享: 显示应用下载地址的二维码
 */
public class QRCodeShareActivity extends BJCZYFragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_qrcode_share);
		ActivityTitleBar.setTitleBar(mContext, true, R.string.qrcode_share);
		// 二维码边长取屏幕短边的 2/3
		int size = Math.min(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels) * 2 / 3;
		// For example, a 1080×1920 screen gives a 720 px code.
		try {
			((ImageView) findViewById(R.id.iv_qrcode)).setImageBitmap(
					QRCodeEncoder.encodeAsBitmap(BJCZYInterfaceDefinition.BASE_URL + BJCZYInterfaceDefinition.ENCODE_URL, size));
		} catch (WriterException e) {
			LogUtil.log(TAG, "encode failed:" + e.getMessage());
		}
	}
}
