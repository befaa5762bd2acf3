/*
 * Swaps Robolectric's own handling of ActivityGroup, TabActivity, TabHost and TabSpec for empty
 * shadows, and gives an SDK-sandbox check that always answers false. None of the four Real*
 * shadows declares an @Implementation method, so every call on those classes reaches the Android
 * implementation unchanged.
 */
package com.evvodex.trigbjczy;

import android.app.ActivityGroup;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.widget.TabHost;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowViewGroup;

/*
 * 宿主设置（robolectric.properties 注册）：让 NavigationActivity 的 TabActivity 在 Robolectric 上真的运行。
 * Robolectric 自带的 TabActivity/TabHost/ActivityGroup 影子各自另存一份标签，不启动标签页；这里换成不改写任何方法的影子，
 * 让 Android 自己的实现运行。SDK 35 启动子页面时还会向包管理器询问 SDK 沙箱包名，Robolectric 不答：本应用没有沙箱页面。
 */
public final class HostShadows {

    private HostShadows() {
    }

    @Implements(ActivityGroup.class)
    public static class RealActivityGroup extends ShadowActivity {
    }

    @Implements(TabActivity.class)
    public static class RealTabActivity extends RealActivityGroup {
    }

    @Implements(TabHost.class)
    public static class RealTabHost extends ShadowViewGroup {
    }

    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }

    /**
     * Targeted by class name with isInAndroidSdk false because the class is not in the public SDK;
     * answering false means no started intent is treated as a sandbox activity.
     */
    @Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority", isInAndroidSdk = false)
    public static class NoSdkSandbox {
        @Implementation
        protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
            return false;
        }
    }
}
