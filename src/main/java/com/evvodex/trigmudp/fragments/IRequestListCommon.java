/*
 * Hooks shared by the list-request contracts: the adapter holding shown rows, the HTTP client and
 * request-parameter builders, and a response handler class. The handler is given as a Class so
 * that each request can create its own instance, as AbstractRefreshPageWithDBFragment does with
 * newInstance.
 */
package com.evvodex.trigmudp.fragments;

import com.evvodex.trigmudp.adapter.AbstractAdapter;
import com.evvodex.trigmudp.util.AbstractAsyncHttpClientBuilder;
import com.evvodex.trigmudp.util.AbstractAsyncHttpResponseHandler;
import com.evvodex.trigmudp.util.AbstractRequestParamsBuilder;

public interface IRequestListCommon<T> {
    /**
     * 获取AbstractAdapter
     */
    public AbstractAdapter<T> getAdapter();

    /**
     * 获取AbstractAsyncHttpClientBuilder
     */
    public AbstractAsyncHttpClientBuilder getAsyncHttpClientBuilder();

    /**
     * 获得AbstractRequestParamsBuilder
     */
    public AbstractRequestParamsBuilder getRequestParamsBuilder();

    /**
     * 获得Response Handler
     */
    public Class<? extends AbstractAsyncHttpResponseHandler> getResponseHandler();
}
