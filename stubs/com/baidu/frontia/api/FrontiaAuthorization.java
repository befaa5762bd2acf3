/*
 * Stand-in for Baidu Frontia's com.baidu.frontia.api.FrontiaAuthorization: there is no sign-in
 * service here, so no account is ever authorized and every request is answered with a failure.
 */
package com.baidu.frontia.api;

import android.app.Activity;
import android.content.Intent;

import com.baidu.frontia.api.FrontiaAuthorizationListener.AuthorizationListener;
import com.baidu.frontia.api.FrontiaAuthorizationListener.UserInfoListener;

import java.util.List;

public class FrontiaAuthorization {

	private static final int ERROR_NO_SERVICE = -1;
	private static final String MESSAGE_NO_SERVICE = "登录服务不可用";

	public enum MediaType {
		BAIDU, SINAWEIBO, QQWEIBO, QZONE, KAIXIN, RENREN, WEIXIN
	}

	public void authorize(Activity activity, String mediaType, List<String> scope,
			AuthorizationListener listener) {
		// Fails at once, inside the call, unlike Frontia, which opens a sign-in page and reports
		// back later.
		listener.onFailure(ERROR_NO_SERVICE, MESSAGE_NO_SERVICE);
	}

	public void authorize(Activity activity, String mediaType, AuthorizationListener listener) {
		listener.onFailure(ERROR_NO_SERVICE, MESSAGE_NO_SERVICE);
	}

	public void getUserInfo(String mediaType, UserInfoListener listener) {
		listener.onFailure(ERROR_NO_SERVICE, MESSAGE_NO_SERVICE);
	}

	public boolean isAuthorizationReady(String mediaType) {
		return false;
	}

	public void enableSSO(String mediaType, String appKey) {
	}

	/* 没有保存任何授权，清除总是成功 */
	public boolean clearAuthorizationInfo(String mediaType) {
		return true;
	}

	public boolean clearAllAuthorizationInfos() {
		return true;
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}
}
