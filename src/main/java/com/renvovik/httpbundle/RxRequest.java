/*
 * Static factory for service interfaces; each method ends in the inherited createSSL, with or
 * without an explicit token, and the others are aliases that forward to the two create overloads.
 */
package com.renvovik.httpbundle;

/**
 * httpbundle.service的接口：netType是接口版本（4、5、6、7，见HttpVersionConfig），token默认取已登录用户的。
 */
public class RxRequest extends com.renvovik.commonlib.net.retrofit.RxRequest {

    /**
     * Private so the class is used only through its static methods.
     */
    private RxRequest() {
    }

    public static <T> T create(Class<T> service, int netType) {
        return createSSL(service, netType);
    }

    /**
     * 用指定token（如刚注册、尚未保存的用户）
     */
    public static <T> T create(Class<T> service, int netType, String token) {
        return createSSL(service, netType, token);
    }

    public static <T> T createService(Class<T> service, int netType) {
        return create(service, netType);
    }

    public static <T> T getService(Class<T> service, int netType) {
        return create(service, netType);
    }

    public static <T> T createWithType(Class<T> service, int netType, String token) {
        return create(service, netType, token);
    }
}
