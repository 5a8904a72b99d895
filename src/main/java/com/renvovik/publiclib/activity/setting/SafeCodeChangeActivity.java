/*
 * Frame for changing the pay password. The base activity gets the title shared with the
 * pay-password setting screens and this layout. The SafeCodeChangeVM created here is bound to the
 * layout as "vm" and holds the screen's logic.
 */
package com.renvovik.publiclib.activity.setting;

import android.os.Bundle;

import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.business.viewmodel.setting.SafeCodeChangeVM;
import com.renvovik.publiclib.databinding.ActivitySafeCodeChangeBinding;

/**
 * 修改支付密码
 */
public class SafeCodeChangeActivity extends BaseNewLibTitleBindingActivity {
    private final static String TAG = SafeCodeChangeActivity.class.getSimpleName();

    private SafeCodeChangeVM viewModel;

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
        return R.layout.activity_safe_code_change;
    }

    @Override
    public BaseVM initViewModel() {
        // Stored so that initContent binds the same instance that was returned to the base
        // activity.
        viewModel = new SafeCodeChangeVM(this);
        return viewModel;
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        ((ActivitySafeCodeChangeBinding) baseBinding).setVm(viewModel);
    }
}
