/*
 * Base for business services; it only holds the CompositeDisposable passed in, for subclasses to
 * use.
 */
package com.renvovik.commonlib.business.service;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 各业务service的基类
 */

public abstract class BaseNewService{

    public CompositeDisposable subscription;

    public BaseNewService(CompositeDisposable subscription) {
        this.subscription = subscription;
    }
}
