/*
 * First step of setting the pay password, run by SafeCodeSettingVM, which is bound to the layout
 * as "viewmodel". When a screen opened for SafeCodeSettingVM.REQUEST_SET_SAFE_CODE comes back with
 * RESULT_OK, this screen passes RESULT_OK on to its own caller and closes, so both steps end
 * together.
 */
package com.renvovik.publiclib.activity.setting;

import android.content.Intent;
import android.os.Bundle;

import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.business.viewmodel.setting.SafeCodeSettingVM;
import com.renvovik.publiclib.databinding.ActivitySafecodeSettingBinding;

/**
 * 设置支付密码: the code check before the new pay password.
 */
public class SafeCodeSettingActivity extends BaseNewLibTitleBindingActivity {
    private final static String TAG = SafeCodeSettingActivity.class.getSimpleName();

    private SafeCodeSettingVM viewModel;

    @Override
    public String getTAG() {
        return TAG;
    }

    @Override
    public String setTitle() {
        return getString(R.string.safe_password_set);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_safecode_setting;
    }

    @Override
    public BaseVM initViewModel() {
        viewModel = new SafeCodeSettingVM(this);
        return viewModel;
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        ((ActivitySafecodeSettingBinding) baseBinding).setViewmodel(viewModel);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed: another request code, or a cancelled next step, leaves this
        // screen open so the user can try again.
        if (requestCode == SafeCodeSettingVM.REQUEST_SET_SAFE_CODE && resultCode == RESULT_OK) {
            // The result is set before finish so the screen that opened this one learns that the
            // flow succeeded.
            setResult(RESULT_OK);
            finish();
        }
    }
}
