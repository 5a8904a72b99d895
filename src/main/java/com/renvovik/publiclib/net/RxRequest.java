/*
 * Builds IService implementations through the inherited createSSL, varying only the type tag and
 * the token.
 */
package com.renvovik.publiclib.net;

public class RxRequest extends com.renvovik.commonlib.net.retrofit.RxRequest {
    protected static final String TAG = RxRequest.class.getSimpleName();
    public static IService create(int TYPE_TAG) {
        return createSSL(IService.class, TYPE_TAG, getToken());
    }

    /**
     * Type tag defaults to 4.
     */
    public static IService create(){
        return createSSL(IService.class, 4, getToken());
    }

    /**
     * Passes the caller's token instead of getToken().
     */
    public static IService create(int TYPE_TAG, String token) {
        return createSSL(IService.class, TYPE_TAG, token);
    }
}
