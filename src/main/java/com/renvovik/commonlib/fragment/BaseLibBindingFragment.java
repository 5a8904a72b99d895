/*
 * Base fragment that inflates its layout through data binding once and keeps the binding, so later
 * onCreateView calls return the same root view after detaching it from its old parent. On first
 * creation it captures the activity and application, asks the subclass for a view model, creates a
 * CompositeDisposable, inflates the layout id from setLayout, then runs initView and initData in
 * that order. The fragment's onResume, onPause and onDestroy are forwarded to the view model when
 * one exists. The class also offers helpers for hiding the soft keyboard and for status-bar
 * translucency, height and colouring.
 */
package com.renvovik.commonlib.fragment;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.databinding.OnRebindCallback;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.Nullable;
import android.support.transition.TransitionManager;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import com.renvovik.commonlib.business.viewmodel.BaseFragmentVM;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.PreferenceUtil;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Fragment基类
 */
public abstract class BaseLibBindingFragment extends Fragment implements View.OnClickListener {

    /**
     * Instance field: a subclass that declares its own TAG hides this one, but the log calls in
     * this class still read this field.
     */
    public String TAG = BaseLibBindingFragment.class.getSimpleName();
    /**
     * Read once, when the fragment object is constructed.
     */
    protected SharedPreferences preferences = PreferenceUtil.getPreference();

    public Activity activity;
    protected Application application;

    protected int current_position;
    protected BaseFragmentVM baseFragmentVM;

    protected ViewDataBinding baseBinding;

    protected CompositeDisposable subscription;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        JLog.i(TAG, "base onCreateView");
        View view = null;
        // baseBinding is never cleared, even in onDestroyView, so a recreated view reuses the old
        // root and initView and initData do not run a second time.
        if (baseBinding != null) {
            // 复用已有布局，先从旧的父容器中移除
            ViewGroup parent = (ViewGroup) baseBinding.getRoot().getParent();
            // A View can have only one parent, and the fragment manager adds the returned view to
            // the container itself, so the old parent must release it first.
            if (parent != null) {
                parent.removeView(baseBinding.getRoot());
            }
            view = baseBinding.getRoot();
        } else {
            activity = getActivity();
            // The view model is created before inflation, so it already exists when initView runs;
            // it may be null, which the lifecycle callbacks check for.
            baseFragmentVM = initViewModel();
            application = getActivity().getApplication();
            subscription = new CompositeDisposable();//初始化订阅管理
            // attachToParent is false because the fragment manager attaches the returned root to
            // the container.
            baseBinding = DataBindingUtil.inflate(inflater, setLayout(), container, false);
            view = baseBinding.getRoot();
            initView(view);
            initData(savedInstanceState);
        }
        return view;
    }

    /**
     * 为ViewDataBinding动态更新添加过渡动画
     */
    protected void addAnimation() {
        // Each call registers one more callback, so it is meant to be called once per binding;
        // returning true lets the rebind go ahead, and beginDelayedTransition animates the layout
        // changes the new bound values cause under the root.
        baseBinding.addOnRebindCallback(new OnRebindCallback() {
            @Override
            public boolean onPreBind(ViewDataBinding binding) {
                TransitionManager.beginDelayedTransition((ViewGroup) binding.getRoot());
                return true;
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        JLog.i(TAG, "base onAttach");
        super.onAttach(context);
    }


    @Override
    public void onResume() {
        super.onResume();
        JLog.i(TAG, "base onResume");
        if (baseFragmentVM != null)
            baseFragmentVM.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        JLog.i(TAG, "base onPause");
        if (baseFragmentVM != null) {
            baseFragmentVM.onPause();
        }
    }


    /**--------------------------------------------view生命周期--------------------------------------------------******/
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        JLog.i(TAG, "base onDestroyView");
    }

    @Override
    public void onDestroy() {
        // The view model is torn down before the fragment's own onDestroy runs.
        if (baseFragmentVM != null)
            baseFragmentVM.onDestroy();
        super.onDestroy();
        JLog.i(TAG, "base onDestroy");
    }


    @Override
    @CallSuper
    public void onClick(View v) {

    }

    protected void closeKeyWords() {
        // activity is set only on the first onCreateView, so this must not run before the view has
        // been created.
        InputMethodManager m = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        if (m != null && m.isActive() && activity.getCurrentFocus() != null)
            m.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
    }

    /**********************************************************沉浸式状态栏***************************************************************/

    /**
     * [设置沉浸式状态栏]
     */
    public boolean setWindowStatusBarTransParent() {
        boolean ret = false;
        // FLAG_TRANSLUCENT_STATUS exists only from KitKat (API 19), so on older versions nothing
        // changes and the method returns false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ret = true;
        }
        return ret;
    }

    //获取状态栏高度
    public int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform's status_bar_height dimension by name; when the lookup returns 0
        // the height stays 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public void setCurrentPosition(int position) {
        this.current_position = position;
    }

    public int getCurrentPosition() {
        return current_position;
    }

    /****************************************************************************************封装原生沉浸式状态栏**********************************************************************************/
    public void setStatusbarColor(int color) {
        // Takes a colour resource id and resolves it to an ARGB value, whereas setStatusBarView
        // expects the resolved colour itself.
        setStatusBarView(getResources().getColor(color));
    }

    /**
     * 在状态栏位置添加一个指定颜色、高度为状态栏高度的View
     **/
    protected void setStatusBarView(int color) {
        // Every call adds a new view to the decor view, so repeated calls stack views; if the
        // status bar height resolves to 0, the added view has no height.
        Window window = activity.getWindow();
        ViewGroup decorView = (ViewGroup) window.getDecorView();
        View statusBarView = new View(window.getContext());
        int statusBarHeight = getStatusBarHeight();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        layoutParams.gravity = Gravity.TOP;
        statusBarView.setLayoutParams(layoutParams);
        statusBarView.setBackgroundColor(color);
        decorView.addView(statusBarView);
    }

    protected void fitsSystemWindows() {
        // ID_ANDROID_CONTENT is the window's content container; its first child is the activity's
        // layout root, which then pads itself for system bars such as a translucent status bar.
        ViewGroup rootView = (ViewGroup) activity.getWindow().findViewById(Window.ID_ANDROID_CONTENT);
        View childView = rootView.getChildAt(0);
        if (childView != null) {
            childView.setFitsSystemWindows(true);
        }
    }

    /**
     * Returns the layout resource id that onCreateView inflates through data binding.
     */
    protected abstract int setLayout();

    protected abstract void initView(View view);

    protected abstract void initData(Bundle savedInstanceState);

    public abstract BaseFragmentVM initViewModel();
}
