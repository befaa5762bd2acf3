/*
 * Runs a three-request login flow against the server. On start, and each time the captcha image is
 * tapped, initlogin fetches three page tokens and a Base64 captcha image, keeping the tokens in
 * fields and saving the response cookie. Pressing login checks the three inputs and connectivity,
 * then posts the account, password, typed captcha, the saved tokens and the device id. A teacher,
 * or a student whose is_pass is "1", gets a session saved to preferences and the screen closes;
 * any other student goes through phone binding. Phone binding opens the SMS registration page and,
 * on completion, posts the phone and the last code from onReadVerifyCode before saving the same
 * session.
 */
package com.evvodex.trigbjczy;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;
import cn.smssdk.gui.RegisterPage;

import com.loopj.android.http.RequestParams;
import com.evvodex.trigbjczy.constants.BJCZYConstants;
import com.evvodex.trigbjczy.constants.BJCZYInterfaceDefinition.IBinding;
import com.evvodex.trigbjczy.constants.BJCZYInterfaceDefinition.ILogin;
import com.evvodex.trigbjczy.constants.BJCZYInterfaceDefinition.IVerify;
import com.evvodex.trigbjczy.util.AsyncHttpClientBuilder;
import com.evvodex.trigbjczy.util.DefaultAsyncHttpResponseHandler;
import com.evvodex.trigbjczy.util.RequestParamsBuilder;
import com.evvodex.trigmudp.util.AbstractAsyncHttpResponseHandler;
import com.evvodex.trigmudp.util.ActivityUtil;
import com.evvodex.trigmudp.util.BitmapUtil;
import com.evvodex.trigmudp.util.LogUtil;
import com.evvodex.trigmudp.util.NetworkUtil;
import com.evvodex.trigmudp.util.PreferencesUtil;
import com.evvodex.trigmudp.util.StringUtil;
import com.evvodex.trigmudp.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 登录界面
 */

public class LoginActivity extends BJCZYFragmentActivity implements SMSSDK.VerifyCodeReadListener {

    @Bind(R.id.et_verify_code)
    EditText mEtVerifyCode;
    @Bind(R.id.et_password)
    EditText mEtPassword;
    @Bind(R.id.et_user)
    EditText mEtUser;
    @Bind(R.id.iv_verify_code)
    ImageView mIvVerifyCode;

    /**
     * Page-state tokens from the latest initlogin response; login sends them back unchanged, and
     * each new captcha fetch replaces them.
     */
    private String mViewState;
    private String mViewStateGenerator;
    private String mEventValidation;

    /**
     * Cookie from the login response; it overwrites the cookie that initlogin saved under the same
     * preferences key.
     */
    private String mLoginCookie;

    /**
     * Session values read from the first row of the login response; bindingLogin's success handler
     * saves these fields, so they only hold data after login's success handler has run.
     */
    private String mRole;
    private String mUserMain;
    /**
     * Starts as the phone's id read in onCreate, and a successful login replaces it with the
     * server's device_id before binding or saving.
     */
    private String mDeviceId;
    private String mIsPass;

