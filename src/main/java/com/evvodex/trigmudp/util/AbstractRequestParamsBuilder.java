/*
 * Contract for building request parameters from a context, a method name and an interface name.
 */
package com.evvodex.trigmudp.util;

import android.content.Context;

import com.loopj.android.http.RequestParams;

public abstract class AbstractRequestParamsBuilder {
	public abstract RequestParams getRequestParams(Context context, String method, String interfaceName);
}
