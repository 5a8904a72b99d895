/*
 * Forgot-password screen that binds FrogetPasswordVM to its layout and closes itself once the
 * follow-up reset screen reports success.
 */
package com.renvovik.publiclib.activity.lru;

import android.content.Intent;
import android.os.Bundle;

import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.business.viewmodel.lru.FrogetPasswordVM;
import com.renvovik.publiclib.databinding.ActivityForgetPasswordBinding;

/**
 * Forgotten password: phone number and code. Closes when the new password has been set.
 */
public class ForgetPasswordActivity extends BaseNewLibTitleBindingActivity {
    private final static String TAG = ForgetPasswordActivity.class.getSimpleName();

    private FrogetPasswordVM viewModel;

    @Override
    public String getTAG() {
        return TAG;
    }

    @Override
    public String setTitle() {
        return getString(R.string.forget_password);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_forget_password;
    }

    @Override
    public BaseVM initViewModel() {
        viewModel = new FrogetPasswordVM(this);
        return viewModel;
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        ((ActivityForgetPasswordBinding) baseBinding).setFrogetpasswordVM(viewModel);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When FindPasswordActivity.REQUEST_FIND_PASSWORD returns RESULT_OK, this screen finishes
        // as well, so both screens close after a successful reset. Any other result keeps it open.
        if (requestCode == FindPasswordActivity.REQUEST_FIND_PASSWORD && resultCode == RESULT_OK) {
            finish();
        }
    }
}
