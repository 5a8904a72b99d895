/*
 * Order pay panel. Its confirm and method-list layouts are swapped by showPayMethod and
 * hidePayMethod, and a SafePasswordView overlay sits above them. PayFragmentVM drives all of these
 * through the anonymous PayFragmentCallback. Its methodVM is bound to the method list. An entered
 * password shows a progress indicator and goes to checkSafePassword. The callback then hides the
 * progress and either hides the pad, when checked is "1", or clears it for another try. initData
 * passes the arguments to the view model before loading the pay info.
 */
package com.renvovik.publiclib.pay.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.commonlib.business.viewmodel.BaseFragmentVM;
import com.renvovik.commonlib.fragment.BaseLibBindingFragment;
import com.renvovik.httpbundle.bean.CheckSafePassword;
import com.renvovik.httpbundle.bean.PayInfo;
import com.renvovik.httpbundle.bean.PayPortal;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.activity.setting.SafeCodeSettingActivity;
import com.renvovik.publiclib.business.callback.pay.PayFragmentCallback;
import com.renvovik.publiclib.business.viewmodel.pay.PayFragmentVM;
import com.renvovik.publiclib.databinding.DialogPayWrapperBinding;
import com.renvovik.publiclib.view.SafePasswordView;

/**
 * The pay panel of an order: confirm (amount, wallet balance, IOU, method), the method list and
 * the safe password. Its arguments are the pay screen's extras ("ids", "type", "POSITION",
 * "FLAG").
 */
public class PayFragment extends BaseLibBindingFragment {

    private DialogPayWrapperBinding binding;
    private PayFragmentVM viewModel;

    @Override
    protected int setLayout() {
        return R.layout.dialog_pay_wrapper;
    }

    @Override
    public BaseFragmentVM initViewModel() {
        viewModel = new PayFragmentVM(this, new PayFragmentCallback() {
            @Override
            public void showPayMethod() {
                binding.iPayConfirm.getRoot().setVisibility(View.GONE);
                binding.iPayMethod.getRoot().setVisibility(View.VISIBLE);
            }

            @Override
            public void hidePayMethod() {
                binding.iPayMethod.getRoot().setVisibility(View.GONE);
                binding.iPayConfirm.getRoot().setVisibility(View.VISIBLE);
            }

            @Override
            public void showSafePassword() {
                // Cleared before showing, so no digits from an earlier attempt remain.
                binding.iSafePassword.clearPassword();
                binding.iSafePassword.setVisibility(View.VISIBLE);
            }

            @Override
            public void hideSafePassword() {
                binding.iSafePassword.setVisibility(View.GONE);
            }

            @Override
            public void showIousPassword() {
                // The IOU password uses the same pad as the safe password.
                showSafePassword();
            }

            @Override
            public void setBalanceChecked(boolean checked) {
                // The wallet listener is set in initView, so a change here also reaches
                // onWalletCheckChanged.
                binding.iPayConfirm.scBalance.setChecked(checked);
            }

            @Override
            public void onPayInfo(PayInfo payInfo) {
            }

            @Override
            public void onCheckSafePasswordSuccess(BaseData<CheckSafePassword> data) {
                binding.iSafePassword.hideProgress();
                // Only "1" counts as a correct password. Any other value keeps the pad open and
                // empties it.
                if ("1".equals(data.getData().getChecked())) {
                    hideSafePassword();
                } else {
                    binding.iSafePassword.clearPassword();
                }
            }

            @Override
            public void onCheckSafePasswordError(Throwable e) {
                // On a failed request the pad stays open but is emptied for another try.
                binding.iSafePassword.hideProgress();
                binding.iSafePassword.clearPassword();
            }

            @Override
            public void onPayPortalSuccess(BaseData<PayPortal> respond) {
            }

            @Override
            public void onPayPortalError(Throwable e) {
            }

            @Override
            public void dismiss() {
                // Hides the panel's root. The fragment itself stays attached.
                binding.getRoot().setVisibility(View.GONE);
            }
        });
        return viewModel;
    }

    @Override
    protected void initView(View view) {
        binding = (DialogPayWrapperBinding) baseBinding;
        binding.iPayConfirm.setVm(viewModel);
        // The method list binds to the view model's methodVM, not to the main view model.
        binding.iPayMethod.setVm(viewModel.methodVM);
        // The panel starts with only the confirm layout visible.
        binding.iPayMethod.getRoot().setVisibility(View.GONE);
        binding.iSafePassword.setVisibility(View.GONE);
        binding.iPayConfirm.scBalance.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                viewModel.onWalletCheckChanged(buttonView, isChecked);
            }
        });
        binding.iSafePassword.setListener(new SafePasswordView.OnViewListener() {
            @Override
            public void onCloseListener(View v) {
                // Closing only hides the pad. The view model is not told.
                binding.iSafePassword.setVisibility(View.GONE);
            }

            @Override
            public void onForgetListener(View v) {
                startActivity(new Intent(getActivity(), SafeCodeSettingActivity.class));
            }

            @Override
            public void onCheckPasswordListener(String result) {
                // The progress shows until onCheckSafePasswordSuccess or onCheckSafePasswordError
                // hides it.
                binding.iSafePassword.showProgress();
                viewModel.checkSafePassword(result);
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The arguments are handed over before getPayInfo, so the request uses them.
        viewModel.iniData(getArguments());
        viewModel.getPayInfo();
    }
}
