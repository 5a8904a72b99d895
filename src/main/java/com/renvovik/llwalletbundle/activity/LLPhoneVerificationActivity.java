/*
 * Hosts the phone verification screen. PhoneVerificationVm calls back through onCodeSent, which
 * starts a 60-second countdown, and through onCodeVerified, which moves focus to the code input.
 * While the countdown runs, the timer rewrites the identify label each second, and when it ends it
 * restores the label and sets tvidentifyclickable to true. A result OK from request 1000 closes
 * the screen, and onDestroy cancels the timer.
 */
package com.renvovik.llwalletbundle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.llwalletbundle.R;
import com.renvovik.llwalletbundle.callback.PhoneVerificationCallback;
import com.renvovik.llwalletbundle.databinding.ActivityPhoneVerificationBinding;
import com.renvovik.llwalletbundle.viewmodel.PhoneVerificationVm;

public class LLPhoneVerificationActivity extends BaseNewLibTitleBindingActivity implements PhoneVerificationCallback {


    private String className = LLPhoneVerificationActivity.class.getSimpleName();
    private PhoneVerificationVm viewModel;
    private ActivityPhoneVerificationBinding binding;
    /**
     * The timer runs for 60000 ms with a tick each 1000 ms. Each tick shows whole seconds left:
     * for example, 45000 ms left gives 45000 / 1000 = 45, followed by the can-send-again text.
     * onFinish puts the send label back and re-enables it.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {

        @Override
        public void onFinish() {
            binding.tvIdentify.setText(getString(com.renvovik.publiclib.R.string.send_identify));
            viewModel.tvidentifyclickable.set(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            binding.tvIdentify.setText(millisUntilFinished / 1000 + getString(com.renvovik.publiclib.R.string.can_send_repeat));
        }
    };


    @Override
    public String setTitle() {
        return getString(R.string.mobile_phone_verification);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        binding = (ActivityPhoneVerificationBinding) baseBinding;
        binding.setVm(viewModel);
    }

    @Override
    public String getTAG() {
        return className;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_phone_verification;
    }

    @Override
    public BaseVM initViewModel() {
        viewModel = new PhoneVerificationVm(this);
        return viewModel;
    }


    @Override
    public void onCodeSent() {//验证码发送成功开启倒计时
        // Calling start again on the same CountDownTimer restarts it at the full 60 seconds.
        timer.start();
    }

    @Override
    public void onCodeVerified() {//验证码输入框获得焦点
        binding.dretIdentify.requestFocus();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == 1000) {
                finish();
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks, which would otherwise keep writing to the binding after
        // the screen is destroyed.
        timer.cancel();
    }
}
