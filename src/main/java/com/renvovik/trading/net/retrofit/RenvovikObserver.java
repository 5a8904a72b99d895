/*
 * Gives trading code the commonlib request observer under its own package; each constructor passes
 * its arguments unchanged to the matching parent constructor.
 */
package com.renvovik.trading.net.retrofit;

import android.content.Context;

/**
 * trading的请求观察者，即commonlib的RenvovikObserver；showError为false时出错不提示。
 */
public abstract class RenvovikObserver<T> extends com.renvovik.commonlib.net.retrofit.RenvovikObserver<T> {

    public RenvovikObserver() {
    }

    public RenvovikObserver(Context context) {
        super(context);
    }

    public RenvovikObserver(Context context, boolean showError) {
        super(context, showError);
    }
}
