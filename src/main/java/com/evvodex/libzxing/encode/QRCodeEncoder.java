/*
 * Encodes a string as a square black-and-white QR code bitmap. It uses zxing's QRCodeWriter with
 * UTF-8 text and a one-module margin, then copies the bit matrix pixel by pixel into an ARGB
 * bitmap.
 */
package com.evvodex.libzxing.encode;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

/**
 * 把文字编码成二维码图片
 */
public final class QRCodeEncoder {

	/**
	 * The class has only static methods, so no instances are created.
	 */
	private QRCodeEncoder() {
	}

	/* 生成 size x size 的黑白二维码 */
	public static Bitmap encodeAsBitmap(String contents, int size) throws WriterException {
		Map<EncodeHintType, Object> hints = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
		hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
		hints.put(EncodeHintType.MARGIN, 1);
		BitMatrix matrix = new QRCodeWriter().encode(contents, BarcodeFormat.QR_CODE, size, size, hints);
		// Width and height are read back from the matrix rather than assumed to equal size,
		// because the writer does not shrink the code below its natural module count when size is
		// too small.
		int width = matrix.getWidth();
		int height = matrix.getHeight();
		int[] pixels = new int[width * height];
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				// The pixel array is row-major: set modules become black and all others white.
				pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
			}
		}
		return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
	}
}
