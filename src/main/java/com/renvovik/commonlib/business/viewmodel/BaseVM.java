package com.renvovik.commonlib.business.viewmodel;

import android.databinding.BaseObservable;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxEvent;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the screens' view models. Requests are subscribed into subscription, which the screen
 * disposes through unregisterRx when it is destroyed; answers reach the screen through baseCallBck.
 * A view model that listens on the RxBus registers in registerRxBus and unregisters in
 * unRegisterRxBus; the screen calls both. The bindings observe it, so it is observable.
 */
public class BaseVM extends BaseObservable {

    protected BaseNewViewCallBack baseCallBck;

    protected CompositeDisposable subscription = new CompositeDisposable();

    public BaseVM(BaseNewViewCallBack callBck) {
        this.baseCallBck = callBck;
    }

    public CompositeDisposable getSubscription() {
        return subscription;
    }

    public void registerRxBus() {
    }

    public void unRegisterRxBus() {
    }

    /**
     * Called by the RxBus for the codes registered in registerRxBus.
     */
    public void onRxEvent(RxEvent event, EventInfo info) {
    }

    /**
     * Drops every request still running.
     */
    public void unregisterRx() {
        subscription.clear();
    }
}
