package com.renvovik.commonlib.business.callback;

/**
 * service的返回值回调接口
 */

public interface ServiceCallback<T> {
    /**
     * 访问的结果回调
     * @param data
     */
    void onNext(T data);
    /**
     * 访问的结果错误
     * @param e
     */
    void onError(Throwable e);
}
