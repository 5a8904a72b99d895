/*
 * Abstract base for plain-layout activities. onCreate sets the layout id from setLayout(), stores
 * the activity and shared preferences, lets the subclass colour the status bar, and then calls
 * initBaseView(), so views already exist when either hook runs. Resume and pause are passed to
 * MobclickAgent and Bugtags. A touch hides the soft keyboard when focus is not on an EditText, and
 * onDestroy disposes the Rx work collected in subscription. The status-bar helpers pick a path by
 * API level: on 21+ the window colour is set directly, while on 19–20 the status bar is made
 * translucent and a coloured View of the same height is laid over it.
 */
package com.renvovik.commonlib.activity;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.ColorRes;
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

import com.bugtags.library.Bugtags;
import com.renvovik.commonlib.R;
import com.renvovik.commonlib.net.retrofit.RxRequest;
import com.renvovik.commonlib.util.BarTextColorUtils;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;

/**
 * @desc 所有Activity的父类
 */
public abstract class BaseLibActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * This is an instance field rather than a constant, so a subclass can assign its own name for
     * the onCreate and onDestroy log lines.
     */
    protected String TAG = BaseLibActivity.class.getSimpleName();
    protected SharedPreferences preferences;
    /**
     * This is set to this in onCreate, and closeKeyWords and setStatusBarView read it, so neither
     * may run before onCreate.
     */
    public Activity activity;
    /**
     * Subclasses add their Rx disposables here, and onDestroy disposes all of them through
     * RxRequest.unsubscribeIfNotNull before super runs.
     */
    protected CompositeDisposable subscription = new CompositeDisposable();//rx订阅管理类(rx)

    /**
     * The default does nothing, so a subclass overrides it only when it registers the activity as
     * a click listener.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * @return 布局文件视图
     * @desc 布局文件视图
     */
    public abstract int setLayout();

    /**
     * @desc 初始化视图控件
     */
    public abstract void initBaseView();

    /***
     * 设置沉侵式状态栏
     */
    public abstract void setStatusBarColor();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The layout must be set first, because setStatusBarColor and fitsSystemWindows look for
        // the content frame's child and initBaseView looks up views.
        setContentView(setLayout());
        activity = this;
        //首选项操作
        preferences = PreferenceUtil.getPreference();

        // Any exception from the subclass's status-bar code is dropped silently, so a failure
        // there never stops initBaseView from running.
        try {
            //沉侵色状态栏
            setStatusBarColor();
        } catch (Exception e) {

        }

        initBaseView();

        JLog.i(TAG, "onCreate");
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);

        Bugtags.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);

        Bugtags.onPause(this);
    }

    /**
     * @desc 键盘的处理
     */
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the down event of each gesture is checked. Focus is read before super dispatches
        // the event, so it reflects the view that was focused before this tap.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //判断当前点击的是不是输入框
            if (!(getCurrentFocus() instanceof EditText)) {
                closeKeyWords();
            }
        }
        //在ACTIVITY分发TOUCH事件前，bugreport SDK能获取到TOUCH事件
        Bugtags.onDispatchTouchEvent(this, ev);

        // The keyboard handling never consumes the event, so normal dispatch always follows.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDestroy() {
        //取消集合中的rx订阅
        RxRequest.unsubscribeIfNotNull(subscription);
        super.onDestroy();
        JLog.i(TAG, "onDestroy");
    }

    /**
     * @desc 关闭键盘
     */
    protected void closeKeyWords() {
        //关闭软键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden only when the input method is active and some view holds focus,
        // because that view's window token is passed to hideSoftInputFromWindow.
        if (imm != null && imm.isActive() && activity.getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }


    /**
     * @desc 隐藏Activity
     */
    public void hideActivity() {
        // With true, the task moves back even when this activity is not its root, and the activity
        // is not finished.
        moveTaskToBack(true);
    }

    /**
     * @desc 设置沉侵状态栏
     */
    public boolean setWindowStatusBarTransParent() {
        // This returns true only on API 19 and above. Callers use the result to decide whether to
        // add the overlay View and fit the content.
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
        // The framework dimen is looked up by name. getIdentifier returns 0 when it is absent, and
        // the method then returns 0 px.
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

        // The decor view is a FrameLayout, so FrameLayout params with Gravity.TOP pin the new View
        // to the strip under the translucent status bar. Each call adds another View.
        ViewGroup mContentView = (ViewGroup) window.getDecorView();

        View mTopView = new View(window.getContext());
        int statusBarHeight = getStatusBarHeight();
        // The height is in pixels, e.g. a 24dp status bar at density 3 gives a View 72 px tall
        // that spans the full width.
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
        // Only the first child of the content frame, the root of the inflated layout, is told to
        // fit system windows, so its content is padded below the status bar. Without a child,
        // nothing happens.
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
        // Below API 19 this method changes nothing.
        boolean haveTrans = setWindowStatusBarTransParent();
        if (haveTrans) {
            // The @ColorRes id is resolved to an ARGB value here, because setStatusBarView expects
            // a colour, not a resource id.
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
        // Below API 19 nothing happens. If StatusBarLightMode returns false, the fixed
        // black_statusbar colour is used through the translucent path whatever colour was asked
        // for. Otherwise API 21+ colours the window directly and API 19–20 uses the overlay View.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if(BarTextColorUtils.StatusBarLightMode(activity)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Window window = getWindow();
                    // This flag must be set for setStatusBarColor to take effect.
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.setStatusBarColor(activity.getResources().getColor(color));
                } else {
                    //判断色值是否为浅色，把状态栏文字改为黑色；(4.4&&4.4以上版本才有效)
                    setTranslucentSystemBarfitsWindows(color);
                }

            }else{
                //由于黑色色系太多了，直接指定为黑色
                setTranslucentSystemBarfitsWindows(R.color.black_statusbar);

            }
        }
    }
}
