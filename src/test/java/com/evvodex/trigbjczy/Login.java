/*
 * Test helper that drives the login page end to end. open makes sure the test server is up, grants
 * the phone-state permission and builds LoginActivity. submit fills account, password and code,
 * clicks login and idles. as chains open, checkCode and submit.
 */
package com.evvodex.trigbjczy;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.EditText;

import com.evvodex.trigbjczy.util.BJCZYActivityUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/* 测试辅助：在登录页填入账号、密码和服务器替身发出的验证码，点登录 */
public final class Login {

    private Login() {
    }

    public static LoginActivity open() throws Exception {
        return open(null);
    }

    /* intent：打开登录页的界面发出的 intent */
    public static LoginActivity open(Intent intent) throws Exception {
        TestServer.get();
        // Granted before setup(), which takes the activity through create, start and resume at
        // once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // A null intent lets Robolectric build a default launch intent for LoginActivity.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        Screen.idle();
        return activity;
    }

    public static LoginActivity submit(LoginActivity activity, String account, String password, String checkCode) {
        ((EditText) activity.findViewById(R.id.et_user)).setText(account);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        ((EditText) activity.findViewById(R.id.et_verify_code)).setText(checkCode);
        activity.findViewById(R.id.btn_login).performClick();
        Screen.idle();
        return activity;
    }

    /* 服务器替身为本次登录页的 cookie 保存的验证码 */
    public static String checkCode(LoginActivity activity) throws Exception {
        // The code is looked up by the cookie of this activity, so it must come from the same
        // LoginActivity that will submit it.
        return TestServer.get().getCheckCode(BJCZYActivityUtil.getCurrentUserCookie(activity));
    }

    public static void as(String account, String password) throws Exception {
        LoginActivity activity = open();
        submit(activity, account, password, checkCode(activity));
    }
}
