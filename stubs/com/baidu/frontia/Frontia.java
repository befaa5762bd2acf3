/*
 * Stand-in for Baidu Frontia's com.baidu.frontia.Frontia: init succeeds locally and hands out the
 * local stand-ins of authorization, share and statistics; nothing goes to the network.
 */
package com.baidu.frontia;

import android.content.Context;

import com.baidu.frontia.api.FrontiaAuthorization;
import com.baidu.frontia.api.FrontiaSocialShare;
import com.baidu.frontia.api.FrontiaStatistics;

public class Frontia {

	public static boolean init(Context context, String apiKey) {
		return true;
	}

	public static FrontiaAuthorization getAuthorization() {
		return new FrontiaAuthorization();
	}

	public static FrontiaSocialShare getSocialShare() {
		return new FrontiaSocialShare();
	}

	public static FrontiaStatistics getStatistics() {
		return new FrontiaStatistics();
	}
}
