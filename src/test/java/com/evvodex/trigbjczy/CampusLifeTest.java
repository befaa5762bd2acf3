/*
 * Robolectric tests for the campus life tab, driven through the real navigation activity. Small
 * helpers build the tab, find grid cells and list rows by their visible text, and read the next
 * started activity from the application shadow. open combines these to tap a cell and build
 * whatever activity its intent names. Each test then checks shown text, started intents or toasts
 * for one feature: the grid, exam search, timetable, phone list, calendar, and three screens built
 * directly from extras.
 */
package com.evvodex.trigbjczy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.evvodex.trigbjczy.adapter.CampusFeatureCategoryAdapter;
import com.evvodex.trigbjczy.dbs.CampusCategoryImpl;
import com.evvodex.trigbjczy.dbs.CampusFeatureImpl;
import com.evvodex.trigbjczy.dbs.DatabaseManager;
import com.evvodex.trigbjczy.entity.CategoryData;
import com.evvodex.trigbjczy.entity.CommonData;
import com.evvodex.trigbjczy.entity.ExamArrangeData;
import com.evvodex.trigbjczy.fragments.ExamArrangeListFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/* 校园生活标签页：功能宫格、考场安排查询、作息时间、联系电话、校历 */
@RunWith(RobolectricTestRunner.class)
public class CampusLifeTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.get();
    }

    /* 打开导航页，切到校园生活标签 */
    static Activity lifeTab() {
        // A fresh navigation activity is built on every call, so tests do not share tab state.
        NavigationActivity navigation = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        navigation.findViewById(R.id.rb_campus_life).performClick();
        Screen.idle();
        return navigation.getCurrentActivity();
    }

    static View item(Activity life, String name) {
        // Grid cells are matched by the text inside them, not by position.
        return child((ViewGroup) life.findViewById(R.id.gv_category_layout), name);
    }

    static Intent next() {
        // Takes one intent from the application-wide queue; a second call returns null when
        // nothing else was started, which the double-tap check relies on.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /* 从校园生活宫格打开名为 name 的功能页 */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(String name) throws Exception {
        Screen.tap(item(lifeTab(), name));
        Intent intent = next();
        // The target class comes from the intent itself, so the caller's type parameter is an
        // unchecked cast and must match.
        T activity = Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        Screen.idle();
        return activity;
    }

    /* 显示 text 的那个子视图 */
    static View child(ViewGroup group, String text) {
        // Checks direct children only; the first whose texts contain the exact string wins.
        for (int i = 0; i < group.getChildCount(); i++) {
            if (Screen.texts(group.getChildAt(i)).contains(text)) {
                return group.getChildAt(i);
            }
        }
        // The failure message includes every text in the group.
        throw new AssertionError(text + " not in " + Screen.texts(group));
    }

    static void clickRow(AbsListView list, String text) {
        View row = child(list, text);
        // Position is taken from the row view itself, matching what a real tap reports.
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
    }

    static List<String> texts(Activity activity) {
        return Screen.texts(activity.getWindow().getDecorView());
    }

    @Test
    public void gridShowsTeachingFeaturesAndADoubleTapOpensOnce() {
        Activity life = lifeTab();
        // Exact list in order: the tab title, the category header and the four feature cells.
        assertEquals(Arrays.asList("校园生活", "| 教学服务", "考场安排", "作息时间", "联系电话", "校历"), texts(life));
        Screen.tap(item(life, "考场安排"));
        // A second tap right after the first must not start another activity; the next() after the
        // assertion proves only one intent was queued.
        Screen.tap(item(life, "考场安排"));
        assertEquals(ExamArrangeActivity.class.getName(), next().getComponent().getClassName());
        assertNull(next());
        /* 手指滑出格子再抬起，不打开 */
        View exam = item(lifeTab(), "考场安排");
        // Down inside the cell and up 100 pixels past its right edge: a press that leaves the cell
        // must not count as a tap.
        exam.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        exam.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, exam.getWidth() + 100, 10, 0));
        assertNull(next());

        /* 库里一项功能记的类已不存在（升级后改了名）：宫格不列它 */
        CampusFeatureImpl features = CampusFeatureImpl.getInstance(life);
        // Copies the first stored feature's values as a base, so the new row differs only in its
        // target class.
        ContentValues gone = features.getContentValuesWithData(features.getDatas().get(0));
        gone.put("feature_target_class", "com.evvodex.trigbjczy.GoneActivity");
        // Inserted straight into the database, bypassing the feature layer, so the grid has to
        // drop the unknown class itself when reading.
        new DatabaseManager(life).getSQLiteDatabase().insert(features.getTableName(), "", gone);
        // The same six texts as before: the extra row produced no cell.
        assertEquals(Arrays.asList("校园生活", "| 教学服务", "考场安排", "作息时间", "联系电话", "校历"), texts(lifeTab()));
    }

    /* 宫格的分类适配器拿构造时给的那份列表刷新，分类照样都在 */
    @Test
    public void categoryAdapterRefreshedWithItsOwnListKeepsTheCategory() {
        List<CategoryData> categories = CampusCategoryImpl.getInstance(RuntimeEnvironment.getApplication()).getDatas(true);
        // The adapter is built on the very list object it is later refreshed with.
        CampusFeatureCategoryAdapter adapter = new CampusFeatureCategoryAdapter(RuntimeEnvironment.getApplication(), categories);
        ExpandableListView list = new ExpandableListView(RuntimeEnvironment.getApplication());
        list.setAdapter(adapter);
        // Refreshing with its own list must still leave the one category group.
        adapter.notifyDataSetChanged(categories, list);
        assertEquals(1, adapter.getGroupCount());
    }

    /* 点查询条件的一行，在选择页点一项，结果交回查询页 */
    @SuppressWarnings("unchecked")
    static void choose(ExamArrangeActivity form, int rowId, String name) throws Exception {
        // Tapping a condition row starts a chooser activity, which is then built from that intent
        // so its list row can be clicked.
        form.findViewById(rowId).performClick();
        Intent intent = shadowOf(form).getNextStartedActivity();
        Activity chooser = Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        clickRow((AbsListView) chooser.findViewById(R.id.lv_normal), name);
        // Choosing a row must finish the chooser with a result.
        assertTrue(chooser.isFinishing());
        // The chooser's result code and intent are fed back to the form as the framework would
        // deliver them.
        shadowOf(form).receiveResult(intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
    }

    @Test
    public void examArrangeSearchRefusesAnEmptyTypeThenListsByAllConditions() throws Exception {
        ExamArrangeActivity form = open("考场安排");
        choose(form, R.id.layout_year, "2026-2027学年");
        choose(form, R.id.layout_term, "第一学期");
        // Search with year and term but no exam type: no activity starts and a toast asks for the
        // type.
        form.findViewById(R.id.tv_right).performClick();
        assertNull(shadowOf(form).getNextStartedActivity());
        assertTrue(Screen.texts(ShadowToast.getLatestToast().getView()).contains("请选择考试类型"));

        choose(form, R.id.layout_type, "期末考试");
        choose(form, R.id.layout_campus, "东校区");
        choose(form, R.id.layout_dept, "信息工程系");
        form.findViewById(R.id.tv_right).performClick();
        Activity list = Robolectric.buildActivity(ExamArrangeListActivity.class, shadowOf(form).getNextStartedActivity()).setup().get();
        Screen.idle();
        List<String> shown = texts(list);
        // Only courses matching all five conditions appear; a course that fails one of them is
        // absent.
        assertTrue(shown.containsAll(Arrays.asList("期末考试", "数据结构", "Linux基础", "Python编程")));
        assertFalse(shown.contains("Java程序设计"));

        // Tapping a result row opens the generic detail screen, read through the application queue
        // rather than the list's shadow.
        clickRow((AbsListView) list.findViewById(android.R.id.list), "数据结构");
        Activity detail = Robolectric.buildActivity(NormalActivity.class, next()).setup().get();
        assertTrue(texts(detail).containsAll(Arrays.asList("考场安排详情", "信息工程系", "C0208", "计应1601", "数据结构")));

        /* 考试教室按考场查 */
        ((EditText) form.findViewById(R.id.et_classname)).setText("A302");
        form.findViewById(R.id.tv_right).performClick();
        list = Robolectric.buildActivity(ExamArrangeListActivity.class, shadowOf(form).getNextStartedActivity()).setup().get();
        Screen.idle();
        shown = texts(list);
        assertTrue(shown.contains("数据结构") && !shown.contains("Linux基础"));
        /* 考试日期为 JSON null 或不足 8 位时不显示日期 */
        assertNull(new ExamArrangeListFragment().formatTime("null"));
    }

    @Test
    public void timeTableShowsTheFixedPeriods() throws Exception {
        List<String> shown = texts(open("作息时间"));
        // Checks the three section labels plus sample periods from each; the list need not be
        // exact.
        assertTrue(shown.containsAll(Arrays.asList("上午", "第1节", "08:20-09:05", "下午", "14:55-15:40", "晚上", "第10节", "19:25-20:10")));
    }

    @Test
    public void contactPhonesDialTheTappedRow() throws Exception {
        Activity contacts = open("联系电话");
        assertTrue(texts(contacts).containsAll(Arrays.asList("教务处", "教务科", "010-88880101", "学生处", "学生管理科")));
        // The row is found by its number text, and tapping it must start a dial intent, which
        // opens the dialer without calling, for that same number.
        View row = child((ViewGroup) contacts.findViewById(R.id.layout_contact), "010-88880201");
        row.performClick();
        Intent dial = next();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:010-88880201", dial.getDataString());
    }

    @Test
    public void schoolCalendarMovesByMonthYearPickerAndToday() throws Exception {
        SchoolCalendarActivity calendar = open("校历");
        TextView month = (TextView) calendar.findViewById(R.id.tv_month);
        Calendar today = Calendar.getInstance();
        // Calendar months count from 0, so one is added; the label ends with a tab character.
        String thisMonth = today.get(Calendar.YEAR) + "年" + (today.get(Calendar.MONTH) + 1) + "月\t";
        assertEquals(thisMonth, month.getText().toString());

        calendar.findViewById(R.id.tv_choose_date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate also takes a 0-based month, so 9 is the tenth month, matching the label
        // asserted next.
        picker.updateDate(2026, 9, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screen.idle();
        assertEquals("2026年10月\t", month.getText().toString());
        // The first day's cell carries its holiday name below the day number, and the month note
        // is listed.
        assertTrue(texts(calendar).containsAll(Arrays.asList("1\n国庆节", "10月：国庆节放假；举办秋季运动会。")));

        int[] buttons = {R.id.btn_next_month, R.id.btn_prev_year, R.id.btn_next_year, R.id.btn_prev_month};
        // Expected labels after each button in turn: next month, back a year, forward a year, back
        // a month, ending on the picked month again.
        String[] shown = {"2026年11月\t", "2025年11月\t", "2026年11月\t", "2026年10月\t"};
        for (int i = 0; i < buttons.length; i++) {
            calendar.findViewById(buttons[i]).performClick();
            Screen.idle();
            assertEquals(shown[i], month.getText().toString());
        }

        calendar.findViewById(R.id.btn_detail).performClick();
        // The detail button opens the description screen, which must show the same month note.
        Activity desc = Robolectric.buildActivity(SchoolCalendarDescActivity.class, next()).setup().get();
        Screen.idle();
        assertTrue(texts(desc).contains("10月：国庆节放假；举办秋季运动会。"));

        // Today returns to the current month however far the view has moved.
        calendar.findViewById(R.id.btn_today).performClick();
        Screen.idle();
        assertEquals(thisMonth, month.getText().toString());
    }

    /* 没有页面启动的三个页面：按各自的附加数据打开 */
    @Test
    public void unstartedScreensOpenFromTheirExtras() {
        // Each screen is built from a hand-made intent, with no calling activity involved.
        ExamArrangeData exam = new ExamArrangeData();
        exam.setCourseName("数据结构");
        Activity detail = Robolectric.buildActivity(ExamArrangeDetailActivity.class, new Intent().putExtra("request_data", exam)).setup().get();
        assertTrue(texts(detail).containsAll(Arrays.asList("考场安排详情", "课程名称", "数据结构")));
        CommonData row = new CommonData();
        row.setName("第一行");
        Activity common = Robolectric.buildActivity(CommonActivity.class,
                new Intent().putExtra("request_data", new ArrayList<>(Arrays.asList(row))).putExtra("request_flag", "通用")).setup().get();
        assertEquals(Arrays.asList("返回", "通用", "第一行"), texts(common));
        // Built with no intent at all; its three choices are fixed.
        Activity type = Robolectric.buildActivity(ChooseTrainStudyTypeActivity.class).setup().get();
        assertEquals(Arrays.asList("返回", "请选择", "全日制", "业余", "函授"), texts(type));
    }
}
