/*
 * Each test logs in with Login.as, opens a feature by tapping the PersonalCenterActivity grid cell
 * whose FeatureData targets the wanted class, and follows started intents with next(). Checks are
 * made on the visible texts that Screen.texts gathers. They cover the score list and a score's
 * details, the record rows and the status-change pages, including after a rebuild. They also cover
 * the warning screen, grade-exam registration and the exam arrangement. A second student must see
 * only his own scores.
 */
package com.evvodex.trigbjczy;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.evvodex.trigbjczy.entity.FeatureData;
import com.evvodex.trigbjczy.student.StuAwardsActivity;
import com.evvodex.trigbjczy.student.StuExamRegisterActivity;
import com.evvodex.trigbjczy.student.StuFamilyMemberActivity;
import com.evvodex.trigbjczy.student.StuPersonalExamArrangeActivity;
import com.evvodex.trigbjczy.student.StuPersonalInfoActivity;
import com.evvodex.trigbjczy.student.StuPunishmentActivity;
import com.evvodex.trigbjczy.student.StuScoreResultActivity;
import com.evvodex.trigbjczy.student.StuStatusChangeActivity;
import com.evvodex.trigbjczy.student.StuStatusQueryActivity;
import com.evvodex.trigbjczy.student.StuStatusWarmActivity;
import com.evvodex.trigbjczy.student.StuStudyResumeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/* 学生的成绩、学籍、学情预警、等级考试报名、个人考场：从个人中心宫格打开，显示登录学生自己的数据 */
@RunWith(RobolectricTestRunner.class)
public class StudentRecordTest {

    @Test
    public void scoresShowSummaryAndCoursesAndARowOpensItsDetails() throws Exception {
        Login.as("2015001", "123456");
        Activity scores = open(StuScoreResultActivity.class);
        List<String> texts = texts(scores);
        // Passing the text list as the message prints what was shown when the check fails.
        assertTrue(texts.toString(), texts.containsAll(asList("12.5", "248", "高等数学", "86", "大学英语")));

        ListView list = (ListView) scores.findViewById(android.R.id.list);
        // List positions count header views first, so the fourth data row is the header count plus
        // 3; no view and id 0 are passed.
        list.performItemClick(null, list.getHeaderViewsCount() + 3, 0);
        // next() checks that the started intent names this class before building it.
        Activity detail = next(scores, NormalActivity.class);
        /* 数据库原理的 12 项都有值（空值的项不显示） */
        assertEquals(12, ((ListView) detail.findViewById(R.id.lv_normal)).getAdapter().getCount());
        assertTrue(texts(detail).toString(), texts(detail).containsAll(asList("成绩详情", "是否通过", "否", "课程编号", "C0202", "总成绩", "55")));
    }

    @Test
    public void studentRecordRowsOpenTheirScreens() throws Exception {
        Login.as("2015001", "123456");
        Activity record = open(StuStatusQueryActivity.class);
        // Three parallel arrays read with the same index: the row to click, the screen it must
        // open and a text that screen must show; they must stay the same length.
        int[] rows = {R.id.layout_stu_info, R.id.layout_study_resume, R.id.layout_family_member,
                R.id.layout_awards_info, R.id.layout_punishment_info};
        Class<?>[] screens = {StuPersonalInfoActivity.class, StuStudyResumeActivity.class, StuFamilyMemberActivity.class,
                StuAwardsActivity.class, StuPunishmentActivity.class};
        String[] shown = {"张明(2015001)", "北京市第十中学", "张建华", "国家励志奖学金", "考试违纪"};
        for (int i = 0; i < rows.length; i++) {
            // next() takes each started intent off the queue, so one iteration's intent does not
            // reach the next.
            record.findViewById(rows[i]).performClick();
            assertTrue(texts(next(record, screens[i])).contains(shown[i]));
        }

        record.findViewById(R.id.layout_status_change_info).performClick();
        Activity change = next(record, StuStatusChangeActivity.class);
        assertTrue(texts(change).containsAll(asList("休学", "留级", "退学", "转学", "因病休学")));
        // The title bar's right icon and remark icon are hidden on this screen.
        assertEquals(View.GONE, change.findViewById(R.id.iv_right).getVisibility());
        assertEquals(View.GONE, change.findViewById(R.id.iv_remark).getVisibility());
        ((ViewPager) change.findViewById(R.id.vp_schedule)).setCurrentItem(3);
        // After switching pages, idle so the new page's list can load.
        Screen.idle();
        assertTrue(texts(change).contains("北京信息职业学院"));
        /* 转屏重建后各页仍显示学籍异动 */
        assertTrue(texts(Screen.recreated(change)).contains("因病休学"));
    }

    @Test
    public void statusWarningShowsTheStudentsWarnings() throws Exception {
        Login.as("2015001", "123456");
        List<String> texts = texts(open(StuStatusWarmActivity.class));
        assertTrue(texts.toString(), texts.containsAll(asList("张明(男)", "计算机应用技术", "黄色预警")));
    }

    @Test
    public void gradeExamRegistrationsShowOpenAndRegisteredExams() throws Exception {
        Login.as("2015001", "123456");
        Activity register = open(StuExamRegisterActivity.class);
        List<String> texts = texts(register);
        assertTrue(texts.toString(), texts.containsAll(asList("可报名", "已报名", "六级", "普通话水平测试", "四级", "512")));
        /* 转屏重建后报名列表还在 */
        assertTrue(texts(Screen.recreated(register)).contains("普通话水平测试"));
    }

    @Test
    public void myExamsShowTermAndSeats() throws Exception {
        Login.as("2015001", "123456");
        List<String> texts = texts(open(StuPersonalExamArrangeActivity.class));
        assertTrue(texts.toString(), texts.containsAll(asList("2026-2027学年第一学期", "Java程序设计", "A101", "计算机网络")));
    }

    @Test
    public void anotherStudentSeesHisOwnScores() throws Exception {
        Login.as("2015002", "654321");
        List<String> texts = texts(open(StuScoreResultActivity.class));
        assertTrue(texts.toString(), texts.containsAll(asList("机械制图", "58", "否")));
        // This value appears only in the first student's scores, so its absence shows the data
        // follows the login.
        assertFalse(texts.contains("86"));
    }

    /* 个人中心宫格里按下并抬起该功能的图标（由宫格自己的适配器做出），打开它启动的界面 */
    private static <T extends Activity> T open(Class<T> target) {
        // A new personal center each call; idle lets its grid data load before the adapter is
        // read.
        PersonalCenterActivity center = Robolectric.buildActivity(PersonalCenterActivity.class).setup().get();
        Screen.idle();
        GridView grid = (GridView) center.findViewById(R.id.gv_category_layout);
        ListAdapter features = grid.getAdapter();
        for (int i = 0; i < features.getCount(); i++) {
            // Matches on the target class itself, not on the label text.
            if (((FeatureData) features.getItem(i)).getFeatureTargetClass() == target) {
                View item = features.getView(i, null, grid);
                Screen.tap(item);
                return next(center, target);
            }
        }
        // fail throws, so the return after it never runs; the compiler still needs it.
        fail("no feature for " + target);
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T next(Activity from, Class<?> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity((Class<T>) screen, intent).setup().get();
        Screen.idle();
        return activity;
    }

    private static List<String> texts(Activity activity) {
        return Screen.texts(activity.getWindow().getDecorView());
    }
}
