/*
 * Stand-in for Baidu Frontia's com.baidu.frontia.api.FrontiaSocialShareListener: the share
 * callback that the callers implement.
 */
package com.baidu.frontia.api;

public interface FrontiaSocialShareListener {
	void onSuccess();

	void onFailure(int errCode, String errMsg);

	void onCancel();
}
