/*
 * Abstract base for data-binding activities that passes lifecycle and touch events to a
 * BaseActivityVM. onCreate first gets the view model from initViewModel(). It then inflates the
 * layout into baseBinding and runs initView(), setStatusBarColor() and initData() in that order.
 * onResume, onPause, onDestroy and dispatchTouchEvent each call the view model, so initViewModel
 * must return a non-null instance. The keyboard and status-bar helpers follow the same rules as
 * the plain base: a tap outside an EditText hides the keyboard, API 21+ colours the window
 * directly, and API 19–20 overlays a coloured View on a translucent bar.
 */
package com.renvovik.commonlib.activity;

import android.app.Application;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.OnRebindCallback;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.transition.TransitionManager;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.renvovik.commonlib.R;
import com.renvovik.commonlib.business.viewmodel.BaseActivityVM;
import com.renvovik.commonlib.util.BarTextColorUtils;
import com.renvovik.commonlib.util.JLog;

/**
 * @desc 所有Activity的父类
 */
public abstract class BaseLibBindingActivity extends AppCompatActivity implements View.OnClickListener {
    protected String TAG = BaseLibBindingActivity.class.getSimpleName();
    /**
     * This is assigned in onCreate before any subclass hook runs.
     */
    protected AppCompatActivity activity;
    protected Application application;
    /**
     * This stays null until onCreate inflates the layout, so addAnimation and subclasses may use
     * it only from initView onward.
     */
    protected ViewDataBinding baseBinding;
    /**
     * This is created at the very start of onCreate. Every lifecycle and touch override
     * dereferences it without a check.
     */
    protected BaseActivityVM baseActivityVM;


    @Override
    public void onClick(View v) {

    }


    /**
     * @return 布局文件视图
     * @desc 获取Activity布局文件ID
     */
    protected abstract int setLayout();

    /**
     * @desc 初始化视图控件
     */
    public abstract void initView();

    /**
     * @desc 初始化ViewModel
     */
    public abstract BaseActivityVM initViewModel();


    /**
     * @desc 初始化数据
     */
    protected abstract void initData(Bundle savedInstanceState);


    /**
     * @desc 设置沉浸式状态栏
     */
    protected abstract void setStatusBarColor();


    /**
     * 添加附加动画
     */
    protected void addAnimation(){
        //添加Activity附加动画
        baseBinding.addOnRebindCallback(new OnRebindCallback() {
            // This runs before each rebind of pending binding changes. Starting a delayed
            // transition on the root animates the layout changes the rebind makes, and returning
            // true lets the rebind go ahead.
            @Override
            public boolean onPreBind(ViewDataBinding binding) {
                //过渡效果
                TransitionManager.beginDelayedTransition((ViewGroup) binding.getRoot());
                return true;
            }
        });

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // The view model is obtained before the layout and before every later hook, so initView,
        // initData and the lifecycle calls can all rely on it.
        baseActivityVM = initViewModel();
        application = getApplication();
        //activity的Binding对象，用于获取布局内View的引用
        baseBinding = DataBindingUtil.setContentView(this, setLayout());

        // initView runs right after inflation, so findViewById and baseBinding already work. The
        // status bar is styled only after it.
        initView();

        // Exceptions are printed and not rethrown, so initData still runs if status-bar styling
        // fails.
        try {
            //沉浸式状态栏
            setStatusBarColor();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // savedInstanceState is passed through unchanged and is null on a first start.
        initData(savedInstanceState);

        JLog.i(TAG, "onCreate");
    }


    /**
     * 生命周期，注意,onResume和onPause,子类不要重写,要调用可以使用vbd实现
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The view model is told after the framework's own resume work. onPause below follows the
        // same order.
        baseActivityVM.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
        baseActivityVM.onPause();

    }

    /**
     * @desc 键盘的处理
     */
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Focus is read on the down event before dispatch, so it is the view that was focused
        // before this tap.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //判断当前点击的是不是输入框
            if (!(getCurrentFocus() instanceof EditText)) {
                closeKeyWords();
            }
        }
        //在ACTIVITY分发TOUCH事件前，baseActivityVM能获取到TOUCH事件
        baseActivityVM.dispatchTouchEvent(ev);

