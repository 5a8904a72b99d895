/*
 * Second-step login screen. It reads the account from the intent through the view model, shows it
 * in the notice text, and runs a 60-second resend countdown. When the view model reports a sent
 * code through onIdentifySent, focus moves to the code field and the timer starts. Each tick
 * writes the remaining seconds to the send button, and onFinish restores its label and enabled
 * flag.
 */
package com.renvovik.publiclib.activity.lru;

import android.os.Bundle;
import android.os.CountDownTimer;

import com.renvovik.commonlib.activity.BaseNewLibBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.business.callback.lru.LoginVerifyViewCallBack;
import com.renvovik.publiclib.business.viewmodel.lru.LoginVerifyVM;
import com.renvovik.publiclib.databinding.ActivityLoginVerifyBinding;

/**
 * Second login step on a new device. A code is sent for the account passed as "login_account";
 * a correct code sends event 408 and closes the screen (see LoginVerifyVM).
 */
public class LoginVerifyActivity extends BaseNewLibBindingActivity implements LoginVerifyViewCallBack {
    private final static String TAG = LoginVerifyActivity.class.getSimpleName();

    private ActivityLoginVerifyBinding binding;
    private LoginVerifyVM viewModel;

    /**
     * Counts 60 s in 1 s ticks. The send button stays disabled until onFinish re-enables it, and
     * onDestroy cancels it.
     */
    private CountDownTimer countDownTimer = new IdentifyCountDownTimer(60 * 1000, 1000);

    @Override
    public String getTAG() {
        return TAG;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_login_verify;
    }

    @Override
    public BaseVM initViewModel() {
        viewModel = new LoginVerifyVM(this);
        return viewModel;
    }

    @Override
    protected void initAll(Bundle savedInstanceState) {
        binding = (ActivityLoginVerifyBinding) baseBinding;
        binding.setLoginverifyvm(viewModel);
        // getIntent must run before getAccount, whose value is formatted into
        // message_verify_notice on the next line.
        viewModel.getIntent();
        binding.tvMessageVerifyNotice.setText(String.format(getString(R.string.message_verify_notice), viewModel.getAccount()));
    }

    @Override
    public void closePage() {
        // Closing goes through onBackPressed, so any back handling in the base class also runs.
        onBackPressed();
    }

    @Override
    public void onIdentifySent() {
        binding.etCode.requestFocus();
        countDownTimer.start();
    }

    private class IdentifyCountDownTimer extends CountDownTimer {

        public IdentifyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            binding.tvIdentify.setText(getString(R.string.send_identify));
            viewModel.istvIdentifyEnable.set(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 59,800 ms shows 59 followed by the can_send_repeat
            // text.
            binding.tvIdentify.setText(millisUntilFinished / 1000 + getString(R.string.can_send_repeat));
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy, so no tick or onFinish touches the binding after the
        // screen is gone.
        countDownTimer.cancel();
        super.onDestroy();
    }
}
