/*
 * Base view model for fragments. It takes the host activity from the fragment, holds a
 * CompositeDisposable for the page's requests, and releases it in onDestroy. onResume and onPause
 * are empty hooks for subclasses.
 */
package com.renvovik.commonlib.business.viewmodel;

import android.app.Activity;
import android.databinding.BaseObservable;
import android.support.annotation.CallSuper;
import android.support.v4.app.Fragment;
import android.view.inputmethod.InputMethodManager;

import com.renvovik.commonlib.business.callback.BaseViewCallback;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.net.retrofit.RxRequest;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 各业务fragment view model基类
 */

public class BaseFragmentVM extends BaseObservable {
    public Activity activity;
    public Fragment fragment;
    public CompositeDisposable subscription;
    public BaseViewCallback baseViewCallback;
    /**
     * Neither constructor sets this, so it stays null until something assigns it.
     */
    public ServiceCallback serviceCallback;

    public BaseFragmentVM(Fragment fragment) {
        subscription = new CompositeDisposable();
        // getActivity returns null while the fragment is not attached, so build this view model
        // after attachment or activity stays null.
        this.activity = fragment.getActivity();
        this.fragment = fragment;
    }

    public BaseFragmentVM(Fragment fragment, BaseViewCallback baseViewCallback) {
        subscription = new CompositeDisposable();
        this.baseViewCallback = baseViewCallback;
        this.activity = fragment.getActivity();
        this.fragment = fragment;
    }

    /**
     * 各页面执行onResume时调用
     */
    @CallSuper
    public void onResume() {

    }

    /**
     * 各页面执行onPause时调用
     */
    @CallSuper
    public void onPause() {
    }

    /**
     * 各页面退出时执行
     */
    @CallSuper
    public void onDestroy() {
        // Overrides must call super so the requests in subscription still reach
        // RxRequest.unsubscribeIfNotNull.
        RxRequest.unsubscribeIfNotNull(subscription);
    }

    /**
     * 收起软键盘
     * @param activity
     */
    protected void closeKeyWords(Activity activity) {
        InputMethodManager manager = ((InputMethodManager) activity
                .getSystemService(Activity.INPUT_METHOD_SERVICE));
        if (manager != null) {
            // Guards against a null focused view, whose window token is what hides the keyboard.
            if (manager.isActive() && activity.getCurrentFocus() != null) {
                manager.hideSoftInputFromWindow(activity.getCurrentFocus()
                        .getWindowToken(), 0);
            }
        }
    }
}
