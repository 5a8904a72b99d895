/*
 * Part-payment screen driven by RepeatedlyPayVM. Its callback redraws the payment list, judges the
 * safe password answer and clears the balance switch after a balance payment. pay() chooses the
 * route: a wallet payment goes through the password dialog, and only a passed check calls
 * payPortal. Any other method calls payPortal directly with the amount typed in etPayNow.
 * historyExpanded switches the list between all payments and only the first. Back presses go to
 * the view model instead of the default handling.
 */
package com.renvovik.publiclib.pay.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.CompoundButton;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.commonlib.business.viewmodel.BaseActivityVM;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.httpbundle.bean.CheckSafePassword;
import com.renvovik.httpbundle.bean.PayMore;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.activity.BaseTitleBindingActivity;
import com.renvovik.publiclib.activity.setting.SafeCodeSettingActivity;
import com.renvovik.publiclib.business.callback.pay.RepeatedlyPayCallback;
import com.renvovik.publiclib.business.viewmodel.pay.RepeatedlyPayVM;
import com.renvovik.publiclib.databinding.ActivityRepeatedlyPayBinding;
import com.renvovik.publiclib.databinding.ItemRepeatedlyPayBinding;
import com.renvovik.publiclib.pay.fragment.PayPasswordFragment;
import com.renvovik.publiclib.view.SafePasswordView;

/**
 * 分次支付: the payments made so far, the amount to pay now, the wallet balance and the pay method.
 * Extras: "ids" (order ids), "type" (pay type, default part_pay), "POSITION".
 */
public class RepeatedlyPayActivity extends BaseTitleBindingActivity {

    private ActivityRepeatedlyPayBinding binding;
    private RepeatedlyPayVM viewModel;
    /**
     * The password dialog that is showing. showPasswordDialog replaces it each time, and the
     * password callbacks dismiss or clear it.
     */
    private PayPasswordFragment passwordFragment;
    /**
     * Only the first payment is listed until the history arrow is tapped.
     */
    private boolean historyExpanded = false;

    @Override
    public String setTitle() {
        return getString(R.string.repeatedly_pay);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_repeatedly_pay;
    }

