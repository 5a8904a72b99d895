/*
 * Base view model for activities. Each page's activity forwards its lifecycle and touch events
 * here, and these methods pass them on to Umeng analytics and Bugtags. onDestroy releases the
 * CompositeDisposable that subclasses fill with requests. Subclasses that override these hooks
 * must call super, as @CallSuper marks.
 */
package com.renvovik.commonlib.business.viewmodel;

import android.app.Activity;
import android.content.SharedPreferences;
import android.databinding.BaseObservable;
import android.support.annotation.CallSuper;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;

import com.bugtags.library.Bugtags;
import com.renvovik.commonlib.business.callback.BaseViewCallback;
import com.renvovik.commonlib.net.retrofit.RxRequest;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;

/**
 * 各业务activity view model基类
 */

public class BaseActivityVM extends BaseObservable {

    public String TAG = BaseActivityVM.class.getSimpleName();
    public Activity activity;
    public CompositeDisposable subscription;
    public BaseViewCallback baseViewCallback;
    /**
     * Read once when the view model is built, from PreferenceUtil's shared preferences.
     */
    public SharedPreferences preferences = PreferenceUtil.getPreference();

    public BaseActivityVM(Activity activity) {
        // Each view model gets its own container, so ending one page does not touch another page's
        // requests.
        subscription = new CompositeDisposable();
        this.activity = activity;
    }

    public BaseActivityVM(Activity activity, BaseViewCallback baseViewCallback) {
        subscription = new CompositeDisposable();
        this.activity = activity;
        this.baseViewCallback = baseViewCallback;
    }


    /**
     * 各页面执行onResume时调用
     */
    @CallSuper
    public void onResume() {
        //友盟 activity页面跳转统计
        MobclickAgent.onResume(activity);

        Bugtags.onResume(activity);
    }

    /**
     * 各页面执行onPause时调用
     */
    @CallSuper
    public void onPause() {
        MobclickAgent.onPause(activity);

        //bugtags
        Bugtags.onPause(activity);
    }

    /**
     * 各页面退出时执行
     */
    @CallSuper
    public void onDestroy() {
        // Overrides must still call super so that the page's requests are handed to
        // RxRequest.unsubscribeIfNotNull.
        RxRequest.unsubscribeIfNotNull(subscription);
    }

    /**
     * 各页面分发触摸事件时执行
     */
    @CallSuper
    public void dispatchTouchEvent(MotionEvent ev) {

        //bugtags
        Bugtags.onDispatchTouchEvent(this.activity, ev);
    }

    /**
     * Reports a custom Umeng event with id, the attributes in map, and eventNum as the numeric
     * value; id is also logged under TAG.
     */
    public void onUmengEvent(String id, HashMap<String, String> map, int eventNum) {
        JLog.i(TAG, "umeng tongji id:" + id);
        //自定义事件的统计
        MobclickAgent.onEventValue(activity, id, map, eventNum);
    }

    /**
     * 收起软键盘
     * @param activity
     */
    protected void closeKeyWords(Activity activity) {
        InputMethodManager manager = ((InputMethodManager) activity
                .getSystemService(Activity.INPUT_METHOD_SERVICE));
        if (manager != null) {
            // getCurrentFocus is null when no view has focus, and the focused view's window token
            // is needed to hide the keyboard, hence the check. Flag 0 asks for no special hide
            // behaviour.
            if (manager.isActive() && activity.getCurrentFocus() != null) {
                manager.hideSoftInputFromWindow(activity.getCurrentFocus()
                        .getWindowToken(), 0);
            }
        }
    }
}
