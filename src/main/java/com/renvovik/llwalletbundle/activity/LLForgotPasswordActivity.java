/*
 * Entry page for resetting the wallet's payment password. The layout is bound to
 * LLForgotPasswordVM, and the activity is handed to the model as its BaseNewViewCallBack. Its own
 * logic is in onActivityResult: a RESULT_OK returned for request code 10010 or 10011 closes this
 * page too. Cancelled results and other codes leave it open.
 */
package com.renvovik.llwalletbundle.activity;

import android.content.Intent;
import android.os.Bundle;

import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.llwalletbundle.R;
import com.renvovik.llwalletbundle.databinding.ActivityLlForgotPasswordBinding;
import com.renvovik.llwalletbundle.viewmodel.LLForgotPasswordVM;

/**
 * 忘记密码
 */
public class LLForgotPasswordActivity extends BaseNewLibTitleBindingActivity implements BaseNewViewCallBack {

    /**
     * Public, unlike the other screens' view models, so code holding this activity can reach the
     * model directly.
     */
    public LLForgotPasswordVM viewModel;

    private ActivityLlForgotPasswordBinding binding;

    private String className = LLForgotPasswordActivity.class.getSimpleName();



    @Override
    public String setTitle() {
        return getString(R.string.ll_pay_password);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {

        binding = (ActivityLlForgotPasswordBinding) baseBinding;
        binding.setVm(viewModel);
    }

    @Override
    public String getTAG() {
        return className;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_ll_forgot_password;
    }

    @Override
    public BaseVM initViewModel() {
        viewModel =new LLForgotPasswordVM(this);
        return viewModel;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result, including a cancel, is ignored.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode){
            // Both codes share one branch and end this screen.
            case 10010:
            case 10011:
                finish();
                break;
        }
    }
}
