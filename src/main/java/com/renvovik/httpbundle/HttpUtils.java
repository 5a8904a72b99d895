/*
 * Wraps an RxJava Observable so the request runs on the io scheduler, its results arrive on the
 * Android main thread, and each value or error goes to a ServiceCallback. The subscription is
 * added to the caller's CompositeDisposable, so disposing that container cancels requests still in
 * flight. toSubscribe and subscribe only forward to request, and isSuccessCode and checkStatusCode
 * only forward to isSuccess.
 */
package com.renvovik.httpbundle;

import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.net.retrofit.RenvovikObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 发起请求（io线程请求，主线程回调）并把结果交给ServiceCallback；判断后台的状态码。
 */
public class HttpUtils {

    /**
     * 后台表示成功的status_code
     */
    public static final String SUCCESS = "1";

    public static <T> void request(CompositeDisposable disposable, Observable<T> observable, final ServiceCallback<T> callback) {
        disposable.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<T>() {
                    @Override
                    public void onNext(T data) {
                        callback.onNext(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base observer's onError runs first, then the callback's, so both see
                        // every error.
                        super.onError(e);
                        callback.onError(e);
                    }
                }));
    }

    public static <T> void toSubscribe(CompositeDisposable disposable, Observable<T> observable, ServiceCallback<T> callback) {
        request(disposable, observable, callback);
    }

    public static <T> void subscribe(CompositeDisposable disposable, Observable<T> observable, ServiceCallback<T> callback) {
        request(disposable, observable, callback);
    }

    public static boolean isSuccess(String statusCode) {
        // Calling equals on the constant makes a null code return false instead of throwing; only
        // the exact string "1" counts, so "01" or " 1" fail.
        return SUCCESS.equals(statusCode);
    }

    public static boolean isSuccessCode(String statusCode) {
        return isSuccess(statusCode);
    }

    public static boolean checkStatusCode(String statusCode) {
        return isSuccess(statusCode);
    }
}