    /**
     * Code last delivered to onReadVerifyCode; it stays null until that callback runs, and
     * bindingPhone sends whatever it holds at completion.
     */
    private String mVerifyCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // The fields must be bound before initViews, because addListener attaches a listener to
        // mIvVerifyCode.
        ButterKnife.bind(mContext);
        TelephonyManager tm = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
        // Read before the first request so login can send it; a successful login replaces it with
        // the server's value.
        mDeviceId = tm.getDeviceId();
        // initViews starts the first captcha fetch, so the image and tokens arrive asynchronously
        // after the screen is shown.
        initViews();
        addListener();
    }

    private void initViews() {

        initlogin();
    }

    private void addListener() {
        // A tap asks for a fresh captcha, which also replaces the three page tokens, so the typed
        // code must match the newest image.
        mIvVerifyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initlogin();
            }
        });
    }

    /**
     * Handles the close and login buttons. The login checks run in order (user, password, captcha,
     * network), and the first one that fails shows its message and stops, so at most one alert
     * appears per press. Inputs are trimmed, so a field holding only spaces counts as empty.
     */
    public void doClick(View view) {

        switch (view.getId()) {
            case R.id.btn_close:
                finish();
                break;
            case R.id.btn_login:
                ActivityUtil.hiddenKeyboard(mContext);
                if ("".equals(mEtUser.getText().toString().trim())) {
                    ToastUtil.showAlertMessage(mContext, R.string.user_not_allow_empty);
                } else if ("".equals(mEtPassword.getText().toString().trim())) {
                    ToastUtil.showAlertMessage(this, R.string.password_not_allow_empty);
                } else if ("".equals(mEtVerifyCode.getText().toString().trim())) {
                    ToastUtil.showAlertMessage(this, R.string.verifyimagecode_not_allow_empty);
                } else if (NetworkUtil.isNetworkConnect(mContext)) {
                    login();
                } else {
                    ToastUtil.showAlertMessage(mContext, R.string.network_disconnect);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Posts the login packet with no data. The cookie from the response head is saved as
     * cur_user_cookie on every success. The first row of data.rows carries the three tokens and
     * CheckCode, a Base64 image decoded into a Bitmap for the captcha view. With no rows, or an
     * empty first row, the tokens and image keep their previous values.
     */
    private void initlogin() {
        RequestParams params = RequestParamsBuilder.getInstance().getRequestParams(mContext,
                ILogin.PACKET_NO_DATA, null);
        AsyncHttpClientBuilder.getInstance().post(mContext,
                ILogin.PATH, params, new
                DefaultAsyncHttpResponseHandler(new AbstractAsyncHttpResponseHandler
                .OnStartListener() {

            // The captcha fetch shows no progress dialog, so the start and finish callbacks do
            // nothing.
            @Override
            public void onStart() {

            }
        }, new AbstractAsyncHttpResponseHandler.OnSuccessListener() {

            @Override
            public void onSuccess(String code, String message, JSONObject dataObject,
                                  JSONObject responseObject) {
                // Assumes every success response has a head object; optString returns an empty
                // string when cookie is absent.
                String cookie = responseObject.optJSONObject("head").optString("cookie");
                LogUtil.log(TAG, "cookie received");
                PreferencesUtil.putString(BJCZYConstants.Preferences.User.getPreferencesName
                        (), mContext, "cur_user_cookie", cookie);
                JSONArray rowsArray = dataObject.optJSONArray("rows");
                if (!StringUtil.isJSONArrayEmpty(rowsArray)) {
                    JSONObject jsonObject = rowsArray.optJSONObject(0);
                    if (StringUtil.isJSONObjectNotEmpty(jsonObject)) {
                        mViewState = jsonObject.optString("viewstate");
                        mViewStateGenerator = jsonObject.optString("viewstategenerator");
                        mEventValidation = jsonObject.optString("eventvalidation");
                        String checkCode = jsonObject.optString("CheckCode");
                        // Base64.DEFAULT accepts line breaks in the encoded text; the decoded
                        // bytes are an image that BitmapUtil turns into the displayed Bitmap.
                        byte[] verifyCodeByte = Base64.decode(checkCode, Base64.DEFAULT);
                        Bitmap bmp = BitmapUtil.getBitmap(verifyCodeByte);
                        mIvVerifyCode.setImageBitmap(bmp);
                    }
                }
            }
        }, new AbstractAsyncHttpResponseHandler.OnFinishListener() {

            @Override
            public void onFinish(boolean isResponseSuccess) {
            }
        }));
    }

    /**
     * Builds the JSON body from the trimmed inputs, the tokens from the latest initlogin and the
     * device id. Any exception from put is only printed, and the request is still sent with
     * whatever keys were added.
     */
    private void login() {
        JSONObject data = new JSONObject();
        try {
            data.put("Account", mEtUser.getText().toString().trim());
            data.put("PWD", mEtPassword.getText().toString().trim());
            data.put("CheckCode", mEtVerifyCode.getText().toString().trim());
            data.put("viewstate", mViewState);
            data.put("viewstategenerator", mViewStateGenerator);
            data.put("eventvalidation", mEventValidation);
            data.put("device_id", mDeviceId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestParams params = RequestParamsBuilder.getInstance().getRequestParams(mContext,
                IVerify.PACKET_NO_DATA, data.toString());
        AsyncHttpClientBuilder.getInstance().post(mContext,
                IVerify.PATH, params, new
                DefaultAsyncHttpResponseHandler(new AbstractAsyncHttpResponseHandler
                .OnStartListener() {

            @Override
            public void onStart() {
                // Paired with dismissProgressDialog in onFinish, so the dialog covers the whole
                // request.
                showProgressDialog(R.string.logining);
            }
        }, new AbstractAsyncHttpResponseHandler.OnSuccessListener() {

            @Override
            public void onSuccess(String code, String message, JSONObject dataObject,
                                  JSONObject responseObject) {
                // Replaces the cookie saved by initlogin with the login session cookie.
                mLoginCookie = responseObject.optJSONObject("head").optString("cookie");
                LogUtil.log(TAG, "cookie received");
                PreferencesUtil.putString(BJCZYConstants.Preferences.User.getPreferencesName
                        (), mContext, "cur_user_cookie", mLoginCookie);
                // Empty data, or empty rows, does nothing and leaves the screen open with no
                // message.
                if (!StringUtil.isJSONObjectEmpty(dataObject)) {
                    JSONArray rowsArray = dataObject.optJSONArray("rows");
                    if (!StringUtil.isJSONArrayEmpty(rowsArray)) {
                        JSONObject userObject = rowsArray.optJSONObject(0);
                        // optString gives an empty string for a missing key, so a row without role
                        // falls to the login_fail branch.
                        mRole = userObject.optString("role");
                        mUserMain = userObject.optString("usermain");
                        mDeviceId = userObject.optString("device_id");
                        mIsPass = userObject.optString("is_pass");
                        // Example routes: role teacher saves the session whatever is_pass holds;
                        // student with is_pass "1" saves it; student with "0" goes to
                        // bindingPhone; any other role, including empty, shows login_fail.
                        if ("student".equals(mRole) || "teacher".equals(mRole)) {
                            if ("1".equals(mIsPass) || "teacher".equals(mRole)) {
                                // Five keys under the user preferences name make up the saved
                                // session; cur_user_id is the account as typed, not a value from
                                // the server.
                                PreferencesUtil.putString(BJCZYConstants.Preferences.User
                                                .getPreferencesName(), mContext, "cur_user_id",
                                        mEtUser.getText().toString().trim());
                                PreferencesUtil.putString(BJCZYConstants.Preferences.User
                                                .getPreferencesName(), mContext, "cur_user_role",
                                        mRole);
                                PreferencesUtil.putString(BJCZYConstants.Preferences.User
                                                .getPreferencesName(), mContext,
                                        "cur_user_usermain", mUserMain);
                                PreferencesUtil.putString(BJCZYConstants.Preferences.User
                                                .getPreferencesName(), mContext,
                                        "cur_user_device_id", mDeviceId);
                                PreferencesUtil.putString(BJCZYConstants.Preferences.User
                                                .getPreferencesName(), mContext,
                                        "cur_user_is_pass", mIsPass);
                                // Closing here returns to whichever screen started the login.
                                finish();
                            } else {
                                // A student without a passed flag must bind a phone before a
                                // session is saved.
                                bindingPhone();
                            }
                        } else {
                            ToastUtil.showAlertMessage(mContext, R.string.login_fail);
                        }
                    }
                }
            }
        }, new AbstractAsyncHttpResponseHandler.OnFinishListener() {

            @Override
            public void onFinish(boolean isResponseSuccess) {
                dismissProgressDialog();
            }
        }));
    }

    /**
     * Posts the phone, SMS code, user name and device id as the binding packet. On success it
     * saves the same five session keys as login, taking role, usermain, device id and is_pass from
     * the fields login filled, so it is only meaningful after login's success handler. is_pass is
     * saved as login received it; this response does not change it.
     */
    private void bindingLogin(String phone, String code, String username, String deviceId) {
        JSONObject data = new JSONObject();
        try {
            data.put("phone", phone);
            data.put("code", code);
            data.put("username", username);
            data.put("device_id", deviceId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestParams params = RequestParamsBuilder.getInstance().getRequestParams(mContext,
                IBinding.PACKET_NO_DATA, data.toString());
        AsyncHttpClientBuilder.getInstance().post(mContext,
                IBinding.PATH, params, new
                DefaultAsyncHttpResponseHandler(new AbstractAsyncHttpResponseHandler
                .OnStartListener() {

            @Override
            public void onStart() {
                // Dismissed by the onFinish handler below, as in login.
                showProgressDialog(R.string.loading);
            }
        }, new AbstractAsyncHttpResponseHandler.OnSuccessListener() {

            @Override
            public void onSuccess(String code, String message, JSONObject dataObject,
                                  JSONObject responseObject) {
                // Nothing from this response is read; the session comes from fields and the
                // account field as it reads now.
                PreferencesUtil.putString(BJCZYConstants.Preferences.User.getPreferencesName
                                (), mContext, "cur_user_id",
                        mEtUser.getText().toString().trim());
                PreferencesUtil.putString(BJCZYConstants.Preferences.User.getPreferencesName
                                (), mContext, "cur_user_role",
                        mRole);
                PreferencesUtil.putString(BJCZYConstants.Preferences.User.getPreferencesName
                                (), mContext, "cur_user_usermain",
                        mUserMain);
                PreferencesUtil.putString(BJCZYConstants.Preferences.User.getPreferencesName
                                (), mContext, "cur_user_device_id",
                        mDeviceId);
                PreferencesUtil.putString(BJCZYConstants.Preferences.User.getPreferencesName
                                (), mContext, "cur_user_is_pass",
                        mIsPass);
                finish();
            }
        }, new AbstractAsyncHttpResponseHandler.OnFinishListener() {

            @Override
            public void onFinish(boolean isResponseSuccess) {
                dismissProgressDialog();
            }
        }));
    }

    /**
     * Opens the SMS registration page. Its callback can fire for several events, but only
     * RESULT_COMPLETE leads to a binding request; any other result is ignored and nothing is
     * saved.
     */
    private void bindingPhone() {
        RegisterPage registerPage = new RegisterPage();
        //非常重要：设置回调监听
        registerPage.setRegisterCallback(new EventHandler() {
            public void afterEvent(int event, int result, Object data) {
                // 解析注册结果
                if (result == SMSSDK.RESULT_COMPLETE) {
                    // The unchecked cast relies on the page passing a HashMap with country and
                    // phone entries on completion.
                    @SuppressWarnings("unchecked")
                    HashMap<String, Object> phoneMap = (HashMap<String, Object>) data;
                    String country = (String) phoneMap.get("country");
                    String phone = (String) phoneMap.get("phone");
                    // The user name is read from the account field again at this moment, so an
                    // edit made after login would be sent.
                    bindingLogin(phone, mVerifyCode, mEtUser.getText().toString().trim(),
                            mDeviceId);
                }
            }
        });
        registerPage.show(mContext);
    }

    /**
     * Listener callback that only stores the code for bindingPhone's completion handler to send.
     */
    @Override
    public void onReadVerifyCode(String verifyCode) {
        mVerifyCode = verifyCode;
    }
}
