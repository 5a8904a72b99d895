/*
 * First step of setting a pay password. A code is sent to the account stored under
 * "login_account", the user enters it, and the server checks it before the second step is opened
 * for a result. Sending disables its button; on success a 60-second countdown rewrites the button
 * text each second and re-enables it at the end, while an error or a non-"1" status re-enables it
 * at once. Next becomes clickable from six typed characters, the keyboard's done key runs the same
 * click, and unregisterRx stops the countdown along with the base cleanup.
 */
package com.renvovik.publiclib.business.viewmodel.setting;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.activity.setting.SafeCodeSettingNextActivity;
import com.renvovik.publiclib.business.service.setting.ActivityChangeAccountService;

/**
 * 设置支付密码, first step: a code sent to the login account proves the owner.
 */
public class SafeCodeSettingVM extends BaseVM {

    /**
     * Request code for the second step, which returns RESULT_OK after saving the new pay password.
     */
    public static final int REQUEST_SET_SAFE_CODE = 2932;

    public final ObservableField<String> code = new ObservableField<>();
    public final ObservableField<String> bindingTips = new ObservableField<>();
    public final ObservableField<String> sendidentifytext = new ObservableField<>();
    public final ObservableBoolean isNextButtonClickable = new ObservableBoolean();
    public final ObservableBoolean isSendIdentifyButtonClickable = new ObservableBoolean(true);

    private String account;
    private ActivityChangeAccountService service;
    /**
     * 60 000 ms in 1000 ms steps; one instance is reused, so each successful send restarts the
     * same countdown.
     */
    private CountDownTimer countDownTimer = new IdentifyCountDownTimer(60 * 1000, 1000);

    public final TextView.OnEditorActionListener editorListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only the done action triggers the check; returning false leaves the event unconsumed
            // so the editor still applies its default handling.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onNextButtonClick(v);
            }
            return false;
        }
    };

    public SafeCodeSettingVM(BaseNewViewCallBack callBck) {
        super(callBck);
        service = new ActivityChangeAccountService(subscription);
        account = PreferenceUtil.getString("login_account", "");
        bindingTips.set(String.format(callBck.getStringFromId(R.string.message_verify_notice), CommonUtils.secretPhone(account)));
        sendidentifytext.set(callBck.getStringFromId(R.string.send_identify));
    }

    public void codeChanged(Editable s) {
        // Enables at more than five characters, i.e. six or more; a seven-character entry enables
        // the button, but onNextButtonClick then rejects it because it needs exactly six.
        isNextButtonClickable.set(s != null && s.length() > 5);
    }

    public void timeOnClick(View view) {
        // Disabled before the request so repeated taps cannot send again while this one is
        // pending.
        isSendIdentifyButtonClickable.set(false);
        service.sendIdentifyLogin2(account, new ServiceCallback<Base>() {
            @Override
            public void onError(Throwable e) {
                isSendIdentifyButtonClickable.set(true);
            }

            @Override
            public void onNext(Base base) {
                if ("1".equals(base.getStatus_code())) {
                    // The button stays disabled here; IdentifyCountDownTimer.onFinish re-enables
                    // it when the countdown ends.
                    countDownTimer.start();
                } else {
                    baseCallBck.showToast(base.getMessage());
                    isSendIdentifyButtonClickable.set(true);
                }
            }
        });
    }

    public void onNextButtonClick(View view) {
        final String identify = code.get();
        // isEmpty is tested first, so length() is never called on null.
        if (CommonUtils.isEmpty(identify) || identify.length() != 6) {
            baseCallBck.showToast(baseCallBck.getStringFromId(R.string.identify_error));
            return;
        }
        baseCallBck.showLoaddingDialog();
        service.checkIdentify2(account, identify, new ServiceCallback<Base>() {
            @Override
            public void onError(Throwable e) {
                baseCallBck.dismissLoaddingDialog();
            }

            @Override
            public void onNext(Base base) {
                baseCallBck.dismissLoaddingDialog();
                if ("1".equals(base.getStatus_code())) {
                    Bundle bundle = new Bundle();
                    // The verified code travels to SafeCodeSettingNextVM, which sends it back as
                    // check_code.
                    bundle.putString("code", identify);
                    baseCallBck.doIntentForResult(SafeCodeSettingNextActivity.class, bundle, REQUEST_SET_SAFE_CODE);
                } else {
                    baseCallBck.showToast(base.getMessage());
                }
            }
        });
    }

    @Override
    public void unregisterRx() {
        super.unregisterRx();
        // Cancelling keeps onTick and onFinish from writing the bound fields after the view model
        // is torn down.
        countDownTimer.cancel();
    }

    private class IdentifyCountDownTimer extends CountDownTimer {
        public IdentifyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            sendidentifytext.set(baseCallBck.getStringFromId(R.string.send_identify));
            isSendIdentifyButtonClickable.set(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction: 42 300 ms left shows 42 followed by the
            // can_send_repeat text.
            sendidentifytext.set(millisUntilFinished / 1000 + baseCallBck.getStringFromId(R.string.can_send_repeat));
        }
    }
}
