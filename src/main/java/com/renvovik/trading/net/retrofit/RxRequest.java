/*
 * Static factory for IService clients built by the common library's createSSL; the no-argument
 * form uses net type 1, and the private constructor keeps it from being instantiated.
 */
package com.renvovik.trading.net.retrofit;

import com.renvovik.trading.net.IService;

public class RxRequest extends com.renvovik.commonlib.net.retrofit.RxRequest {

    protected static final String TAG = RxRequest.class.getSimpleName();

    private RxRequest() {

    }

    public static IService create() {
        return createSSL(IService.class, 1);
    }

    public static IService create(int netType) {

        return createSSL(IService.class, netType);

    }

    /**
     * Same as the one-argument form but also passes a request tag through to createSSL.
     */
    public static IService create(int netType,String requestTag) {

        return createSSL(IService.class, netType,requestTag);

    }
}
