/*
 * Draws the overlay on top of the camera preview. Each draw recomputes a centred square frame from
 * the view size and darkens the area around it. Inside the frame it draws either a moving red
 * laser line or, once a result bitmap is set, that bitmap scaled into the frame on a darker
 * surround. The laser animates because onDraw reposts a partial invalidate every 30 ms; result
 * mode draws once and stops reposting. drawViewfinder and drawResultBitmap switch between the two
 * modes.
 */
package com.evvodex.libzxing.encode.zxing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * 盖在相机预览上的取景框: 框外变暗, 框内一条上下移动的激光线; 扫到结果后框内显示结果图
 */
public final class ViewfinderView extends View {
	private static final long ANIMATION_DELAY = 30L;
	private static final int MASK_COLOR = 0x60000000;
	private static final int RESULT_COLOR = 0xb0000000;
	private static final int FRAME_COLOR = 0xffffffff;
	private static final int LASER_COLOR = 0xffff3333;

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private Bitmap resultBitmap;
	private int laserOffset;

	public ViewfinderView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/* 取景框: 居中的正方形, 边长为短边的 3/4, 与解码区域一致 */
	private Rect getFramingRect() {
		// For example, a 720×1280 view gives side 540, left 90 and top 370.
		int side = Math.min(getWidth(), getHeight()) * 3 / 4;
		int left = (getWidth() - side) / 2;
		int top = (getHeight() - side) / 2;
		return new Rect(left, top, left + side, top + side);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int width = getWidth();
		int height = getHeight();
		Rect frame = getFramingRect();
		// Before layout the view size is 0, so there is nothing to draw and no animation is
		// scheduled.
		if (frame.width() <= 0) {
			return;
		}
		paint.setStyle(Paint.Style.FILL);
		// The surround is darker while a result is shown.
		paint.setColor(resultBitmap != null ? RESULT_COLOR : MASK_COLOR);
		canvas.drawRect(0, 0, width, frame.top, paint);
		canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
		canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
		canvas.drawRect(0, frame.bottom, width, height, paint);

		if (resultBitmap != null) {
			// Alpha is restored to opaque because the mask colour left a partial alpha on the
			// shared paint, which would otherwise fade the bitmap.
			paint.setAlpha(0xff);
			canvas.drawBitmap(resultBitmap, null, frame, paint);
			// Returning here skips postInvalidateDelayed, so the laser animation stops until
			// drawViewfinder clears the bitmap.
			return;
		}
		paint.setColor(FRAME_COLOR);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(2);
		canvas.drawRect(frame, paint);

		/* 激光线 */
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(LASER_COLOR);
		// The line advances by 1/60 of the frame height, at least 1 px, and wraps to the top. With
		// a 540 px frame it moves 9 px per draw, so one sweep takes 60 draws, a little over 1.8 s
		// at the 30 ms delay.
		laserOffset = (laserOffset + Math.max(frame.height() / 60, 1)) % frame.height();
		int y = frame.top + laserOffset;
		canvas.drawRect(frame.left + 4, y - 1, frame.right - 4, y + 2, paint);
		// Only the frame area is redrawn on each tick; the mask outside it does not change.
		postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom);
	}

	/* 回到取景状态 */
	public void drawViewfinder() {
		resultBitmap = null;
		invalidate();
	}

	/* 在框内显示扫到的条码图 */
	public void drawResultBitmap(Bitmap barcode) {
		resultBitmap = barcode;
		invalidate();
	}
}
