/*
 * Runs a scan loop in which each call to requestFrame asks the camera for a single preview frame.
 * onResume starts a decode HandlerThread and opens the camera once the preview surface exists.
 * onPreviewFrame passes each frame to that thread, where decode rotates it to portrait and runs
 * zxing on the centred square. The outcome is posted back to the main thread, which either
 * requests the next frame or shows the result and calls the subclass's handleUI. The camera,
 * hasSurface and both handlers are shared across the lifecycle callbacks, and onPause tears them
 * down in the reverse order that onResume builds them.
 */
package com.evvodex.libzxing;

import android.app.Activity;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.evvodex.libzxing.encode.zxing.ViewfinderView;
import com.evvodex.libzxing.result.ResultHandler;

/**
 * 扫码界面基类: 打开相机在 surfaceView 上预览(竖屏), 在后台线程用 zxing 解码预览帧,
 * 扫到后显示 resultView 并交给子类的 handleUI; 显示结果时按返回键继续扫描。
 * 子类在 onCreate 里设置内容视图并给 viewfinderView、resultView、surfaceView 赋值。
 */
public abstract class AbstractCaptureActivity extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback {
	private static final String TAG = AbstractCaptureActivity.class.getSimpleName();

	protected ViewfinderView viewfinderView;
	protected View resultView;
	protected SurfaceView surfaceView;

	private Camera camera;
	private Camera.Size previewSize;
	private boolean hasSurface;
	private HandlerThread decodeThread;
	private Handler decodeHandler;
	/**
	 * The activity is constructed on the main thread, so this handler posts to the main looper;
	 * decode sends its outcome here so view and camera calls happen on the UI thread.
	 */
	private final Handler mainHandler = new Handler();
	/**
	 * Used only inside decode on the decode thread, and reset after every frame whether or not a
	 * code was found.
	 */
	private final MultiFormatReader multiFormatReader = new MultiFormatReader();

	/* 扫码成功后由子类处理结果 */
	public abstract void handleUI(Result rawResult, ResultHandler resultHandler, Bitmap barcode);

	@Override
	protected void onResume() {
		super.onResume();
		// Hides any previous result so each resume starts in scanning mode.
		resetStatusView();
		// A new thread is needed on every resume because onPause quits the previous one.
		decodeThread = new HandlerThread("decode");
		decodeThread.start();
		decodeHandler = new Handler(decodeThread.getLooper());
		SurfaceHolder surfaceHolder = surfaceView.getHolder();
		// hasSurface stays true when the surface survived the pause, so the camera can open at
		// once without waiting for surfaceCreated.
		if (hasSurface) {
			initCamera(surfaceHolder);
		} else {
			// surface 建好后在 surfaceCreated 里打开相机
			surfaceHolder.addCallback(this);
		}
	}

	@Override
	protected void onPause() {
		closeCamera();
		// The camera is closed first so no new frames arrive. A decode that is already running may
		// still post its result; the runnable in decode ignores it because camera is then null.
		decodeThread.quit();
		decodeThread = null;
		decodeHandler = null;
		mainHandler.removeCallbacksAndMessages(null);
		// While no surface has arrived the callback is still registered, so it is removed here to
		// keep surfaceCreated from opening the camera after the pause.
		if (!hasSurface) {
			surfaceView.getHolder().removeCallback(this);
		}
		super.onPause();
	}

