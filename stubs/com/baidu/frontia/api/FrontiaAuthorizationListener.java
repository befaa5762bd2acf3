/*
 * Stand-in for Baidu Frontia's com.baidu.frontia.api.FrontiaAuthorizationListener: the two
 * callback interfaces that the callers implement.
 */
package com.baidu.frontia.api;

import com.baidu.frontia.FrontiaUser;
import com.baidu.frontia.FrontiaUser.FrontiaUserDetail;

public interface FrontiaAuthorizationListener {

	interface AuthorizationListener {
		void onSuccess(FrontiaUser result);

		void onFailure(int errorCode, String errorMessage);

		void onCancel();
	}

	interface UserInfoListener {
		void onSuccess(FrontiaUserDetail result);

		void onFailure(int errorCode, String errorMessage);
	}
}
