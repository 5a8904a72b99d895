/*
 * Base of data-bound screens. onCreate builds the view model before it inflates the layout through
 * DataBindingUtil, hands over to initAll and then registers the view model on the RxBus; onDestroy
 * undoes the registration and clears pending requests. The other methods implement
 * BaseNewViewCallBack. Through them a view model can show toasts and the loading dialog, start
 * other screens with optional extras, set a result and read the launching intent without holding
 * the activity.
 */
package com.renvovik.commonlib.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.OnRebindCallback;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.transition.TransitionManager;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;

import com.renvovik.commonlib.R;
import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.KeyBoardUtil;
import com.renvovik.commonlib.util.ToastUtil;
import com.renvovik.dialoglib.loading.LoadingDialog;

/**
 * @desc 数据绑定Activity的基类：布局、ViewModel(BaseVM)与其回调
 */
public abstract class BaseNewLibBindingActivity extends AppCompatActivity implements BaseNewViewCallBack {
    /**
     * Set to this in onCreate and null before it.
     */
    protected AppCompatActivity activity;
    protected ViewDataBinding baseBinding;
    protected BaseVM baseVM;

    /**
     * @desc 日志TAG
     */
    public abstract String getTAG();

    /**
     * @desc Activity布局文件ID
     */
    public abstract int setLayout();

    /**
     * @desc 初始化ViewModel，在布局之前调用
     */
    public abstract BaseVM initViewModel();

    /**
     * @desc 初始化视图和数据，在布局之后调用
     */
    protected abstract void initAll(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JLog.i(getTAG(), "onCreate");
        activity = this;
        // Created before the layout, so initAll can already reach it; it may be null, and the
        // registration steps allow for that.
        baseVM = initViewModel();
        baseBinding = DataBindingUtil.setContentView(this, setLayout());
        // Registration comes after initAll, so a view model that listens on the bus starts only
        // once the subclass has set up its views.
        initAll(savedInstanceState);
        if (baseVM != null) {
            baseVM.registerRxBus();
        }
    }

    @Override
    protected void onDestroy() {
        // The view model stops listening and its CompositeDisposable is cleared, so requests still
        // running are disposed with the screen.
        super.onDestroy();
        if (baseVM != null) {
            baseVM.unRegisterRxBus();
            baseVM.unregisterRx();
        }
    }

    /**
     * 添加附加动画
     */
    protected void addAnimation() {
        // Call only after onCreate has set baseBinding, and the root must be a ViewGroup. Each
        // rebind then starts a delayed transition on the root so view changes animate, and
        // returning true lets the rebind go ahead.
        baseBinding.addOnRebindCallback(new OnRebindCallback() {
            @Override
            public boolean onPreBind(ViewDataBinding binding) {
                TransitionManager.beginDelayedTransition((ViewGroup) binding.getRoot());
                return true;
            }
        });
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.getInstance().showToast(msg);
    }

    @Override
    public void showLoaddingDialog() {
        LoadingDialog.show(this, R.string.wait);
    }

    @Override
    public void dismissLoaddingDialog() {
        LoadingDialog.dismiss();
    }

    @Override
    public void doIntent(Class<?> intClass, Bundle bundle) {
        Intent intent = new Intent(this, intClass);
        // A null bundle starts the screen with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    public void doIntentForResult(Class<?> intClass, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, intClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void doInentClassNameForResult(String classNameString, Bundle bundle, int requestCode) {
        Intent intent = new Intent();
        // The target is named by its fully qualified class name inside this app, so no Class
        // reference is needed.
        intent.setClassName(this, classNameString);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void doIntentClassName(String classNameString, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClassName(this, classNameString);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    public Resources getAppResource() {
        return getResources();
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public String getStringFromId(int resId) {
        return getString(resId);
    }

    @Override
    public void setResultCode(int resultCode, Bundle bundle) {
        Intent intent = new Intent();
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // The result intent is always non-null, even when there are no extras.
        setResult(resultCode, intent);
    }

    @Override
    public Bundle getIntentData() {
        // Null when there is no intent or when it carries no extras.
        return getIntent() != null ? getIntent().getExtras() : null;
    }

    @Override
    public void closeKeyBoard() {
        KeyBoardUtil.closeKeyWords(this);
    }
}
