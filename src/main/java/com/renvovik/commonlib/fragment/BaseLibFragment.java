/*
 * Base fragment without data binding: subclasses call initView, which fills in activity,
 * preferences and a new CompositeDisposable. onDestroy passes that disposable to
 * RxRequest.unsubscribeIfNotNull, and the other lifecycle overrides only log.
 */
package com.renvovik.commonlib.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.CallSuper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.renvovik.commonlib.net.retrofit.RxRequest;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.PreferenceUtil;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseLibFragment extends Fragment implements View.OnClickListener {

    public String TAG = "BaseFragment";
    protected int current_position;
    public Activity activity;
    protected SharedPreferences preferences;

    protected CompositeDisposable subscription;

    @CallSuper
    protected void initView(View rootView) {
        JLog.d(TAG, "initView TAG:" + TAG);
        activity = getActivity();
        preferences = PreferenceUtil.getPreference();
        subscription = new CompositeDisposable();//初始化订阅管理
    }


    @Override
    public void onAttach(Context context) {
        JLog.i(TAG, "base onAttach");
        super.onAttach(context);
    }

    @Override
    public void onResume() {
        JLog.i(TAG, "base onResume");
        super.onResume();
    }

    @Override
    public void onPause() {
        JLog.i(TAG, "base onPause");
        super.onPause();
    }


    /**--------------------------------------------view生命周期--------------------------------------------------******/
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        JLog.i(TAG, "base onDestroyView");
    }

    @Override
    public void onDestroy() {
        JLog.i(TAG, "base onDestroy");
        // subscription is still null here if initView never ran; it is released before the
        // fragment's own onDestroy.
        RxRequest.unsubscribeIfNotNull(subscription);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        JLog.i(TAG, "base onDetach");

    }


    @Override
    @CallSuper
    public void onClick(final View v) {

    }

    protected void closeKeyWords() {
        // activity comes from initView, which must have run first.
        final InputMethodManager m = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        if (m != null && m.isActive() && activity.getCurrentFocus() != null)
            m.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
    }

    public void setCurrentPosition(final int position) {
        this.current_position = position;
    }

    public int getCurrentPosition() {
        return current_position;
    }

}
