/*
 * Hosts one of three fragments in layout_personal_center, chosen on every resume from the login
 * state and the role. It shows UnLoginFragment when logged out, TeaPersonalCenterFragment for
 * "teacher", and StuPersonalCenterFragment for any other role. mShowingRole remembers the last
 * choice, so the fragment is replaced only when the role actually changes.
 */
package com.evvodex.trigbjczy;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.evvodex.trigbjczy.fragments.StuPersonalCenterFragment;
import com.evvodex.trigbjczy.fragments.TeaPersonalCenterFragment;
import com.evvodex.trigbjczy.fragments.UnLoginFragment;
import com.evvodex.trigbjczy.util.BJCZYActivityUtil;

/**
 * 个人中心标签页：未登录时显示登录提示，登录后按角色显示学生或教师的功能
 */
public class PersonalCenterActivity extends BJCZYFragmentActivity {
    /* 当前显示的角色，""表示未登录 */
    private String mShowingRole;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_center);
    }

    /* 登录页返回或退出登录后回到本页时，按当前登录状态切换 */
    @Override
    protected void onResume() {
        super.onResume();
        String role = BJCZYActivityUtil.isLogin(mContext) ? BJCZYActivityUtil.getCurrentUserRole(mContext) : "";
        // On the first resume mShowingRole is null, so equals is false and a fragment is always
        // added. After that, returning with the same role, for example "" to "", keeps the current
        // fragment.
        if (role.equals(mShowingRole)) {
            return;
        }
        mShowingRole = role;
        Fragment fragment;
        if (role.length() == 0) {
            fragment = new UnLoginFragment();
        } else if ("teacher".equals(role)) {
            fragment = new TeaPersonalCenterFragment();
        } else {
            fragment = new StuPersonalCenterFragment();
        }
        // commitAllowingStateLoss avoids an IllegalStateException if state was already saved; a
        // lost transaction is redone because mShowingRole is compared again on the next resume.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layout_personal_center, fragment).commitAllowingStateLoss();
    }
}
