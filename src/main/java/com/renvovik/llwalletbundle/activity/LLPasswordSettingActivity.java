/*
 * Hosts the password setting screen. It binds an LLPasswordSettingVM to the layout and hands it
 * the intent extras in initContent. When a screen it started with request 1000 returns OK, it
 * closes itself with RESULT_OK, so the result travels back along the chain of screens.
 */
package com.renvovik.llwalletbundle.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.llwalletbundle.R;
import com.renvovik.llwalletbundle.databinding.ActivityLlPasswordSettingBinding;
import com.renvovik.llwalletbundle.viewmodel.LLPasswordSettingVM;

public class LLPasswordSettingActivity extends BaseNewLibTitleBindingActivity {

    private String className = LLPasswordSettingActivity.class.getSimpleName();
    private LLPasswordSettingVM viewModel;
    private ActivityLlPasswordSettingBinding binding;

    @Override
    public String setTitle() {
        return getString(R.string.password_setting);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        binding = (ActivityLlPasswordSettingBinding) baseBinding;
        binding.setVm(viewModel);
        // getExtras can be null when the intent carried no extras, and that value goes straight to
        // initData.
        viewModel.initData(getIntent().getExtras());
    }

    @Override
    public String getTAG() {
        return className;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_ll_password_setting;
    }

    @Override
    public BaseVM initViewModel() {
        viewModel = new LLPasswordSettingVM(this);
        return viewModel;
    }

    /**
     * Unlike the other activities here, this does not call super, so results for any other request
     * code get no handling at all.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == 1000) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        }
    }
}
