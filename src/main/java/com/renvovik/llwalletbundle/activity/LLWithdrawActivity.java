/*
 * Runs the withdraw screen. initContent seeds the bound data with a balance of "0" before the view
 * model reads the launching intent. The view model reports results through showWithdrawSuccess,
 * which shows the value as the title, and through showWithdrawError, which puts the value back
 * into the amount field. Bank cards chosen or added on other screens return through
 * onActivityResult.
 */
package com.renvovik.llwalletbundle.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.llwalletbundle.R;
import com.renvovik.llwalletbundle.callback.LLWithdrawCallBack;
import com.renvovik.llwalletbundle.databinding.ActivityLlWithdrawBinding;
import com.renvovik.llwalletbundle.viewmodel.LLWithdrawVM;

public class LLWithdrawActivity extends BaseNewLibTitleBindingActivity implements LLWithdrawCallBack {

    private final String tag = LLWithdrawActivity.class.getSimpleName();

    private LLWithdrawVM viewModel;
    private ActivityLlWithdrawBinding binding;

    @Override
    public String getTAG() {
        return tag;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_ll_withdraw;
    }

    @Override
    public BaseVM initViewModel() {
        return viewModel = new LLWithdrawVM(this);
    }

    @Override
    public String setTitle() {
        // Starts with an empty title. showWithdrawSuccess later sets it through the Activity
        // setTitle overload that takes an argument.
        return "";
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        binding = (ActivityLlWithdrawBinding) baseBinding;
        binding.setVm(viewModel);

        // Sets the balance to "0" before binding, so the screen shows "0" until the view model
        // supplies real data.
        viewModel.data.setBalance("0");
        binding.setData(viewModel.data);

        viewModel.getIntent();

        binding.etMoney.setDECIMAL(2);
    }

    @Override
    public void showWithdrawSuccess(String value) {
        setTitle(value);
    }

    @Override
    public void showWithdrawError(String value) {
        binding.etMoney.setText(value);
        binding.etMoney.setSelection(binding.etMoney.getText().toString().length()); //光标定位
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 111 passes the result to setBank and request 123 passes it to addBank. Any
        // result other than RESULT_OK is ignored.
        if ( resultCode == Activity.RESULT_OK){
            if (requestCode == 111){
                viewModel.setBank(data);
            }else if (requestCode == 123){
                viewModel.addBank(data);
            }
        }
    }
}
