/*
 * Base observer for RxJava 2 requests. Subclasses supply onNext. Errors are always logged and are
 * also shown as a short toast when a context was given and showError is true; completion does
 * nothing.
 */
package com.renvovik.commonlib.net.retrofit;

import android.content.Context;
import android.widget.Toast;

import com.renvovik.commonlib.R;
import com.renvovik.commonlib.util.JLog;

import io.reactivex.observers.DisposableObserver;

/**
 * 请求的观察者：子类处理onNext；onError记录错误，有context时提示网络错误。
 */
public abstract class RenvovikObserver<T> extends DisposableObserver<T> {

    private static final String TAG = RenvovikObserver.class.getSimpleName();

    private Context context;
    private boolean showError;

    /**
     * With no context, errors are only logged.
     */
    public RenvovikObserver() {
    }

    public RenvovikObserver(Context context) {
        this(context, true);
    }

    /**
     * Passing false keeps the log but suppresses the toast.
     */
    protected RenvovikObserver(Context context, boolean showError) {
        this.context = context;
        this.showError = showError;
    }

    @Override
    public void onError(Throwable e) {
        JLog.i(TAG, "onError: " + e);
        if (context != null && showError) {
            Toast.makeText(context, context.getString(R.string.http_request_failed), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onComplete() {
    }
}
