/*
 * Stand-in for Baidu Frontia's com.baidu.frontia.api.FrontiaSocialShare: there is no share
 * service here, so show() answers the listener with a failure and shows nothing.
 */
package com.baidu.frontia.api;

import android.content.Context;
import android.view.View;

public class FrontiaSocialShare {

	public enum FrontiaTheme {
		DARK
	}

	public void setContext(Context context) {
	}

	public void setClientId(String mediaType, String clientId) {
	}

	public void setParentView(View parentView) {
	}

	public void show(View parentView, FrontiaSocialShareContent content, FrontiaTheme theme,
			FrontiaSocialShareListener listener) {
		// This fails at once; Frontia first shows a share menu.
		listener.onFailure(-1, "分享服务不可用");
	}
}
