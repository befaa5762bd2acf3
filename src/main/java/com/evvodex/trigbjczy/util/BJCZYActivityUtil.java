/*
 * Reads the signed-in user's id, role and cookie from the user preferences and handles logging
 * out. logout restarts the navigation screen, writes null into the three account keys and deletes
 * through DatabaseManager. requestLogout reaches logout only through the server request's success
 * callback. isLogin combines two of the stored values.
 */
package com.evvodex.trigbjczy.util;

import android.content.Context;
import android.content.Intent;

import com.evvodex.trigbjczy.NavigationActivity;
import com.evvodex.trigbjczy.constants.BJCZYConstants;
import com.evvodex.trigbjczy.constants.BJCZYInterfaceDefinition.ILogout;
import com.evvodex.trigbjczy.dbs.DatabaseManager;
import com.evvodex.trigmudp.util.AbstractAsyncHttpResponseHandler;
import com.evvodex.trigmudp.util.PreferencesUtil;
import com.evvodex.trigmudp.util.StringUtil;

import org.json.JSONObject;

/**
 * Used to deal with storing and retrieving user data, etc
 *
 */
public class BJCZYActivityUtil {

    /**
     * Returns an empty string, not null, when no id is stored; the role and cookie getters below
     * use the same empty default.
     */
    public static String getCurrentUserId(Context context) {
        return PreferencesUtil.getString(BJCZYConstants.Preferences.User.getPreferencesName(), context, "cur_user_id", "");
    }
    
    public static String getCurrentUserCookie(Context context) {
        return PreferencesUtil.getString(BJCZYConstants.Preferences.User.getPreferencesName(), context, "cur_user_cookie", "");
    }

    public static String getCurrentUserRole(Context context) {
        return PreferencesUtil.getString(BJCZYConstants.Preferences.User.getPreferencesName(), context, "cur_user_role", "");
    }

    public static void logout(Context context) {
        // The new-task flag lets this start an activity from any Context, not only an Activity.
        // request_data is passed as true to the navigation screen.
        context.startActivity(new Intent(context, NavigationActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("request_data", true));

        PreferencesUtil.putString(BJCZYConstants.Preferences.User.getPreferencesName(), context, "cur_user_id", null);
        PreferencesUtil.putString(BJCZYConstants.Preferences.User.getPreferencesName(), context, "cur_user_role", null);
        PreferencesUtil.putString(BJCZYConstants.Preferences.User.getPreferencesName(), context, "cur_user_cookie",null);
        new DatabaseManager(context).delete();
    }

    /* 个人中心标题栏的退出：通知服务器退出登录（90050007），成功后清除本地账户 */
    public static void requestLogout(final Context context) {
        // Only a success listener is given, with null start and finish listeners, so when the
        // server call fails the local account data is kept.
        AsyncHttpClientBuilder.getInstance().post(context, ILogout.PATH,
                RequestParamsBuilder.getInstance().getRequestParams(context, ILogout.PACKET_NO_DATA, null),
                new DefaultAsyncHttpResponseHandler(null, new AbstractAsyncHttpResponseHandler.OnSuccessListener() {
                    @Override
                    public void onSuccess(String code, String message, JSONObject dataObject, JSONObject responseObject) {
                        logout(context);
                    }
                }, null));
    }

    public static boolean isLogin(Context context) {
        String userId = PreferencesUtil.getString(BJCZYConstants.Preferences.User.getPreferencesName(), context, "cur_user_id", "");
        String userRole = PreferencesUtil.getString(BJCZYConstants.Preferences.User.getPreferencesName(), context, "cur_user_role", "");

        // Both id and role must be non-empty; the stored cookie is not checked.
        return StringUtil.isStringNotEmpty(userId) && StringUtil.isStringNotEmpty(userRole);
    }
}
