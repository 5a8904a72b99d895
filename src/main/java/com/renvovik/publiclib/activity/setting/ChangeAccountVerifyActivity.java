/*
 * Account-change form driven by ActivityChangeAccountVerifyVM. This activity only renders what the
 * view model reports: the loading dialog, an account-error toast with focus on the phone input,
 * clearing of the code input, and the final switch. When the change succeeds, the current session
 * is ended and LoginActivity opens with the member id "visitor".
 */
package com.renvovik.publiclib.activity.setting;

import android.os.Bundle;

import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.tinker.ApplicationLikeLib;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.activity.lru.LoginActivity;
import com.renvovik.publiclib.business.callback.setting.ActivityChangeAccountViewCallBack;
import com.renvovik.publiclib.business.viewmodel.setting.ActivityChangeAccountVerifyVM;
import com.renvovik.publiclib.databinding.ActivityChangeAccountVerifyBinding;

/**
 * 修改登陆账号. Once the account has moved, the user logs in again with the new number.
 */
public class ChangeAccountVerifyActivity extends BaseNewLibTitleBindingActivity implements ActivityChangeAccountViewCallBack {
    private final static String TAG = ChangeAccountVerifyActivity.class.getSimpleName();

    private ActivityChangeAccountVerifyBinding binding;
    private ActivityChangeAccountVerifyVM viewModel;

    @Override
    public String getTAG() {
        return TAG;
    }

    @Override
    public String setTitle() {
        return getString(R.string.change_account);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_change_account_verify;
    }

    @Override
    public BaseVM initViewModel() {
        viewModel = new ActivityChangeAccountVerifyVM(this);
        return viewModel;
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        binding = (ActivityChangeAccountVerifyBinding) baseBinding;
        binding.setActivityChangeAccountVerifyVM(viewModel);
    }

    @Override
    public void showProgress() {
        showLoaddingDialog();
    }

    @Override
    public void hideProgress() {
        dismissLoaddingDialog();
    }

    @Override
    public void showAccountError() {
        showToast(getString(R.string.hint_account));
        // Moves the cursor to the phone number input after the toast.
        binding.etTel.requestFocus();
    }

    @Override
    public void onAccountChanged() {
        // The steps run in order: the app session is ended, bus event 404 is sent with no payload
        // to any subscribers, then the login screen opens.
        ApplicationLikeLib.exitApp();
        RxBus.getInstance().send(404, null);
        Bundle bundle = new Bundle();
        bundle.putString("MEMBER_ID", "visitor");
        doIntent(LoginActivity.class, bundle);
        // Closing this form keeps Back from returning to it after the account has changed.
        finish();
    }

    @Override
    public void clearInputs() {
        // Only the code input is emptied; the phone number stays.
        binding.etCode.setText("");
    }
}
