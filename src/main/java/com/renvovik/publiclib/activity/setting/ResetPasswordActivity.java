/*
 * Screen for changing the login password. ResetPasswordVM checks and sends the input; this
 * activity binds it, and its setPassWord model, to the layout. As the view callback, it turns the
 * model's verdicts into field errors, toasts, a cleared form or a submit button switched on or
 * off.
 */
package com.renvovik.publiclib.activity.setting;

import android.os.Bundle;

import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.business.callback.setting.ResetPasswordVeiwCallBack;
import com.renvovik.publiclib.business.viewmodel.setting.ResetPasswordVM;
import com.renvovik.publiclib.databinding.ActivityResetPasswordBinding;

/**
 * 修改登陆密码
 */
public class ResetPasswordActivity extends BaseNewLibTitleBindingActivity implements ResetPasswordVeiwCallBack {
    private final static String TAG = ResetPasswordActivity.class.getSimpleName();

    private ActivityResetPasswordBinding binding;
    private ResetPasswordVM viewModel;

    @Override
    public String getTAG() {
        return TAG;
    }

    @Override
    public String setTitle() {
        Bundle extras = getIntent().getExtras();
        // A caller may pass its own title under the "TITLE" extra. With no extras, or no such key,
        // the default reset-password title is used.
        return extras != null && extras.getString("TITLE") != null ? extras.getString("TITLE") : getString(R.string.reset_password);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_reset_password;
    }

    @Override
    public BaseVM initViewModel() {
        // The activity is passed in, and it is also the ResetPasswordVeiwCallBack whose methods
        // follow.
        viewModel = new ResetPasswordVM(this);
        return viewModel;
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        binding = (ActivityResetPasswordBinding) baseBinding;
        binding.setResetPasswordVM(viewModel);
        binding.setSetPassWordModel(viewModel.setPassWord);
        // This runs after both bindings are set, so the button starts disabled until the model
        // calls setSubmitEnabled(true).
        setSubmitEnabled(false);
    }

    @Override
    public void clearPasswordFields() {
        // All three fields (old, new and repeat) are emptied, so the form is filled in again from
        // scratch.
        binding.dretOldPassword.setText("");
        binding.dretPassword.setText("");
        binding.dretRepeatPassword.setText("");
    }

    @Override
    public void showPhoneError(String msg) {
        showToast(msg);
    }

    @Override
    public void setSubmitEnabled(boolean enable) {
        binding.btn.setEnabled(enable);
    }

    @Override
    public void showOldPasswordError(String msg) {
        // Each field error shows on its own input and moves focus there, so the cursor lands where
        // the fix is needed. Phone, code and tip messages have no field on this screen and go to a
        // toast.
        binding.dretOldPassword.setError(msg);
        binding.dretOldPassword.requestFocus();
    }

    @Override
    public void showNewPasswordError(String msg) {
        binding.dretPassword.setError(msg);
        binding.dretPassword.requestFocus();
    }

    @Override
    public void showConfirmPasswordError(String msg) {
        binding.dretRepeatPassword.setError(msg);
        binding.dretRepeatPassword.requestFocus();
    }

    @Override
    public void showCodeError(String msg) {
        showToast(msg);
    }

    @Override
    public void showPasswordTip(String tip) {
        showToast(tip);
    }
}
