package com.renvovik.commonlib.business.callback;

/**
 * activity/fragment的回调接口
 */

public abstract class BaseViewCallback<T> {
    /**
     * retrofit访问request前的回调
     */
    public void beforeRequest() {

    }

    /**
     * retrofit访问上次request后的回调
     */
    public void afterRequest() {

    }

    /**
     * retrofit访问返回数据的回调
     * @param data
     */
    public void onNext(T data) {

    }

    /**
     * retrofit访问发生错误的回调
     * @param message
     */
    public void onError(String message) {

    }
}
