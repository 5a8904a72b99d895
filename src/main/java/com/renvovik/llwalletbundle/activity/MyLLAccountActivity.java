/*
 * Shows the account detail screen with the fixed title "账户详情". It binds the view model and the
 * data object from getLlInfo once, at creation. viewModel.getIntent is called after binding. It
 * implements no callback interface.
 */
package com.renvovik.llwalletbundle.activity;

import android.os.Bundle;

import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.llwalletbundle.R;
import com.renvovik.llwalletbundle.databinding.ActivityMyLlaccountBinding;
import com.renvovik.llwalletbundle.viewmodel.MyLLAccountVM;

public class MyLLAccountActivity extends BaseNewLibTitleBindingActivity {

    private final String tag = MyLLAccountActivity.class.getSimpleName();

    private MyLLAccountVM viewModel;
    private ActivityMyLlaccountBinding binding;

    @Override
    public String getTAG() {
        return tag;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_my_llaccount;
    }

    @Override
    public BaseVM initViewModel() {
        return viewModel = new MyLLAccountVM(this);
    }

    @Override
    public String setTitle() {
        return "账户详情";
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        binding = (ActivityMyLlaccountBinding) baseBinding;
        binding.setVm(viewModel);
        binding.setData(viewModel.getLlInfo());

        viewModel.getIntent();

    }
}
