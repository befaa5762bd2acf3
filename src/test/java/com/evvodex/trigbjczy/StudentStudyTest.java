/*
 * Every test logs in as the same student, then opens screens either from a personal center grid
 * cell named by feature() or from a hand-built intent. The tests drive them with clicks, result
 * hand-backs through receiveResult and services started by hand. open() builds each activity while
 * holding the TestServer lock, so replies are held until the screen is set up, and then lets the
 * main clock run. The tests cover the schedule and its details, and class alarms through
 * AlarmManager and ClockAlarmService. They also cover questionnaire votes, read back from
 * TestServer counts, evaluations, notices, and empty choices refused with a toast.
 */
package com.evvodex.trigbjczy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Checkable;
import android.widget.CheckBox;
import android.widget.ListView;

import com.evvodex.trigbjczy.dbs.AlarmClockImpl;
import com.evvodex.trigbjczy.entity.AlarmClockData;
import com.evvodex.trigbjczy.entity.EvaluationData;
import com.evvodex.trigbjczy.entity.StuScheduleDetailData;
import com.evvodex.trigbjczy.entity.WeekTimesData;
import com.evvodex.trigbjczy.service.ClockAlarmService;
import com.evvodex.trigbjczy.student.StuChooseTermWeekActivity;
import com.evvodex.trigbjczy.student.StuQuestionnaireActivity;
import com.evvodex.trigbjczy.student.StuQuestionnaireResultActivity;
import com.evvodex.trigbjczy.student.StuQuestionnaireSubmitActivity;
import com.evvodex.trigbjczy.student.StuRemarkActivity;
import com.evvodex.trigbjczy.student.StuScheduleDetailActivity;
import com.evvodex.trigbjczy.student.StuScheduleInitActivity;
import com.evvodex.trigbjczy.student.StuScheduleListActivity;
import com.evvodex.trigbjczy.student.StuNotifyActivity;
import com.evvodex.trigbjczy.student.StuStudentEvaluationActivity;
import com.evvodex.trigbjczy.student.StuStudentEvaluationYpActivity;
import com.evvodex.trigbjczy.student.StuStudentEvaluationYpNoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

/* 学生的学习功能：课表、上课提醒、调查问卷、评教、教务通知，都从个人中心的功能宫格打开 */
@RunWith(RobolectricTestRunner.class)
public class StudentStudyTest {

    @Before
    public void login() throws Exception {
        // @Before runs before each test, so every test starts logged in.
        Login.as("2015001", "123456");
    }

    /* 个人中心宫格里名为 name 的一格打开界面的 intent */
    private static Intent feature(String name) {
        // A new personal center for each lookup, idled so its grid is filled.
        PersonalCenterActivity tab = Robolectric.buildActivity(PersonalCenterActivity.class).setup().get();
        Screen.idle();
        return Screen.tapFeature(tab, name);
    }

    /* 建好界面再放服务器替身应答（answer 以替身为锁）：如同真机，界面先排好，应答后到 */
    private static <T extends Activity> T open(Class<T> cls, Intent intent) throws Exception {
        T activity;
        // Idle only after the block: while the lock is held, the replies stay held back, so
        // pumping the looper inside would find nothing.
        synchronized (TestServer.get()) {
            activity = Robolectric.buildActivity(cls, intent).setup().get();
        }
        idle();
        return activity;
    }

    /* 分页列表延时 500 毫秒才发请求，所以也让主线程时钟前进 */
    private static void idle() {
        // Each round moves the clock 1 s and then another 1 s in Screen.idle, so a call covers 6 s
        // of main-looper time, well past a 500 ms delay.
        for (int i = 0; i < 3; i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Screen.idle();
        }
    }

    private static List<String> texts(Activity activity) {
        return Screen.texts(activity.getWindow().getDecorView());
    }

    /* 点击界面上任一列表里含 text 的一行 */
    private static void clickRow(Activity activity, String text) {
        if (!clickRow(activity.getWindow().getDecorView(), text)) {
            throw new AssertionError("没有一行含 " + text);
        }
    }

