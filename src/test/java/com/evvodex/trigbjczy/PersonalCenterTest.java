/*
 * Robolectric tests for the personal-center tab. They cover the not-logged-in prompt, login from
 * the tab with its phone-binding dialog, the student and teacher feature grids, logout followed by
 * a new login, and input the login page refuses. personalTab builds a NavigationActivity, keeps
 * its controller in mNavigation and selects the tab. backTo later pauses and resumes that same
 * controller so the tab shows the current login state. shown drops repeated texts while keeping
 * their first-seen order.
 */
package com.evvodex.trigbjczy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.evvodex.trigbjczy.teacher.TeaScheduleListActivity;
import com.evvodex.trigbjczy.util.BJCZYActivityUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

/* 个人中心标签页：登录（含绑定手机）、按角色显示的功能宫格、退出登录 */
@RunWith(RobolectricTestRunner.class)
public class PersonalCenterTest {

    /**
     * Expected texts in screen order; the leading "| " is part of the section label as displayed.
     */
    private static final List<String> STUDENT_GRID = Arrays.asList("个人中心", "| 学生服务", "成绩查询", "学籍信息",
            "学情预警", "课表", "在线报名", "个人考场", "调查问卷", "评教", "我的收藏", "教务通知");
    private static final List<String> UN_LOGIN = Arrays.asList("个人中心", "登录后可查看个人信息", "登录");

    /**
     * Set by personalTab, so backTo only works in a test that called personalTab first.
     */
    private ActivityController<NavigationActivity> mNavigation;

    /* 底部“个人中心”按钮打开的标签页 */
    private PersonalCenterActivity personalTab() {
        mNavigation = Robolectric.buildActivity(NavigationActivity.class).setup();
        mNavigation.get().findViewById(R.id.rb_personal_center).performClick();
        Screen.idle();
        return (PersonalCenterActivity) mNavigation.get().getCurrentActivity();
    }

    /* 标签页上不重复的文字：测试共用一个沙箱，数据库留着而首选项每个测试清空，
       所以应用启动时 DatabaseInitUtil 会把功能再插入一遍 */
    private static List<String> shown(PersonalCenterActivity tab) {
        // LinkedHashSet keeps the first occurrence of each text, so [A, B, A] becomes [A, B].
        return new ArrayList<String>(new LinkedHashSet<String>(Screen.texts(tab.getWindow().getDecorView())));
    }

    /* 盖在导航页上的界面关闭后，导航页与当前标签页回到前台 */
    private List<String> backTo(PersonalCenterActivity tab) {
        // Pausing then resuming mimics the covering screen closing and the navigation coming back.
        mNavigation.pause().resume();
        Screen.idle();
        return shown(tab);
    }

    @Test
    public void loginFromTheTabBindsAPhoneThenShowsTheStudentGrid() throws Exception {
        PersonalCenterActivity tab = personalTab();
        assertEquals(UN_LOGIN, shown(tab));
        tab.findViewById(R.id.btn_unlogin_login).performClick();
        LoginActivity login = Login.open(shadowOf(tab).getNextStartedActivity());
        // This account leads to the phone-binding dialog handled below.
        Login.submit(login, "2015003", "112233", Login.checkCode(login));

        AlertDialog registerPage = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(registerPage).getView()).setText("13800000003");
        registerPage.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screen.idle();

        // The login page finishes only after the phone number is confirmed.
        assertTrue(login.isFinishing());
        assertEquals("2015003", BJCZYActivityUtil.getCurrentUserId(login));
        assertEquals(STUDENT_GRID, backTo(tab));
    }

    @Test
    public void teacherSeesTheTeacherGridAndATapOpensTheFeature() throws Exception {
        Login.as("T1001", "teacher1");
        PersonalCenterActivity tab = personalTab();
        assertEquals(Arrays.asList("个人中心", "| 教师服务", "课表", "我的收藏", "教务通知"), shown(tab));

        // The first feature name on the grid; its parent is the clickable cell, here the schedule.
        View schedule = (View) tab.findViewById(R.id.tv_feature_name).getParent();
        Screen.tap(schedule);
        assertEquals(TeaScheduleListActivity.class.getName(),
                shadowOf(tab).getNextStartedActivity().getComponent().getClassName());
    }

    /* 退出后回到登录提示；DatabaseManager.delete 只关闭数据库，再次登录宫格照常显示 */
    @Test
    public void logoutReturnsToTheLoginPromptAndLoggingInAgainShowsTheGrid() throws Exception {
        Login.as("2015001", "123456");
        PersonalCenterActivity tab = personalTab();
        assertEquals(STUDENT_GRID, shown(tab));

        // On this tab iv_right logs out.
        tab.findViewById(R.id.iv_right).performClick();
        Screen.idle();
        assertFalse(BJCZYActivityUtil.isLogin(tab));
        // Logout starts an activity; delivering that intent to the navigation as a new intent
        // brings the test back to it.
        mNavigation.newIntent(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(UN_LOGIN, backTo(tab));

        Login.as("2015001", "123456");
        assertEquals(STUDENT_GRID, backTo(tab));
    }

    @Test
    public void emptyFieldAndWrongPasswordAreRefused() throws Exception {
        LoginActivity login = Login.open();
        Login.submit(login, "", "123456", Login.checkCode(login));
        // An empty account is refused with a toast.
        assertEquals("请输入学号或工号", Screen.texts(ShadowToast.getLatestToast().getView()).get(0));
        Login.submit(login, "2015001", "000000", Login.checkCode(login));
        assertTrue(Screen.texts(ShadowToast.getLatestToast().getView()).get(0).startsWith("用户名或密码错误"));
        // After both refusals the login page stays open.
        assertFalse(login.isFinishing());
    }
}
