/*
 * Robolectric tests for the More tab reached through NavigationActivity. They cover the alert
 * switches and their saved preferences, feedback sent with the server down and up, the about page,
 * and the shared QR image. They also cover the update check with its dialog, DownloadService, the
 * install intent and the camera scanner. openMore builds a fresh navigation each time and idles
 * until the automatic update check answers, so later reads of ShadowDialog and ShadowToast see
 * that answer. decode reads a QR code from any Bitmap with ZXing and serves both the share image
 * and the scanner's viewfinder.
 */
package com.evvodex.trigbjczy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;
import com.evvodex.trigbjczy.constants.BJCZYInterfaceDefinition;
import com.evvodex.trigbjczy.service.DownloadService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/* 更多：消息提醒开关、意见反馈、关于我们、扫码分享、检查更新与下载、扫一扫 */
@RunWith(RobolectricTestRunner.class)
public class MoreTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Starts the shared test server once for the class; tests that stop it call
        // TestServer.get() again to bring it back.
        TestServer.get();
    }

    /* 空转主线程，直到条件成立（最多约 20 秒） */
    private static void idleUntil(BooleanSupplier done) {
        // The condition is checked before each round, so a condition already met costs no idling;
        // after 40 rounds the loop just returns and the next assertion reports the failure.
        for (int i = 0; i < 40 && !done.getAsBoolean(); i++) {
            Screen.idle();
        }
    }

    /* 从导航页的第四个标签打开“更多”，等检查更新的应答（对话框或提示） */
    private static SettingActivity openMore() {
        NavigationActivity navigation = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        navigation.findViewById(R.id.rb_more_features).performClick();
        // The check runs on opening and ends in a dialog when a newer version exists or a toast
        // otherwise; waiting for either keeps the tests from reading too early.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null || ShadowToast.shownToastCount() > 0);
        // getCurrentActivity returns the activity hosted in the selected tab, here the More
        // screen.
        return (SettingActivity) navigation.getCurrentActivity();
    }

    private static List<String> toast() {
        // Tests take element 0 of the toast's texts as its message.
        return Screen.texts(ShadowToast.getLatestToast().getView());
    }

    private static String decode(Bitmap bitmap) throws Exception {
        // One ARGB int per pixel, row by row; with stride equal to the width, a 300x300 bitmap
        // fills 90000 entries densely.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        // decode throws when no QR code is found, which fails the calling test.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    @Test
    public void alertTogglesAreKeptAndNewsAlertGovernsSoundAndVibrate() {
        SettingActivity more = openMore();
        CheckBox news = (CheckBox) more.findViewById(R.id.cb_news_alert);
        CheckBox sound = (CheckBox) more.findViewById(R.id.cb_sound_alert);
        CheckBox vibrate = (CheckBox) more.findViewById(R.id.cb_shake);
        // Defaults: news alert on, with sound and vibrate enabled beneath it.
        assertTrue(news.isChecked() && sound.isEnabled() && vibrate.isEnabled());
        sound.performClick();
        // Sound is unchecked first; then unchecking news disables both sub-switches but leaves
        // vibrate checked, as the second half confirms.
        news.performClick();
        assertFalse(sound.isEnabled() || vibrate.isEnabled());

        // A second openMore builds new widgets, so these states come from what was saved, not from
        // the old checkboxes.
        more = openMore();
        news = (CheckBox) more.findViewById(R.id.cb_news_alert);
        sound = (CheckBox) more.findViewById(R.id.cb_sound_alert);
        vibrate = (CheckBox) more.findViewById(R.id.cb_shake);
        assertFalse(news.isChecked() || sound.isChecked() || sound.isEnabled() || vibrate.isEnabled());
        assertTrue(vibrate.isChecked());
        // Defaults of true make the assertion fail if either key was never written.
        SharedPreferences prefs = more.getSharedPreferences("s_common_preferences", Context.MODE_PRIVATE);
        assertFalse(prefs.getBoolean("is_news_alert", true) || prefs.getBoolean("is_sound", true));
    }

    @Test
    public void feedbackRefusesEmptyTextAndSendsText() throws Exception {
        SettingActivity more = openMore();
        more.findViewById(R.id.layout_feedback).performClick();
        // The click only records the intent; the test builds the target activity from it, since
        // Robolectric does not start it.
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, shadowOf(more).getNextStartedActivity()).setup().get();
        feedback.findViewById(R.id.tv_right).performClick();
        assertEquals(feedback.getString(R.string.options_not_allow_empty), toast().get(0));

        EditText content = (EditText) feedback.findViewById(R.id.et_content);
        content.setText("图书馆开放时间能否延长");
        /* 连不上服务器时发送失败，写的字留着，可以再发 */
        TestServer.stop();
        // The count is taken before the click, so the wait ends only at a new toast reporting the
        // failed send.
        int toasts = ShadowToast.shownToastCount();
        feedback.findViewById(R.id.tv_right).performClick();
        idleUntil(() -> ShadowToast.shownToastCount() > toasts);
        TestServer.get();
        assertEquals("图书馆开放时间能否延长", content.getText().toString());
        feedback.findViewById(R.id.tv_right).performClick();
        // An emptied field marks a successful send; the server's feedback store is then checked
        // for the text.
        idleUntil(() -> content.length() == 0);
        assertTrue(TestServer.get().getFeedback().contains("图书馆开放时间能否延长"));
    }

    @Test
    public void aboutUsShowsNameAndVersion() {
        SettingActivity more = openMore();
        more.findViewById(R.id.layout_about_us).performClick();
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, shadowOf(more).getNextStartedActivity()).setup().get();
        List<String> texts = Screen.texts(about.getWindow().getDecorView());
        // The list is the assertion message, so a failure prints every text found on screen.
        assertTrue(texts.toString(), texts.contains("掌上校园") && texts.contains("版本：1.0"));
    }

    @Test
    public void qrCodeShareShowsTheDownloadAddress() throws Exception {
        SettingActivity more = openMore();
        more.findViewById(R.id.layout_qrcode_share).performClick();
        QRCodeShareActivity share = Robolectric.buildActivity(QRCodeShareActivity.class, shadowOf(more).getNextStartedActivity()).setup().get();
        Bitmap shown = ((BitmapDrawable) ((ImageView) share.findViewById(R.id.iv_qrcode)).getDrawable()).getBitmap();
        // The image must encode exactly BASE_URL followed by ENCODE_URL.
        assertEquals(BJCZYInterfaceDefinition.BASE_URL + BJCZYInterfaceDefinition.ENCODE_URL, decode(shown));
        /* 扫出的地址是一个链到更新包的页面 */
        String page = new String(new URL(decode(shown)).openStream().readAllBytes(), StandardCharsets.UTF_8);
        // The page comes from the running test server and must link the same package that the
        // download test later fetches.
        assertTrue(page.contains("/app-update/bjczy-1.1.0.apk"));
    }

    @Test
    public void newerVersionShowsBadgeAndDownloadsThroughTheDialog() throws Exception {
        SettingActivity more = openMore();
        // The dialog raised by the automatic check when the screen opened.
        Dialog onOpen = ShadowDialog.getLatestDialog();
        assertTrue(Screen.texts(onOpen.getWindow().getDecorView()).contains("发现新版本，是否下载？"));
        /* BadgeView 把“检查更新”一行和角标“新”包进同一个 FrameLayout */
        assertTrue(Screen.texts((View) more.findViewById(R.id.layout_update).getParent()).contains("新"));

        more.findViewById(R.id.layout_update).performClick();
        // Clicking the row checks again; the wait ends when a different dialog object replaces
        // onOpen.
        idleUntil(() -> ShadowDialog.getLatestDialog() != onOpen);
        Dialog onClick = ShadowDialog.getLatestDialog();
        assertTrue(onClick != onOpen && onClick.isShowing());
        onClick.findViewById(R.id.positiveButton).performClick();
        // Confirming only records a startService intent; the service is built by hand next.
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DownloadService.class.getName(), start.getComponent().getClassName());

        // startCommand(0, 1) passes flags 0 and start id 1.
        DownloadService service = Robolectric.buildService(DownloadService.class, start).create().startCommand(0, 1).get();
        // The download finishes asynchronously; the install activity intent appears at its end.
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The install intent's data path is the downloaded file.
        File apk = new File(install.getData().getPath());
        assertEquals("bjczy-1.1.0.apk", apk.getName());
        assertTrue(new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8).startsWith("BJCZY 1.1.0"));
        /* 下载结束时通知已取消，读服务自己的通知看最后的进度和文字 */
        Notification notification = ReflectionHelpers.getField(service, "mNotification");
        // contentView is RemoteViews; apply inflates it into a real view tree under a throwaway
        // parent so its texts and progress bar can be read.
        View shown = notification.contentView.apply(service, new FrameLayout(service));
        assertTrue(Screen.texts(shown).containsAll(Arrays.asList("bjczy-1.1.0.apk", "下载完成")));
        assertEquals(100, ((ProgressBar) shown.findViewById(R.id.update_notification_progressbar)).getProgress());
    }

    @Test
    public void noNewerVersionIsSaid() {
        // Sets the installed versionName equal to that of the offered package, so the check finds
        // nothing newer.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "1.1.0";
        SettingActivity more = openMore();
        assertEquals(more.getString(R.string.no_version_updates), toast().get(0));
        // Only the toast appears, no dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void scanDecodesAQrCodeFromTheCamera() throws Exception {
        ZxingActivity scan = Robolectric.buildActivity(ZxingActivity.class, new Intent(RuntimeEnvironment.getApplication(), ZxingActivity.class)).setup().get();
        SurfaceView preview = (SurfaceView) scan.findViewById(R.id.preview_view);
        // The fake holder never creates a surface by itself, so each registered callback is told
        // the surface exists and the scanner's setup runs.
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(preview.getHolder());
        }
        /* 横向 640x480 的亮度帧，正中是一个二维码 */
        BitMatrix qr = new QRCodeWriter().encode("http://example.com/bjczy", BarcodeFormat.QR_CODE, 300, 300);
        // One luminance byte per pixel, 640*480 = 307200 bytes; the 300x300 code starts at x 170
        // and y 90, that is (640-300)/2 and (480-300)/2, so it sits centred.
        byte[] frame = new byte[640 * 480];
        for (int y = 0; y < 480; y++) {
            for (int x = 0; x < 640; x++) {
                boolean black = x >= 170 && x < 470 && y >= 90 && y < 390 && qr.get(x - 170, y - 90);
                // 0 for dark modules, 255 for light; the cast stores 255 as -1, which reads back
                // as 255 when treated as unsigned luminance.
                frame[y * 640 + x] = (byte) (black ? 0 : 255);
            }
        }
        // The frame is handed to the preview callback directly, with a null Camera.
        scan.onPreviewFrame(frame, null);
        View result = scan.findViewById(R.id.result_view);
        idleUntil(() -> result.getVisibility() == View.VISIBLE);
        assertTrue(Screen.texts(result).containsAll(Arrays.asList("扫描成功", "http://example.com/bjczy")));
        View viewfinder = scan.findViewById(R.id.viewfinder_view);
        // The bitmap takes the viewfinder's laid-out size; decoding what it draws shows the
        // scanned image is still on screen with a readable code.
        Bitmap drawn = Bitmap.createBitmap(viewfinder.getWidth(), viewfinder.getHeight(), Bitmap.Config.ARGB_8888);
        viewfinder.draw(new Canvas(drawn));
        assertEquals("http://example.com/bjczy", decode(drawn));
    }
}
