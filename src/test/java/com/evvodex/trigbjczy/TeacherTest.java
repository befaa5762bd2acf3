/*
 * Robolectric tests that sign in as teacher T1001 and reach two personal-center features through
 * openFromGrid, which builds NavigationActivity, switches to the personal-center tab, taps the
 * named grid item and builds the activity named by the intent the tap produced. Robolectric
 * records started activities instead of launching them, so each move to a new screen takes the
 * recorded intent and builds the target by hand. clickRow does the same for list rows, which leads
 * to the detail pages.
 */
package com.evvodex.trigbjczy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.evvodex.trigbjczy.teacher.TeaNotifyActivity;
import com.evvodex.trigbjczy.teacher.TeaScheduleListActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/* 教师：登录后从个人中心的功能格子打开授课时间表和教务通知，看到的是自己的课和通知 */
@RunWith(RobolectricTestRunner.class)
public class TeacherTest {

    /* 教师 T1001 登录，切到个人中心标签，点功能格子里名为 name 的一项，返回它启动的页面 */
    private static <T extends Activity> T openFromGrid(String name, Class<T> cls) throws Exception {
        Login.as("T1001", "teacher1");
        NavigationActivity navigation = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        navigation.findViewById(R.id.rb_personal_center).performClick();
        Screen.idle();
        // The grid is looked up in the activity that navigation reports as current, not in
        // navigation itself.
        Activity center = navigation.getCurrentActivity();
        Intent intent = Screen.tapFeature(center, name);
        // A failure here means the grid item points at another screen, and it shows up before any
        // of that screen's content is checked.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // The target is built from the recorded intent, so the extras set by the grid reach it.
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        Screen.idle();
        return activity;
    }

    /* 点列表中含 text 的一行，返回它启动的 Intent */
    private static Intent clickRow(Activity activity, ListView list, String text) {
        // Only rows laid out as children are searched, so the wanted row must be on screen. The
        // loop does not stop at a match, so every visible row containing text is clicked.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (Screen.texts(row).contains(text)) {
                // Child index and adapter position differ once the list has scrolled, hence
                // getPositionForView.
                int position = list.getPositionForView(row);
                list.performItemClick(row, position, list.getItemIdAtPosition(position));
            }
        }
        // Gives the earliest recorded intent not yet taken, or null when no click started
        // anything.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void teacherSeesHisScheduleAndItsDetail() throws Exception {
        TeaScheduleListActivity schedule = openFromGrid("课表", TeaScheduleListActivity.class);
        List<String> texts = Screen.texts(schedule.getWindow().getDecorView());
        // The week number varies, so any digits match. Index 1 assumes the term-and-week line is
        // the second text in the layout. texts.toString() as the message prints the whole screen
        // when the check fails.
        assertTrue(texts.toString(), texts.get(1).matches("2026-2027学年第一学期 第\\d+周"));
        assertTrue(texts.toString(), texts.contains("Java程序设计(王建国)"));
        assertFalse(texts.toString(), texts.contains("PLC控制技术(赵丽)"));
        /* 转屏重建后课表仍在 */
        assertTrue(Screen.texts(Screen.recreated(schedule).getWindow().getDecorView()).contains("Java程序设计(王建国)"));

        Intent intent = clickRow(schedule, (ListView) schedule.findViewById(R.id.fragment_listview), "Java程序设计(王建国)");
        NormalActivity detail = Robolectric.buildActivity(NormalActivity.class, intent).setup().get();
        texts = Screen.texts(detail.getWindow().getDecorView());
        // The label must come right before the value. If A101 is not on screen, indexOf gives -1
        // and get(-2) throws, which also fails the test.
        assertEquals("上课地点", texts.get(texts.indexOf("A101") - 1));
    }

    @Test
    public void teacherSeesHisNoticesAndOpensOne() throws Exception {
        TeaNotifyActivity notify = openFromGrid("教务通知", TeaNotifyActivity.class);
        // Rows live in the ListView inside the pull-to-refresh wrapper, so both the text check and
        // the click use getRefreshableView().
        ListView list = ((PullToRefreshListView) notify.findViewById(R.id.list)).getRefreshableView();
        List<String> texts = Screen.texts(list);
        assertTrue(texts.toString(), texts.contains("信息工程系教研活动通知"));
        assertFalse(texts.toString(), texts.contains("机电工程系实训室安全检查"));

        // The row is picked by its notice text, and the detail page must then show that same text.
        Intent intent = clickRow(notify, list, "期末试卷请于12月25日前提交");
        CampusNewsDetailActivity detail = Robolectric.buildActivity(CampusNewsDetailActivity.class, intent).setup().get();
        texts = Screen.texts(detail.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("期末试卷请于12月25日前提交"));
    }
}
