/*
 * Creates the IService client over SSL for the given environment, using the stored token.
 */
package com.renvovik.finance.net.retrofit;

import com.renvovik.finance.net.IService;

public class RxRequest extends com.renvovik.commonlib.net.retrofit.RxRequest {

    public static IService create(int environment) {
        return createSSL(IService.class, environment, getToken());
    }
}