    @Override
    public BaseActivityVM initViewModel() {
        viewModel = new RepeatedlyPayVM(this, new RepeatedlyPayCallback() {
            @Override
            public void onPayMoreInfoLoaded(BaseData<PayMore> payMore) {
                binding.ssrl.setRefreshing(false);
                // Redraws the list from viewModel.payMore rather than from the argument, so the
                // current collapsed or expanded state is kept.
                showPayments();
            }

            @Override
            public void onPayMoreInfoError(Throwable e) {
                binding.ssrl.setRefreshing(false);
            }

            @Override
            public void onSafePasswordChecked(Base result) {
                // The password passes only when both status_code and checked are "1". For example,
                // status "1" with checked "0" goes to the else branch. The cast treats the result
                // as a BaseData<CheckSafePassword>.
                if ("1".equals(result.getStatus_code()) && "1".equals(((BaseData<CheckSafePassword>) result).getData().getChecked())) {
                    passwordFragment.dismiss();
                    // The amount is read from the field at this moment, so whatever the field
                    // shows after the check is what goes to the portal.
                    viewModel.payPortal(binding.etPayNow.getText().toString());
                } else {
                    // A refused password shows the server message, then clears the pad through
                    // onError.
                    CommonUtils.showToast(result.getMessage());
                    onError(result.getMessage());
                }
            }

            @Override
            public void onError(String message) {
                // a refused pay password: the pad is emptied for the next try
                ((SafePasswordView) passwordFragment.getView()).clearPassword();
            }

            @Override
            public void onBalancePaySuccess() {
                // Turning the switch off fires its listener, which calls
                // setBalanceSelected(false).
                binding.scBalance.setChecked(false);
            }
        });
        return viewModel;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding = (ActivityRepeatedlyPayBinding) baseBinding;
        binding.setVm(viewModel);
        viewModel.initData(getIntent().getExtras());
        binding.ssrl.setOnRefreshListener(new android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads the pay-more info, and the callback then redraws the
                // list.
                viewModel.getPayMoreInfo();
            }
        });
        binding.scBalance.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                viewModel.setBalanceSelected(isChecked);
            }
        });
        binding.ivPayHistoryShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips between only the first payment and all payments, then redraws.
                historyExpanded = !historyExpanded;
                showPayments();
            }
        });
        binding.rlPayMethod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choosePayMethod();
            }
        });
        binding.btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay();
            }
        });
        binding.btnBalancePay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checking the switch first makes pay() take the wallet branch. Its listener also
                // calls setBalanceSelected(true).
                binding.scBalance.setChecked(true);
                pay();
            }
        });
        // The first load starts after every listener is set.
        viewModel.getPayMoreInfo();
    }

    /**
     * The wallet (the balance switch, or no other way chosen) pays as the balance does, behind the
     * safe password; the other methods go straight to the portal.
     */
    private void pay() {
        // Example: with the switch off and the method "alipay", wallet is false and the portal is
        // called at once.
        boolean wallet = binding.scBalance.isChecked() || "wallet".equals(viewModel.getPayMethod());
        // The view model's balance flag is synced before either route, so it matches the route
        // taken.
        viewModel.setBalanceSelected(wallet);
        if (wallet) {
            showPasswordDialog();
        } else {
            viewModel.payPortal(binding.etPayNow.getText().toString());
        }
    }

    private void choosePayMethod() {
        // Kept in parallel with names, so the tapped index picks both the code and the label.
        final String[] methods = {"alipay", "ccbpay"};
        String[] names = {getString(R.string.alipay), getString(R.string.ccbc_pay)};
        new AlertDialog.Builder(this).setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                viewModel.setPayMethod(methods[which]);
                // Index 0 shows the Alipay label. Any other index shows the CCB one.
                binding.tvPayMethod.setText(which == 0 ? R.string.alipay : R.string.ccbc_pay);
            }
        }).show();
    }

    /**
     * Lists the payments made so far in crvPayRecord, all of them or only the first.
     */
    private void showPayments() {
        // The old rows are cleared first, so repeated calls do not stack duplicates.
        binding.crvPayRecord.removeAllViews();
        // With no payment list, the record area stays empty.
        if (viewModel.payMore.getPayment() == null) {
            return;
        }
        for (PayMore.PaymentEntity payment : viewModel.payMore.getPayment()) {
            // Inflating with attach set to true adds the row to crvPayRecord at once.
            ItemRepeatedlyPayBinding item = ItemRepeatedlyPayBinding.inflate(getLayoutInflater(), binding.crvPayRecord, true);
            item.setPayment(payment);
            // When collapsed, the loop stops after the first row.
            if (!historyExpanded) {
                break;
            }
        }
    }

    private void showPasswordDialog() {
        // A new dialog each time. Its listener sends the entered password to checkSafePassword,
        // and the answer arrives in onSafePasswordChecked.
        passwordFragment = new PayPasswordFragment();
        passwordFragment.setOnViewListener(new SafePasswordView.OnViewListener() {
            @Override
            public void onCloseListener(View v) {
                passwordFragment.dismiss();
            }

            @Override
            public void onForgetListener(View v) {
                startActivity(new Intent(RepeatedlyPayActivity.this, SafeCodeSettingActivity.class));
                passwordFragment.dismiss();
            }

            @Override
            public void onCheckPasswordListener(String pwd) {
                viewModel.checkSafePassword(pwd);
            }
        });
        // Shown with the framework fragment manager, not the support one.
        passwordFragment.show(getFragmentManager(), "password");
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the screen closes only if the view model does so.
        viewModel.onBackPressed();
    }
}
