/*
 * Base HTTP client: subclasses call setDefaultParameters to apply the shared timeout and retry
 * count, and isRequestHandleActive tells whether a request is still pending.
 */
package com.evvodex.trigmudp.util;

import com.evvodex.trigmudp.constants.Constants;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestHandle;

public abstract class AbstractAsyncHttpClientBuilder extends AsyncHttpClient {

	protected void setDefaultParameters() {
		setTimeout(Constants.TIME_OUT);
		setMaxRetriesAndTimeout(Constants.MAX_RETRIES, 3000);
	}
	
	public static boolean isRequestHandleActive(RequestHandle requestHandle) {
		return requestHandle != null && !requestHandle.isFinished() && !requestHandle.isCancelled();
	}
}
