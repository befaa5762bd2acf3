/*
 * Provides the app's single shared HTTP client builder. It is created lazily under a class lock,
 * and the base defaults plus the app's timeout are applied once, when it is created.
 */
package com.evvodex.trigbjczy.util;

import com.evvodex.trigbjczy.constants.BJCZYConstants;
import com.evvodex.trigmudp.util.AbstractAsyncHttpClientBuilder;

public class AsyncHttpClientBuilder extends AbstractAsyncHttpClientBuilder {
    private static AsyncHttpClientBuilder instance;

    private AsyncHttpClientBuilder() {}

    public static AsyncHttpClientBuilder getInstance() {
        if (instance == null) {
            synchronized (AsyncHttpClientBuilder.class) {
                if (instance == null) {
                    instance = new AsyncHttpClientBuilder();
                    instance.setDefaultParameters();
                }
            }
        }
        return instance;
    }

    @Override
    protected void setDefaultParameters() {
        // The app timeout is set after the base defaults, so it replaces any timeout they applied.
        super.setDefaultParameters();
        // set async-http-client's default timeout
        setTimeout(BJCZYConstants.BSU_TIME_OUT);
    }
}
