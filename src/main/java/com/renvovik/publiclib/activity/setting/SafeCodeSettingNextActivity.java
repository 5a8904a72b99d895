/*
 * Second pay-password screen. The activity gives the base class the shared title and this layout,
 * then binds the SafeCodeSettingNextVM it creates to the layout as "vm", so input handling and
 * sending live in that view model.
 */
package com.renvovik.publiclib.activity.setting;

import android.os.Bundle;

import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.business.viewmodel.setting.SafeCodeSettingNextVM;
import com.renvovik.publiclib.databinding.ActivitySafecodeSetnextBinding;

/**
 * 设置支付密码: the new pay password twice.
 */
public class SafeCodeSettingNextActivity extends BaseNewLibTitleBindingActivity {
    private final static String TAG = SafeCodeSettingNextActivity.class.getSimpleName();

    private SafeCodeSettingNextVM viewModel;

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
        return R.layout.activity_safecode_setnext;
    }

    @Override
    public BaseVM initViewModel() {
        // Kept in a field because initContent must bind the very instance that is returned to the
        // base activity.
        viewModel = new SafeCodeSettingNextVM(this);
        return viewModel;
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        ((ActivitySafecodeSetnextBinding) baseBinding).setVm(viewModel);
    }
}
