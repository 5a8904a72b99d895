/*
 * Pays a credit bill. CreditPayVM loads the pay info, recomputes the remaining amount when the
 * wallet balance switch changes, and checks the safe password. It reports back through the
 * anonymous CreditPayCallback, which stops the refresh spinner, resets the switch and opens or
 * closes the password dialog. The password dialog is a PayPasswordFragment created anew on each
 * request. The callback and the dialog's listener share it through passwordFragment. A swipe
 * refresh clears the view model's data before reloading.
 */
package com.renvovik.publiclib.pay.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.CompoundButton;

import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.commonlib.business.viewmodel.BaseActivityVM;
import com.renvovik.httpbundle.bean.CheckSafePassword;
import com.renvovik.httpbundle.bean.PayInfo;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.activity.BaseTitleBindingActivity;
import com.renvovik.publiclib.activity.setting.SafeCodeSettingActivity;
import com.renvovik.publiclib.business.callback.pay.CreditPayCallback;
import com.renvovik.publiclib.business.viewmodel.pay.CreditPayVM;
import com.renvovik.publiclib.databinding.ActivityCreditPayBinding;
import com.renvovik.publiclib.pay.fragment.PayPasswordFragment;
import com.renvovik.publiclib.view.SafePasswordView;

/**
 * 月结账单支付: coupon, wallet balance and the pay method of a credit bill.
 * Extras: "ids" (bill ids), "type" (pay type, default credit_repayment).
 */
public class CreditPayActivity extends BaseTitleBindingActivity {

    private ActivityCreditPayBinding binding;
    private CreditPayVM viewModel;
    /**
     * The most recently shown password dialog. It is null until showPassword first runs, which is
     * why dismissPasswordDialog checks it.
     */
    private PayPasswordFragment passwordFragment;

    @Override
    public String setTitle() {
        return getString(R.string.pay);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_credit_pay;
    }

    @Override
    public BaseActivityVM initViewModel() {
        viewModel = new CreditPayVM(this, new CreditPayCallback() {
            @Override
            public void showPasswordDialog() {
                showPassword();
            }

            @Override
            public void dismissPasswordDialog() {
                if (passwordFragment != null) {
                    passwordFragment.dismiss();
                }
            }

            @Override
            public void onGetPayInfoSuccess(PayInfo payInfo) {
                binding.msrl.setRefreshing(false);
                // Fresh pay info starts with the balance unused. If the switch was on, this change
                // fires the listener and calls calcuRemainderAmount(false).
                binding.cbBalance.setChecked(false);
            }

            @Override
            public void onGetPayInfoFailed(Throwable e) {
                binding.msrl.setRefreshing(false);
            }

            @Override
            public void onCheckSafePasswordSuccess(BaseData<CheckSafePassword> data) {
                // a wrong pay password (checked "0"): the pad is emptied for the next try
                if (!"1".equals(data.getData().getChecked())) {
                    onError(data.getMessage());
                }
            }

            @Override
            public void onError(String message) {
                ((SafePasswordView) passwordFragment.getView()).clearPassword();
            }
        });
        return viewModel;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding = (ActivityCreditPayBinding) baseBinding;
        binding.setVm(viewModel);
        viewModel.initData(getIntent().getExtras());
        binding.msrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The data is reset before reloading, so the new pay info is not mixed with the
                // old state.
                viewModel.resetData();
                viewModel.getPayInfo();
            }
        });
        binding.cbBalance.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle of the balance switch makes the view model recompute what is left to
                // pay.
                viewModel.calcuRemainderAmount(isChecked);
            }
        });
        // The first load starts only after both listeners are in place, so the switch reset in
        // onGetPayInfoSuccess reaches calcuRemainderAmount.
        viewModel.getPayInfo();
    }

    private void showPassword() {
        // A new dialog on each call replaces the field, so the callbacks always act on the latest
        // one.
        passwordFragment = new PayPasswordFragment();
        passwordFragment.setOnViewListener(new SafePasswordView.OnViewListener() {
            @Override
            public void onCloseListener(View v) {
                passwordFragment.dismiss();
            }

            @Override
            public void onForgetListener(View v) {
                // Opens the safe code settings and closes the dialog. The payment does not
                // continue from here.
                startActivity(new Intent(CreditPayActivity.this, SafeCodeSettingActivity.class));
                passwordFragment.dismiss();
            }

            @Override
            public void onCheckPasswordListener(String pwd) {
                // The result comes back through onCheckSafePasswordSuccess or onError in the
                // callback above.
                viewModel.checkSafePassword(pwd);
            }
        });
        // Shown with the framework fragment manager, not the support one.
        passwordFragment.show(getFragmentManager(), "password");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result goes to the view model after the superclass has handled it.
        viewModel.onActivityResult(requestCode, resultCode, data);
    }
}
