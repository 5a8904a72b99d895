/*
 * Password-setting step of the forgot-password flow, bound to LLForgotPasswordSettingVM. On
 * opening, it hands the launch extras to the model and at once asks it to send an identity code,
 * as if the send button had been tapped. The model's timer is cancelled in onDestroy.
 */
package com.renvovik.llwalletbundle.activity;

import android.os.Bundle;

import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.llwalletbundle.R;
import com.renvovik.llwalletbundle.databinding.ActivityLlForgotPasswordSettingBinding;
import com.renvovik.llwalletbundle.viewmodel.LLForgotPasswordSettingVM;

/**
 * 设置密码
 */
public class LLForgotPasswordSettingActivity extends BaseNewLibTitleBindingActivity {

    private LLForgotPasswordSettingVM viewModel;

    private ActivityLlForgotPasswordSettingBinding binding;

    private String className = LLForgotPasswordSettingActivity.class.getSimpleName();

    @Override
    public String setTitle() {
        return getString(R.string.set_password);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {

        binding = (ActivityLlForgotPasswordSettingBinding) baseBinding;
        binding.setVm(viewModel);

        // The extras go in first so that the send below uses the launch data.
        viewModel.initData(getIntent().getExtras());
        // Called with no view, so the code request goes out as soon as the screen opens.
        viewModel.onSendIdentityCodeClick(null);
    }

    @Override
    public String getTAG() {
        return className;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_ll_forgot_password_setting;
    }

    @Override
    public BaseVM initViewModel() {
        viewModel =new LLForgotPasswordSettingVM(this);
        return viewModel;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelled after super.onDestroy so that the model's countdown does not keep running for
        // a closed screen.
        viewModel.cancelTimer();
    }
}
