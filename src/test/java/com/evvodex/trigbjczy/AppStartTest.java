/*
 * Robolectric test of the start-up path: the launcher must hand off to navigation and finish
 * itself, then each of the four tab buttons is clicked in turn and must switch the current tab
 * activity.
 */
package com.evvodex.trigbjczy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/* 启动：LauncherActivity 打开 NavigationActivity，四个导航按钮切换四个标签页；也是 README 的启动命令 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once before the tests in this class.
        TestServer.get();
    }

    @Test
    public void launcherOpensNavigationAndItsFourTabs() throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(NavigationActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());

        NavigationActivity navigation = Robolectric.buildActivity(NavigationActivity.class, next).setup().get();
        // The news tab is the one shown before any button is clicked.
        assertTrue(navigation.getCurrentActivity() instanceof CampusNewsActivity);
        Screen.idle();
        Screen.show(navigation, "target/screen.png");

        // Parallel arrays: clicking buttons[i] must show tabs[i]. News comes last, so the loop
        // also checks returning to the starting tab.
        int[] buttons = {R.id.rb_campus_life, R.id.rb_personal_center, R.id.rb_more_features, R.id.rb_campus_news};
        Class<?>[] tabs = {CampusLifeActivity.class, PersonalCenterActivity.class, SettingActivity.class, CampusNewsActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            navigation.findViewById(buttons[i]).performClick();
            Screen.idle();
            assertEquals(tabs[i], navigation.getCurrentActivity().getClass());
        }
    }
}
