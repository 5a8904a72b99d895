/*
 * Base for fragments whose view comes from a data-binding layout and whose logic sits in a BaseVM
 * that calls back through BaseNewViewCallBack. The first onCreateView gets the view model,
 * inflates the layout named by setLayout, passes the root to initAll and then registers the view
 * model's bus subscriptions. onDestroy unregisters them. The binding and view model stay on the
 * instance, so a recreated view returns the same root without repeating that setup. The remaining
 * methods carry out the callbacks by forwarding to the host activity, toasts, the loading dialog
 * and the keyboard helper.
 */
package com.renvovik.commonlib.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.OnRebindCallback;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.transition.TransitionManager;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.commonlib.R;
import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.KeyBoardUtil;
import com.renvovik.commonlib.util.ToastUtil;
import com.renvovik.dialoglib.loading.LoadingDialog;

/**
 * 数据绑定Fragment的基类：布局、ViewModel(BaseVM)与其回调
 */
public abstract class BaseNewLibBindingFragment extends Fragment implements BaseNewViewCallBack, View.OnClickListener {

    /**
     * Assigned only when the binding is first built. Later onCreateView calls return before
     * reaching that assignment.
     */
    public Activity activity;
    /**
     * Null until the first onCreateView completes. It is kept afterwards, not cleared when the
     * view is destroyed.
     */
    protected ViewDataBinding baseBinding;
    protected BaseVM baseVM;

    public abstract String getTAG();

    public abstract int setLayout();

    /**
     * Called before the layout is inflated.
     */
    public abstract BaseVM initViewModel();

    /**
     * Called once the binding exists.
     */
    public abstract void initAll(View view, Bundle savedInstanceState);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        JLog.i(getTAG(), "onCreateView");
        // The binding outlives the view, so a fragment back from the back stack shows the same root.
        if (baseBinding != null) {
            ViewGroup parent = (ViewGroup) baseBinding.getRoot().getParent();
            if (parent != null) {
                // A view can have only one parent, so the root is detached from its previous
                // container before the fragment manager adds it to the new one.
                parent.removeView(baseBinding.getRoot());
            }
            return baseBinding.getRoot();
        }
        activity = getActivity();
        // Keeps a view model that is already set and calls initViewModel only otherwise. A null
        // result fails at registerRxBus below.
        baseVM = baseVM != null ? baseVM : initViewModel();
        // attachToParent is false because the fragment manager adds the returned view to container
        // itself.
        baseBinding = DataBindingUtil.inflate(inflater, setLayout(), container, false);
        View view = baseBinding.getRoot();
        initAll(view, savedInstanceState);
        // Runs once per binding and after initAll, so subscriptions start only after the subclass
        // has set up its views.
        baseVM.registerRxBus();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered in onDestroy rather than when the view goes, in keeping with the binding
        // and view model surviving view recreation.
        if (baseVM != null) {
            baseVM.unRegisterRxBus();
            baseVM.unregisterRx();
        }
    }

    /**
     * 为ViewDataBinding动态更新添加过渡动画
     */
    protected void addAnimation() {
        // Requires baseBinding, so call it only after onCreateView.
        baseBinding.addOnRebindCallback(new OnRebindCallback() {
            @Override
            public boolean onPreBind(ViewDataBinding binding) {
                // Starts a delayed transition on the root before each rebind, so the layout
                // changes that pass makes are animated. The cast requires the root to be a
                // ViewGroup.
                TransitionManager.beginDelayedTransition((ViewGroup) binding.getRoot());
                // Returning true lets the rebind proceed.
                return true;
            }
        });
    }

    /**
     * Empty, so each subclass that registers this fragment as a click listener supplies its own
     * handling.
     */
    @Override
    public void onClick(View v) {
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.getInstance().showToast(msg);
    }

    @Override
    public void showLoaddingDialog() {
        LoadingDialog.show(getActivity(), R.string.wait);
    }

    @Override
    public void dismissLoaddingDialog() {
        LoadingDialog.dismiss();
    }

    @Override
    public void doIntent(Class<?> intClass, Bundle bundle) {
        Intent intent = new Intent(getActivity(), intClass);
        // A null bundle just means the started activity gets no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    public void doIntentForResult(Class<?> intClass, Bundle bundle, int requestCode) {
        Intent intent = new Intent(getActivity(), intClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Started from the fragment, so the support library routes the result to this fragment's
        // onActivityResult.
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void doInentClassNameForResult(String classNameString, Bundle bundle, int requestCode) {
        Intent intent = new Intent();
        // The class name is resolved within the host activity's package.
        intent.setClassName(getActivity(), classNameString);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void doIntentClassName(String classNameString, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClassName(getActivity(), classNameString);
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
        // Needs the fragment to be attached, since getActivity() returns null otherwise.
        getActivity().finish();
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
        // Sets the host activity's result, which its caller receives once the activity finishes,
        // for example after finishActivity. A null bundle still sends an empty Intent.
        getActivity().setResult(resultCode, intent);
    }

    @Override
    public Bundle getIntentData() {
        // Returns this fragment's arguments, not the host activity's Intent extras, and null if
        // none were set.
        return getArguments();
    }

    @Override
    public void closeKeyBoard() {
        KeyBoardUtil.closeKeyWords(getActivity());
    }
}
