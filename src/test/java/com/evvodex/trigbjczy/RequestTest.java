/*
 * Sends requests through the app's own chain (RequestParamsBuilder, AsyncHttpClientBuilder,
 * DefaultAsyncHttpResponseHandler) to the TestServer. post() stores the parsed reply in a
 * one-element array that the success listener fills, and returns it after Screen.idle. One test
 * checks that the check-code reply carries a cookie and a decodable image. The other stores a
 * logged-in student with a cookie value of "ended" and expects no successful reply and a
 * logged-out state.
 */
package com.evvodex.trigbjczy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import com.evvodex.trigbjczy.constants.BJCZYConstants;
import com.evvodex.trigbjczy.constants.BJCZYInterfaceDefinition;
import com.evvodex.trigbjczy.util.AsyncHttpClientBuilder;
import com.evvodex.trigbjczy.util.BJCZYActivityUtil;
import com.evvodex.trigbjczy.util.DefaultAsyncHttpResponseHandler;
import com.evvodex.trigbjczy.util.RequestParamsBuilder;
import com.evvodex.trigmudp.util.AbstractAsyncHttpResponseHandler;
import com.evvodex.trigmudp.util.BitmapUtil;
import com.evvodex.trigmudp.util.PreferencesUtil;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.util.Base64;

/* 应用自己的请求链（RequestParamsBuilder、AsyncHttpClientBuilder、DefaultAsyncHttpResponseHandler）对学校服务器替身 */
@RunWith(RobolectricTestRunner.class)
public class RequestTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.get();
    }

    private static JSONObject post(Context context, String path, String packetNo) {
        // A one-element array, because the anonymous listener can only capture effectively final
        // locals; it stays null if onSuccess never runs, which endedCookieLogsOut relies on.
        final JSONObject[] reply = new JSONObject[1];
        // packetNo picks the interface, and the JSON body always names the same user.
        AsyncHttpClientBuilder.getInstance().post(context, path,
                RequestParamsBuilder.getInstance().getRequestParams(context, packetNo, "{\"usermain\":\"U2015001\"}"),
                new DefaultAsyncHttpResponseHandler(null, new AbstractAsyncHttpResponseHandler.OnSuccessListener() {
                    @Override
                    public void onSuccess(String code, String message, JSONObject data, JSONObject response) {
                        reply[0] = response;
                    }
                }, null));
        // Response callbacks are posted to the main looper; without idling, reply[0] would still
        // be null here.
        Screen.idle();
        return reply[0];
    }

    @Test
    public void checkCodeComesWithCookieAndImage() {
        Context context = RuntimeEnvironment.getApplication();
        JSONObject reply = post(context, BJCZYInterfaceDefinition.ILogin.PATH, BJCZYInterfaceDefinition.ILogin.PACKET_NO_DATA);
        // optString returns an empty string for a missing key, so isEmpty catches both an absent
        // and a blank cookie.
        assertFalse(reply.optJSONObject("head").optString("cookie").isEmpty());
        String image = reply.optJSONObject("data").optJSONArray("rows").optJSONObject(0).optString("CheckCode");
        // The check code arrives as a Base64 string; decoding it to bytes and getting a non-null
        // bitmap shows it is an image.
        assertNotNull(BitmapUtil.getBitmap(Base64.decode(image, Base64.DEFAULT)));
    }

    @Test
    public void endedCookieLogsOut() {
        Context context = RuntimeEnvironment.getApplication();
        String prefs = BJCZYConstants.Preferences.User.getPreferencesName();
        // Seeds the user preferences as a logged-in student so the request goes out with the
        // stored cookie.
        PreferencesUtil.putString(prefs, context, "cur_user_id", "2015001");
        PreferencesUtil.putString(prefs, context, "cur_user_role", "student");
        PreferencesUtil.putString(prefs, context, "cur_user_cookie", "ended");

        // null means onSuccess never ran for this request.
        assertEquals(null, post(context, BJCZYInterfaceDefinition.SERVER_URL + "/TrigSAMS-bjczy-update/appStu_appService.t", "90050015"));
        assertFalse(BJCZYActivityUtil.isLogin(context));
    }
}
