/*
 * Withdrawal screen: it binds WithdrawVM, which reads the launch extras, such as the "total_price"
 * balance sent by MyWalletActivity, and loads the default bank account. The view model gets the
 * signed-in user through getUserData.
 */
package com.renvovik.publiclib.activity.wallet;

import android.os.Bundle;

import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.bean.User;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.tinker.ApplicationLikeLib;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.business.callback.wallet.WithdrawViewCallback;
import com.renvovik.publiclib.business.viewmodel.wallet.WithdrawVM;
import com.renvovik.publiclib.databinding.ActivityWithdrawBinding;

/**
 * 提现
 */

public class WithdrawActivity extends BaseNewLibTitleBindingActivity implements WithdrawViewCallback {

    private final String tag = WithdrawActivity.class.getSimpleName();
    private ActivityWithdrawBinding binding;
    private WithdrawVM viewModel;


    @Override
    public String setTitle() {
        return getString(R.string.withdraw);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        binding = (ActivityWithdrawBinding) baseBinding;
        binding.setVm(viewModel);
        // Extras are read before the bank info request starts.
        viewModel.getIntent();
        viewModel.getDefaultBankInfo();
    }

    @Override
    public BaseVM initViewModel() {
        viewModel = new WithdrawVM(this);
        return viewModel;
    }

    @Override
    public String getTAG() {
        return tag;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_withdraw;
    }

    @Override
    public User.Data getUserData() {
        // Gives the view model the current user held by ApplicationLikeLib rather than a copy
        // passed in the intent.
        return ApplicationLikeLib.getUser();
    }
}