    /**
     * Depth-first over the window; only rows attached as list children are searched, the first
     * match is clicked, and the result is that of performItemClick.
     */
    private static boolean clickRow(View view, String text) {
        if (view instanceof ListView) {
            ListView list = (ListView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (Screen.texts(list.getChildAt(i)).contains(text)) {
                    // Converts a child index into an adapter position: with the third position
                    // first on screen, child 1 is position 3.
                    int position = list.getFirstVisiblePosition() + i;
                    return list.performItemClick(list.getChildAt(i), position, list.getItemIdAtPosition(position));
                }
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickRow(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String toast() {
        return Screen.texts(ShadowToast.getLatestToast().getView()).get(0);
    }

    /* 课表查询页上点一行（学期或周次），在选择页选 text，把结果交回查询页 */
    private static void choose(Activity init, int row, String text) throws Exception {
        // The started intent is kept so the result can be matched back to this request.
        init.findViewById(row).performClick();
        Intent intent = shadowOf(init).getNextStartedActivity();
        Activity choice = open(StuChooseTermWeekActivity.class, intent);
        clickRow(choice, text);
        // Hands the choice screen's result code and data back to the query page as if it had
        // returned.
        shadowOf(init).receiveResult(intent, shadowOf(choice).getResultCode(), shadowOf(choice).getResultIntent());
    }

    @Test
    public void scheduleShowsTheWeekRemarkAndDetailsAndReloadsForAChosenTermAndWeek() throws Exception {
        Activity schedule = open(StuScheduleListActivity.class, feature("课表"));
        assertTrue(texts(schedule).containsAll(Arrays.asList("星期一", "星期日", "Java程序设计(王建国)", "体育(孙强)")));

        schedule.findViewById(R.id.iv_remark).performClick();
        Activity remark = open(StuRemarkActivity.class, shadowOf(schedule).getNextStartedActivity());
        assertTrue(texts(remark).contains("实践周：第17周在实训楼进行Java课程设计。"));

        schedule.findViewById(R.id.iv_right).performClick();
        Intent search = shadowOf(schedule).getNextStartedActivity();
        Activity init = open(StuScheduleInitActivity.class, search);
        choose(init, R.id.layout_schedule_term, "2025-2026学年第二学期");
        choose(init, R.id.layout_schedule_week, "第3周");
        init.findViewById(R.id.tv_right).performClick();
        // The query page's result goes back to the schedule, which must reload for the chosen term
        // and week.
        shadowOf(schedule).receiveResult(search, shadowOf(init).getResultCode(), shadowOf(init).getResultIntent());
        idle();
        List<String> shown = texts(schedule);
        assertTrue(shown.contains("2025-2026学年第二学期 第3周"));
        assertTrue(shown.contains("数据库原理(王建国)") && !shown.contains("Java程序设计(王建国)"));

        clickRow(schedule, "数据库原理(王建国)");
        Activity detail = open(NormalActivity.class, shadowOf(schedule).getNextStartedActivity());
        assertTrue(texts(detail).containsAll(Arrays.asList("C0202", "数据库原理", "A102")));
    }

    @Test
    public void aTickedClassAlarmThatIsDueGivesANotificationForItsOwnWeekOnly() throws Exception {
        /* 二十分钟后上课：提醒时间（课前 30 分钟）已到 */
        Calendar classTime = Calendar.getInstance();
        // Class starts 20 minutes from now, so a reminder due 30 minutes before is already past.
        classTime.add(Calendar.MINUTE, 20);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday; (d + 5) % 7 maps Monday (2) to 0
        // and Sunday (1) to 6, matching this array.
        String day = new String[]{"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"}
                [(classTime.get(Calendar.DAY_OF_WEEK) + 5) % 7];
        // The start time is the current HH:mm, so the class always falls 20 minutes ahead; the end
        // time is fixed.
        String course = "[{\"Course_Name\":\"Java程序设计\",\"Teaching_Time\":\""
                + new SimpleDateFormat("HH:mm").format(classTime.getTime()) + "-09:40\",\"Teaching_Class\":\"计应1501\"}]";
        WeekTimesData weeks = new WeekTimesData();
        weeks.setWeekTimesPresent("15");
        weeks.setWeekTimesDifference("3");
        Activity detail = open(StuScheduleDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), StuScheduleDetailActivity.class)
                .putExtra("request_data", new StuScheduleDetailData("第1-2节", course)).putExtra("weekTimes", weeks).putExtra("week", day));
        assertTrue(texts(detail).containsAll(Arrays.asList("计应1501", "第1-2节")));

        ((CheckBox) detail.findViewById(R.id.cb_clock)).performClick();
        AlarmManager alarms = (AlarmManager) detail.getSystemService(Context.ALARM_SERVICE);
        // The next scheduled alarm's PendingIntent holds the intent for ClockAlarmService; the
        // test starts the service with it directly.
        Intent service = shadowOf(shadowOf(alarms).peekNextScheduledAlarm().operation).getSavedIntent();
        Robolectric.buildService(ClockAlarmService.class, service).create().startCommand(0, 1);

        NotificationManager notifications = (NotificationManager) detail.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(notifications).getAllNotifications();
        assertEquals(1, posted.size());
        // The ticker is the course JSON exactly as passed in request_data.
        assertEquals(course, posted.get(0).tickerText);
        List<String> enabled = new ArrayList<String>();
        for (AlarmClockData alarm : AlarmClockImpl.getInstance(detail).getDatas()) {
            enabled.add(alarm.getIsClock());
        }
        // getDatas yields three stored alarm rows whose isClock flags are 0, 1, 1 in that order;
        // the check fixes both count and order.
        assertEquals(Arrays.asList("0", "1", "1"), enabled);

        /* 再打开时勾着；去掉勾，这门课的提醒都关掉 */
        Intent again = detail.getIntent();
        CheckBox clock = (CheckBox) open(StuScheduleDetailActivity.class, again).findViewById(R.id.cb_clock);
        assertTrue(clock.isChecked());
        clock.performClick();
        assertTrue(AlarmClockImpl.getInstance(detail).getAlarmClockEnabledDatas().isEmpty());

        /* 没有开着的提醒，服务停下；已弹出的提醒还在 */
        Robolectric.buildService(ClockAlarmService.class, service).create().startCommand(0, 2).destroy();
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());

        /* 再勾上：这门课的提醒重新设好 */
        clock.performClick();
        // Re-ticking gives three enabled rows.
        assertEquals(3, AlarmClockImpl.getInstance(detail).getAlarmClockEnabledDatas().size());
    }

    /* 每天的提醒（1970 年的时刻）响过仍开着，同一天只响一次；上课时间读不出的课勾上也不设提醒 */
    @Test
    public void aDailyReminderStaysOnAndAClassTimeThatDoesNotParseSetsNoAlarm() throws Exception {
        AlarmClockImpl alarms = AlarmClockImpl.getInstance(RuntimeEnvironment.getApplication());
        AlarmClockData daily = new AlarmClockData();
        daily.setAlarmContent("早读");
        daily.setIsClock("1");
        // SimpleDateFormat parses in the default time zone, so the stored millis depend on it; the
        // value is kept as a decimal string.
        daily.setAlarmTime(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse("1970-01-01 00:00").getTime() + "");
        alarms.save(daily);
        // Two start commands in a row, ids 1 and 2, must give one notification.
        Robolectric.buildService(ClockAlarmService.class).create().startCommand(0, 1).startCommand(0, 2);
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        assertEquals(1, alarms.getAlarmClockEnabledDatas().size());

        // The start time "ab:00" is not a valid HH:mm.
        String course = "[{\"Course_Name\":\"Java程序设计\",\"Teaching_Time\":\"ab:00-09:40\",\"Teaching_Class\":\"计应1501\"}]";
        CheckBox clock = (CheckBox) open(StuScheduleDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), StuScheduleDetailActivity.class)
                .putExtra("request_data", new StuScheduleDetailData("第1-2节", course)).putExtra("week", "星期一")).findViewById(R.id.cb_clock);
        clock.performClick();
        // The box ends unchecked and only the daily reminder is stored.
        assertFalse(clock.isChecked());
        assertEquals(1, alarms.getDatas().size());
    }

    /* 点问卷页（或评教页）上写着 text 的选项 */
    private static void tick(Activity submit, String text) {
        ViewGroup items = (ViewGroup) submit.findViewById(R.id.elv_questionnaire);
        for (int i = 0; i < items.getChildCount(); i++) {
            if (Screen.texts(items.getChildAt(i)).contains(text)) {
                items.getChildAt(i).performClick();
            }
        }
    }

    @Test
    public void aVoteRaisesTheCountTheResultScreenShows() throws Exception {
        Activity questionnaires = open(StuQuestionnaireActivity.class, feature("调查问卷"));
        assertTrue(texts(questionnaires).containsAll(Arrays.asList("进行中", "已结束", "图书馆开放时间调查", "未参与")));
        // The count is read from the server before voting, so the expected result is before + 1
        // whatever earlier tests did.
        long before = TestServer.get().getVoteNum("q2v1i1");

        clickRow(questionnaires, "图书馆开放时间调查");
        Intent submitIntent = shadowOf(questionnaires).getNextStartedActivity();
        Activity submit = open(StuQuestionnaireSubmitActivity.class, submitIntent);
        tick(submit, "希望");
        submit.findViewById(R.id.tv_right).performClick();
        idle();
        // A finishing screen means the submission was accepted.
        assertTrue(submit.isFinishing());
        // Handing the result back lets the list refresh in the idle that follows.
        shadowOf(questionnaires).receiveResult(submitIntent, shadowOf(submit).getResultCode(), shadowOf(submit).getResultIntent());
        idle();

        clickRow(questionnaires, "图书馆开放时间调查");
        Activity result = open(StuQuestionnaireResultActivity.class, shadowOf(questionnaires).getNextStartedActivity());
        assertTrue(texts(result).containsAll(Arrays.asList("希望", (before + 1) + "票")));

        ((ViewPager) questionnaires.findViewById(R.id.vp_questionnaire)).setCurrentItem(1);
        idle();
        assertTrue(texts(questionnaires).contains("校园网使用情况调查"));
    }

    @Test
    public void evaluationsListCoursesAndShowTheChosenItems() throws Exception {
        Activity evaluations = open(StuStudentEvaluationActivity.class, feature("评教"));
        assertTrue(texts(evaluations).containsAll(Arrays.asList("Java程序设计(C0203)", "已评教", "网页设计(C0205)", "未评教")));

        clickRow(evaluations, "Java程序设计(C0203)");
        Intent intent = shadowOf(evaluations).getNextStartedActivity();
        Activity items = open(StuStudentEvaluationYpNoActivity.class, intent);
        assertTrue(texts(items).containsAll(Arrays.asList("已评教", "教学态度", "教学内容")));

        EvaluationData course = (EvaluationData) intent.getSerializableExtra("request_data");
        // The course's item list is passed straight in; the cast is needed because putExtra takes
        // a Serializable.
        Activity done = open(StuStudentEvaluationYpActivity.class, new Intent().putExtra("request_data", (Serializable) course.getInfosList()));
        ViewGroup list = (ViewGroup) done.findViewById(R.id.elv_questionnaire);
        List<String> checked = new ArrayList<String>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only Checkable children that are checked count, and exactly two must be checked, in
            // list order.
            if (list.getChildAt(i) instanceof Checkable && ((Checkable) list.getChildAt(i)).isChecked()) {
                checked.addAll(Screen.texts(list.getChildAt(i)));
            }
        }
        assertEquals(Arrays.asList("优秀", "良好"), checked);

        /* 没有选项列表（pjxxlist）的评教指标照样列出 */
        EvaluationData noOptions = new EvaluationData();
        // The item JSON has only pjzb and no pjxxlist.
        noOptions.setInfos("[{\"pjzb\":\"教学纪律\"}]");
        assertTrue(texts(open(StuStudentEvaluationYpNoActivity.class, new Intent().putExtra("request_data", noOptions))).contains("教学纪律"));

        /* 给网页设计评教：勾“良好”提交，再打开评教列表时它也是已评教 */
        clickRow(evaluations, "网页设计(C0205)");
        Activity ypNo = open(StuStudentEvaluationYpNoActivity.class, shadowOf(evaluations).getNextStartedActivity());
        tick(ypNo, "良好");
        ypNo.findViewById(R.id.tv_right).performClick();
        idle();
        assertTrue(ypNo.isFinishing());
        // Reopened through the grid so the list is fetched again after the submit.
        List<String> shown = texts(open(StuStudentEvaluationActivity.class, feature("评教")));
        assertTrue(shown.contains("网页设计(C0205)") && !shown.contains("未评教"));
    }

    @Test
    public void noticesListNewestFirstAndARowOpensTheArticle() throws Exception {
        Activity notices = open(StuNotifyActivity.class, feature("教务通知"));
        List<String> shown = texts(notices);
        // Newest first means this title's index in the depth-first text list is lower than the
        // other's.
        assertTrue(shown.indexOf("请于12月20日前完成教学评价") < shown.indexOf("国家励志奖学金材料提交提醒"));

        clickRow(notices, "计应1501班期末考试座位表已公布");
        Activity article = open(CampusNewsDetailActivity.class, shadowOf(notices).getNextStartedActivity());
        assertTrue(texts(article).containsAll(Arrays.asList("计应1501班期末考试座位表已公布", "2026-12-08", "信息工程系")));
        assertEquals("期末考试座位表已公布，请按座位号就座。",
                shadowOf((WebView) article.findViewById(R.id.wv_news_content)).getLastLoadDataWithBaseURL().data);
    }

    /* 没选学期不能查课表；问卷一题没选（单选项点两下即取消）、评教一项没选都不提交 */
    @Test
    public void emptyChoicesAreRefused() throws Exception {
        // A null intent opens the screen with no extras.
        Activity init = open(StuScheduleInitActivity.class, null);
        init.findViewById(R.id.tv_right).performClick();
        assertEquals("请选择学期", toast());
        assertFalse(init.isFinishing());

        Activity questionnaires = open(StuQuestionnaireActivity.class, null);
        clickRow(questionnaires, "食堂满意度调查");
        Activity submit = open(StuQuestionnaireSubmitActivity.class, shadowOf(questionnaires).getNextStartedActivity());
        // The count is read after the screen has loaded, just before the choices are made.
        long before = TestServer.get().getVoteNum("q1v1i1");
        // Clicking the same single-choice option twice clears it again.
        tick(submit, "满意");
        tick(submit, "满意");
        submit.findViewById(R.id.tv_right).performClick();
        idle();
        // The message is the question text followed by 无.
        assertEquals("您对食堂饭菜口味满意吗？无", toast());
        // An unchanged count shows no vote was sent.
        assertEquals(before, TestServer.get().getVoteNum("q1v1i1"));

        Activity evaluations = open(StuStudentEvaluationActivity.class, null);
        clickRow(evaluations, "网页设计(C0205)");
        Activity ypNo = open(StuStudentEvaluationYpNoActivity.class, shadowOf(evaluations).getNextStartedActivity());
        // Submitting with no option ticked at all.
        ypNo.findViewById(R.id.tv_right).performClick();
        assertEquals("教学态度无", toast());
    }
}