	@Override
	public void onBackPressed() {
		// 正在显示结果时返回键回到扫描
		if (camera != null && resultView.getVisibility() == View.VISIBLE) {
			resetStatusView();
			requestFrame();
			return;
		}
		super.onBackPressed();
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// Guards against a second surfaceCreated opening the camera again.
		if (!hasSurface) {
			hasSurface = true;
			initCamera(holder);
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// Clearing the flag makes the next onResume wait for surfaceCreated before opening the
		// camera.
		hasSurface = false;
	}

	private void initCamera(SurfaceHolder surfaceHolder) {
		// Already open, so this is a no-op and the running frame loop is left alone.
		if (camera != null) {
			return;
		}
		try {
			// Camera.open() opens the first back-facing camera and returns null when the device
			// has none.
			camera = Camera.open();
			if (camera == null) {
				Log.w(TAG, "no back-facing camera");
				return;
			}
			// Only the on-screen preview is rotated; frame data still arrives in landscape, which
			// is why decode rotates it.
			camera.setDisplayOrientation(90);
			camera.setPreviewDisplay(surfaceHolder);
			// The code never changes the camera parameters, so every frame arrives at this default
			// preview size; onPreviewFrame reads it to size the buffers.
			previewSize = camera.getParameters().getPreviewSize();
			camera.startPreview();
			requestFrame();
		} catch (Exception e) {
			Log.w(TAG, "cannot open camera", e);
			// Releases a partly opened camera and leaves camera null, so onBackPressed and the
			// decode runnable treat the camera as closed.
			closeCamera();
		}
	}

	private void closeCamera() {
		if (camera != null) {
			// Drops any pending one-shot callback before release so no frame is delivered to a
			// released camera.
			camera.setOneShotPreviewCallback(null);
			camera.stopPreview();
			camera.release();
			camera = null;
		}
	}

	/* 请求下一帧预览数据 */
	private void requestFrame() {
		// One-shot means the camera delivers a single frame and then stops calling back, so
		// scanning continues only while decode's runnable calls this again. camera must be
		// non-null here.
		camera.setOneShotPreviewCallback(this);
	}

	@Override
	public void onPreviewFrame(final byte[] data, Camera camera) {
		// decodeHandler is null after onPause, so a late frame is discarded.
		if (decodeHandler == null || data == null) {
			return;
		}
		// The size is read on the main thread and captured, so the decode thread never touches
		// previewSize.
		final int width = previewSize.width;
		final int height = previewSize.height;
		decodeHandler.post(new Runnable() {
			@Override
			public void run() {
				decode(data, width, height);
			}
		});
	}

	/* 在解码线程里执行: 把横向的帧转成竖向, 解码中间的正方形区域 */
	private void decode(byte[] data, int width, int height) {
		// This rotates the image 90° clockwise: pixel (x, y) of the width×height landscape frame
		// moves to row x, column height-1-y. For a 640×480 frame, pixel (0,0) lands at index 479,
		// the top-right corner. Only the first width*height bytes, the luminance plane, are
		// copied.
		byte[] rotated = new byte[width * height];
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				rotated[x * height + height - 1 - y] = data[y * width + x];
			}
		}
		int w = height;
		int h = width;
		// This centred square is 3/4 of the shorter side, the same rule ViewfinderView uses. For a
		// 480×640 portrait image the side is 360 and the crop starts at (60, 140).
		int side = Math.min(w, h) * 3 / 4;
		Result rawResult = null;
		Bitmap barcode = null;
		try {
			PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(rotated, w, h, (w - side) / 2, (h - side) / 2, side, side, false);
			rawResult = multiFormatReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
			// The thumbnail is built only when decoding succeeded; a ReaderException skips it and
			// leaves barcode null.
			barcode = Bitmap.createBitmap(source.renderThumbnail(), source.getThumbnailWidth(), source.getThumbnailHeight(), Bitmap.Config.ARGB_8888);
		} catch (ReaderException e) {
			// 这一帧没有条码
		} finally {
			// Clears the reader's per-decode state so the next frame starts fresh.
			multiFormatReader.reset();
		}
		final Result result = rawResult;
		final Bitmap bitmap = barcode;
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				// A null camera means the activity was paused while this frame was decoding, so
				// the result is dropped and no new frame is requested.
				if (camera == null) {
					return;
				}
				if (result == null) {
					// No code was found in this frame, so the loop asks for the next one.
					requestFrame();
				} else {
					handleDecode(result, bitmap);
				}
			}
		});
	}

	private void handleDecode(Result rawResult, Bitmap barcode) {
		viewfinderView.drawResultBitmap(barcode);
		resultView.setVisibility(View.VISIBLE);
		handleUI(rawResult, new ResultHandler(rawResult), barcode);
	}

	private void resetStatusView() {
		resultView.setVisibility(View.GONE);
		viewfinderView.setVisibility(View.VISIBLE);
		viewfinderView.drawViewfinder();
	}
}