        // The keyboard and view-model handling never consume the event; dispatch always continues.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * @desc 生命周期
     */
    @Override
    protected void onDestroy() {
        // Here super runs before the view model is told of the destroy.
        super.onDestroy();
        baseActivityVM.onDestroy();
    }


    /**
     * @desc 关闭键盘
     */
    protected void closeKeyWords() {
        //关闭软键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        JLog.i(TAG, "imm:" + imm + ",imm.isActive() :" + imm.isActive() + ",activity.getCurrentFocus():" + activity.getCurrentFocus());
        // The token of the focused view is needed to hide the keyboard, so nothing happens when no
        // view has focus.
        if (imm != null && imm.isActive() && activity.getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }


    /**
     * @desc 隐藏Activity
     */
    public void hideActivity() {
        // The task moves to the back even if this activity is not its root, and the activity stays
        // alive.
        moveTaskToBack(true);
    }

    /**
     * @desc 设置沉侵状态栏
     */
    public boolean setWindowStatusBarTransParent() {
        // The caller adds the overlay and fits the content only when this returns true.
        boolean haveTrans = false;
        //仅支持4.4以上版本的沉浸式状态栏，21以及之上可用其他方案，境界更高
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            haveTrans = true;
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        return haveTrans;
    }

    /**
     * @desc 获取StatusBar的高度
     */
    public int getStatusBarHeight() {
        int statusBarHeight = 0;
        // A missing framework dimen yields id 0, and the method then returns height 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    /**
     * @desc 模拟系统状态栏的View
     */
    protected void setStatusBarView(int color) {
        Window window = activity.getWindow();

        // The decor view is a FrameLayout, so the top-gravity View covers the strip the
        // translucent status bar leaves open. Repeated calls stack more Views.
        ViewGroup mContentView = (ViewGroup) window.getDecorView();

        View mTopView = new View(window.getContext());
        int statusBarHeight = getStatusBarHeight();
        // The height is in pixels, e.g. 24dp at density 2 gives 48 px.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        params.gravity = Gravity.TOP;
        mTopView.setLayoutParams(params);
        mTopView.setBackgroundColor(color);
        mContentView.addView(mTopView);
    }

    /**
     * @desc 让内容视图适配系统窗口
     */
    protected void fitsSystemWindows() {
        ViewGroup contentFrameLayout = (ViewGroup) activity.getWindow().findViewById(Window.ID_ANDROID_CONTENT);
        // The layout root, which is the content frame's first child, is padded below the status
        // bar. With no child, nothing happens.
        View parentView = contentFrameLayout.getChildAt(0);
        if (parentView != null) {
            parentView.setFitsSystemWindows(true);
        }
    }

    /**
     * @desc 设置状态栏背景色
     * @param color 颜色
     */
    public void setTranslucentSystemBarfitsWindows(@ColorRes int color) {
        // The resource id becomes a colour value only when the translucent flag was applied, that
        // is on API 19+.
        boolean haveTrans = setWindowStatusBarTransParent();
        if (haveTrans) {
            setStatusBarView(getResources().getColor(color));
            fitsSystemWindows();
        }
    }

    /**
     * 设置状态栏背景色
     *
     * @param color 颜色
     */
    public void setStatusbarColor(@ColorRes int color) {
        // The whole choice sits in a try block, so any exception is printed and the activity
        // carries on with an unstyled bar.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // When StatusBarLightMode returns false, the requested colour is ignored and
                // black_statusbar is used instead.
                if (BarTextColorUtils.StatusBarLightMode(activity)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        Window window = getWindow();
                        // This flag is needed before setStatusBarColor has any effect.
                        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                        window.setStatusBarColor(activity.getResources().getColor(color));
                    } else {
                        //判断色值是否为浅色，把状态栏文字改为黑色；(4.4&&4.4以上版本才有效)
                        setTranslucentSystemBarfitsWindows(color);
                    }

                } else {
                    //由于黑色色系太多了，直接指定为黑色
                    setTranslucentSystemBarfitsWindows(R.color.black_statusbar);

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
