/*
 * First step of the forgotten-password flow. The bound ForgetPassword bean holds the phone number,
 * the typed code, and the text and clickability of the send-code control and the next button.
 * sendIdentify disables the send-code control before its request; an error or a status other than
 * "1" re-enables it at once. On success a 60-second IdentifyCountDownTimer rewrites the control's
 * text every second and re-enables it at the end. btnNextClick checks phone and code locally, has
 * the server check the code, then opens FindPasswordActivity for a result. unregisterRx cancels
 * the timer with the base teardown.
 */
package com.renvovik.publiclib.business.viewmodel.lru;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.view.View;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.bean.User;
import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.activity.lru.FindPasswordActivity;
import com.renvovik.publiclib.bean.lru.ForgetPassword;
import com.renvovik.publiclib.business.service.lru.ForgetPasswordService;

/**
 * Forgotten password, first step: a code is sent to the phone number, and a checked code opens
 * the new-password step.
 */
public class FrogetPasswordVM extends BaseVM {

    public final ForgetPassword forgetPassword = new ForgetPassword();
    private ForgetPasswordService service = new ForgetPasswordService();
    /**
     * 60 000 ms with a 1 000 ms interval gives about one onTick per second before onFinish.
     */
    private CountDownTimer countDownTimer = new IdentifyCountDownTimer(60 * 1000, 1000);

    public FrogetPasswordVM(BaseNewViewCallBack callBck) {
        super(callBck);
        // The control starts clickable with the send label, the same state onFinish restores.
        forgetPassword.setTv_identify_clickable(true);
        forgetPassword.setTv_identify_text(callBck.getStringFromId(R.string.send_identify));
    }

    public void afterPhoneNumberChange(Editable s) {
        updateNextState();
    }

    public void afterCodeChange(Editable s) {
        updateNextState();
    }

    private void updateNextState() {
        forgetPassword.setBtn_next_state(!CommonUtils.isEmpty(forgetPassword.getPhonenumber())
                && !CommonUtils.isEmpty(forgetPassword.getIdentify()));
    }

    /**
     * 发送验证码
     */
    public void sendIdentify(View view) {
        final String phone = forgetPassword.getPhonenumber();
        if (CommonUtils.isEmpty(phone)) {
            baseCallBck.showToast(baseCallBck.getStringFromId(R.string.hint_account));
            return;
        }
        // Disabling before the request keeps a second tap from sending another code while the
        // first is in flight.
        forgetPassword.setTv_identify_clickable(false);
        service.sendFindPasswordIdentify(phone, new ServiceCallback<Base>() {
            @Override
            public void onError(Throwable e) {
                forgetPassword.setTv_identify_clickable(true);
            }

            @Override
            public void onNext(Base base) {
                if ("1".equals(base.getStatus_code())) {
                    // On success the control stays disabled, and only the timer's onFinish makes
                    // it clickable again.
                    countDownTimer.start();
                    baseCallBck.showToast(baseCallBck.getStringFromId(R.string.send_identify_succeed));
                } else {
                    baseCallBck.showToast(base.getMessage());
                    forgetPassword.setTv_identify_clickable(true);
                }
            }
        });
    }

    /**
     * 输入验证码
     */
    public void btnNextClick(View view) {
        final String phone = forgetPassword.getPhonenumber();
        final String identify = forgetPassword.getIdentify();
        if (CommonUtils.isEmpty(phone)) {
            baseCallBck.showToast(baseCallBck.getStringFromId(R.string.hint_account));
        } else if (CommonUtils.isEmpty(identify)) {
            baseCallBck.showToast(baseCallBck.getStringFromId(R.string.hint_identify));
        } else if (identify.length() < 6) {
            baseCallBck.showToast(baseCallBck.getStringFromId(R.string.identify_error));
        } else {
            service.findPasswordInputCode(phone, identify, new ServiceCallback<User>() {
                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onNext(User user) {
                    if ("1".equals(user.getStatus_code())) {
                        Bundle bundle = new Bundle();
                        // These keys must match the ones FindPasswordVM reads in its constructor:
                        // "mobile" and "identify".
                        bundle.putString("mobile", phone);
                        bundle.putString("identify", identify);
                        // The new-password screen's result comes back under
                        // FindPasswordActivity.REQUEST_FIND_PASSWORD.
                        baseCallBck.doIntentForResult(FindPasswordActivity.class, bundle, FindPasswordActivity.REQUEST_FIND_PASSWORD);
                    } else {
                        baseCallBck.showToast(user.getMessage());
                    }
                }
            });
        }
    }

    @Override
    public void unregisterRx() {
        super.unregisterRx();
        // Cancelling keeps ticks from writing into the bean after the screen's Rx teardown.
        countDownTimer.cancel();
    }

    /**
     * 计时器
     */
    private class IdentifyCountDownTimer extends CountDownTimer {
        public IdentifyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            forgetPassword.setTv_identify_text(baseCallBck.getStringFromId(R.string.send_identify));
            forgetPassword.setTv_identify_clickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The integer division runs before the string concatenation. For example, 59 400 ms
            // left gives 59, followed by the can_send_repeat text.
            forgetPassword.setTv_identify_text(millisUntilFinished / 1000 + baseCallBck.getStringFromId(R.string.can_send_repeat));
        }
    }
}
