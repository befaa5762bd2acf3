package com.evvodex.trigbjczy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/* 测试辅助：读出屏幕上可见的文字，保存窗口截图 */
public final class Screen {

    /**
     * Only static helpers, so no instances.
     */
    private Screen() {
    }

    /* 运行主线程上的任务（时钟每轮前进 50 毫秒，postDelayed 的任务也会到期），并给服务端替身的应答留出时间 */
    public static void idle() {
        // 20 rounds of 50 ms move the main clock 1 s in total, with a 25 ms real sleep each round
        // (about 0.5 s wall time) so server threads can post replies between rounds.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                // Restores the interrupt flag, and the loop goes on.
                Thread.currentThread().interrupt();
            }
        }
        // A last pass runs whatever the final sleep let other threads post, without moving the
        // clock.
        ShadowLooper.idleMainLooper();
    }

    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<String>();
        collect(view, texts);
        return texts;
    }

    /**
     * Pre-order walk: an INVISIBLE or GONE view drops its whole subtree, and empty texts are
     * skipped; Button and CheckBox count because they extend TextView.
     */
    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /* 手指按下、抬起：功能宫格的格子由触摸监听打开功能 */
    public static void tap(View view) {
        // Arguments are down time, event time, action, x, y and meta state, all zero but the
        // action; only a touch listener sees these, since performClick is not called.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    /* 点 screen 的功能宫格里名为 name 的一格（从宫格的适配器取格子，宫格未必把所有行都排出来），返回它启动界面的 intent */
    public static Intent tapFeature(Activity screen, String name) {
        GridView grid = (GridView) screen.findViewById(R.id.gv_category_layout);
        for (int i = 0; i < grid.getCount(); i++) {
            // A null convertView makes the adapter build a fresh cell with its own touch listener.
            View cell = grid.getAdapter().getView(i, null, grid);
            if (texts(cell).contains(name)) {
                tap(cell);
                // Returns null if the tap started no activity.
                return shadowOf(screen).getNextStartedActivity();
            }
        }
        throw new AssertionError("宫格里没有 " + name);
    }

    /* 系统重建界面（如转屏）：打开 shown 的那个界面，保存状态、销毁，再按保存的状态建一个新的 */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T recreated(T shown) {
        // Builds a new activity of the same class with the same intent instead of reusing shown;
        // setup runs create, start and resume.
        ActivityController<T> controller = Robolectric.buildActivity((Class<T>) shown.getClass(), shown.getIntent()).setup();
        idle();
        // recreate saves instance state, destroys the activity and creates a new one from that
        // bundle, so controller.get() returns the new instance.
        controller.recreate();
        idle();
        return controller.get();
    }

    /* 打印可见文字并把窗口画到 PNG 文件 */
    public static void show(Activity activity, String pngPath) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("screen texts: " + texts(root));
        // The decor view must already be laid out; a width or height of zero cannot make a bitmap.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        FileOutputStream out = new FileOutputStream(pngPath);
        // PNG is lossless, so the quality argument 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        System.out.println("screen saved: " + pngPath);
    }
}
