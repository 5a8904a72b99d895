/*
 * Hosts the wallet account management main screen. It creates an LLPackageMainVM, binds it to the
 * layout and then asks it to load its data once the screen content is set up.
 */
package com.renvovik.llwalletbundle.activity;

import android.os.Bundle;

import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.llwalletbundle.R;
import com.renvovik.llwalletbundle.databinding.ActivityLlpackageMainBinding;
import com.renvovik.llwalletbundle.viewmodel.LLPackageMainVM;

public class LLPackageMainActivity extends BaseNewLibTitleBindingActivity {//钱包账户管理主页控制器

    private final String className = LLPackageMainActivity.class.getSimpleName();
    private ActivityLlpackageMainBinding binding;
    private LLPackageMainVM viewModel;

    @Override
    public String getTAG() {
        return className;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_llpackage_main;
    }

    @Override
    public BaseVM initViewModel() {
        viewModel = new LLPackageMainVM(this);
        return viewModel;
    }

    @Override
    public String setTitle() {
        return "钱包管理";
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        binding = (ActivityLlpackageMainBinding) baseBinding;
        binding.setVm(viewModel);
        // Loading starts only after setVm, so the layout is already observing the view model when
        // data arrives.
        viewModel.getData();
    }
}
