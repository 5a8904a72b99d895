/*
 * Hosts the password-change screen. It builds an LLModifyPassowrdVM in initViewModel and, in
 * initContent, binds it to the layout's vm variable; everything else on the screen comes from the
 * layout and that view model.
 */
package com.renvovik.llwalletbundle.activity;

import android.os.Bundle;

import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.llwalletbundle.R;
import com.renvovik.llwalletbundle.databinding.ActivityLlModifyPasswordBinding;
import com.renvovik.llwalletbundle.viewmodel.LLModifyPassowrdVM;

public class LLModifyPasswordActivity extends BaseNewLibTitleBindingActivity {

    private ActivityLlModifyPasswordBinding binding;
    private LLModifyPassowrdVM viewModel;
    private final String className = LLModifyPasswordActivity.class.getSimpleName();

    @Override
    public String setTitle() {
        return getString(R.string.ll_modify_password);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        // The binding is the base class's baseBinding cast to this layout's type, and viewModel
        // must already be set by initViewModel.
        binding = (ActivityLlModifyPasswordBinding) baseBinding;
        binding.setVm(viewModel);
    }

    @Override
    public String getTAG() {
        return className;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_ll_modify_password;
    }

    @Override
    public BaseVM initViewModel() {
        viewModel = new LLModifyPassowrdVM(this);
        return viewModel;
    }
}
