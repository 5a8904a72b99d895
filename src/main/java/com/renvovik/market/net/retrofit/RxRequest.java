/*
 * Builds the market IService client through the inherited createSSL with the current getToken()
 * value; the no-argument create always passes environment 4.
 */
package com.renvovik.market.net.retrofit;

import com.renvovik.market.net.IService;

public class RxRequest extends com.renvovik.commonlib.net.retrofit.RxRequest {
    protected static final String TAG = RxRequest.class.getSimpleName();

    public static IService create() {
        return createSSL(IService.class, 4, getToken());
    }

    public static IService create(int environment) {
        return createSSL(IService.class, environment, getToken());
    }
}
