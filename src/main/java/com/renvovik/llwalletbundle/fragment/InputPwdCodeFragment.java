/*
 * Shows a bottom-anchored password entry dialog whose layout is bound to an InputPwdCodeVM, and
 * serves as that view model's callback for toasts, loading indicators, navigation, keyboard and
 * password visibility. The view model and binding are built in onCreateDialog, so the stopTimer
 * call in onDestroyView needs that to have run first. The dialog's lifetime is tied to the host
 * activity: destroying the fragment finishes the activity, so closing the dialog ends the whole
 * screen.
 */
package com.renvovik.llwalletbundle.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.renvovik.commonlib.util.KeyBoardUtil;
import com.renvovik.commonlib.util.ToastUtil;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.llwalletbundle.R;
import com.renvovik.llwalletbundle.callback.InputPwdCodeCallBack;
import com.renvovik.llwalletbundle.databinding.FragmentInputPwdCodeBinding;
import com.renvovik.llwalletbundle.viewmodel.InputPwdCodeVM;

/**
 * Description: 输入密码对话框
 */

public class InputPwdCodeFragment extends DialogFragment implements InputPwdCodeCallBack {
    /**
     * Created in createDialog with this fragment as its callback, and set on the binding as vm.
     */
    private InputPwdCodeVM viewModel;
    private FragmentInputPwdCodeBinding binding;
    private final String simpleName = InputPwdCodeFragment.class.getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return createDialog(getActivity());
    }

    private Dialog createDialog(Context context) {
        viewModel = new InputPwdCodeVM(this);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.fragment_input_pwd_code, null, false);
        binding.setVm(viewModel);
        Dialog dialog = new Dialog(context, R.style.bottom_dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        // Touches outside the dialog do not close it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.animation_bottom_dialog);
        // Pins the window to the bottom at full screen width, with a height that follows the
        // content.
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Because of this call, any path that destroys the fragment, dismissDialog included, also
        // closes the host activity.
        getActivity().finish();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the view model's timer once the dialog view is gone.
        viewModel.stopTimer();
    }

    public void dismissDialog() {
        // If dismiss throws, the trace is printed and the host activity is finished directly, so
        // the screen still closes.
        try {
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
            getActivity().finish();
        }
    }

    @Override
    public void setPasswordVisible(boolean visible) {
        if (visible) {
            binding.etPayPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            binding.etPayPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Puts the cursor at the end of the entered text after the switch; with seven characters
        // typed it lands at index seven.
        binding.etPayPwd.setSelection(binding.etPayPwd.getText().toString().length());
    }

    @Override
    public void onInputCleared() {
        // Clearing the input closes the dialog, and through onDestroy it closes the host activity
        // too.
        dismissDialog();
    }


    @Override
    public void showToast(String msg) {
        ToastUtil.getInstance().showToast(msg);
    }

    @Override
    public void showLoaddingDialog() {
        LoadingDialog.show(getActivity(), com.renvovik.commonlib.R.string.wait);
    }

    @Override
    public void dismissLoaddingDialog() {
        LoadingDialog.dismiss();
    }

    @Override
    public void doIntent(Class<?> intClass, @Nullable Bundle bundle) {
        // Starts the target activity from the host, adding the bundle's extras only when a bundle
        // is given.
        Intent intent = new Intent(getActivity(), intClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        getActivity().startActivity(intent);
    }

    @Override
    public void doIntentForResult(Class<?> intClass, Bundle bundle, int requestCode) {

    }

    @Override
    public void doInentClassNameForResult(String classNameString, Bundle bundle, int requestCode) {

    }

    @Override
    public void doIntentClassName(String classNameString, Bundle bundle) {

    }

    @Override
    public Resources getAppResource() {
        return null;
    }

    @Override
    public void finishActivity() {
        getActivity().finish();
    }

    @Override
    public String getStringFromId(int resId) {
        return getString(resId);
    }

    @Override
    public void setResultCode(int resultCode, Bundle bundle) {

    }

    @Override
    public Bundle getIntentData() {
        // Returns the host intent's extras, or null when the host has no intent.
        return getActivity().getIntent() != null ? getActivity().getIntent().getExtras() : null;
    }

    @Override
    public void closeKeyBoard() {
        KeyBoardUtil.closeKeyWords(getActivity());
    }
}
