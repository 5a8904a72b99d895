/*
 * Binds a new phone number and a code through ObservableFields and enables the next action once
 * both are non-empty. timeOnClick disables the send-code control and requests a code for the
 * number. On status "1" it starts a 60-second timer that re-enables the control at the end; an
 * error or other status re-enables it at once. buttonOnClick, also reached by the keyboard's done
 * action, sends number and code to change the account, with progress shown around the call. On
 * failure it toasts the message and clears the inputs. unregisterRx cancels the timer.
 */
package com.renvovik.publiclib.business.viewmodel.setting;

import android.databinding.ObservableField;
import android.os.CountDownTimer;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.business.callback.setting.ActivityChangeAccountViewCallBack;
import com.renvovik.publiclib.business.service.setting.ActivityChangeAccountService;

/**
 * 修改登陆账号: a code sent to the new phone number moves the account onto it.
 */
public class ActivityChangeAccountVerifyVM extends BaseVM {

    public final ObservableField<String> codephone = new ObservableField<>();
    public final ObservableField<String> code = new ObservableField<>();
    public final ObservableField<String> bindingTips = new ObservableField<>();
    public final ObservableField<String> buttonText = new ObservableField<>();
    /**
     * The submit action starts disabled and the send-code control starts enabled.
     */
    public final ObservableField<Boolean> nextClickable = new ObservableField<>(false);
    public final ObservableField<Boolean> timeClickable = new ObservableField<>(true);

    private ActivityChangeAccountViewCallBack callBack;
    private ActivityChangeAccountService service;
    private CountDownTimer countDownTimer = new IdentifyCountDownTimer(60 * 1000, 1000);

    public final TextView.OnEditorActionListener editorListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // The done key calls buttonOnClick regardless of nextClickable, which is why
            // buttonOnClick checks the number itself.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                buttonOnClick(v);
            }
            // Returning false leaves the event unconsumed, so the default done handling still
            // runs.
            return false;
        }
    };

    public ActivityChangeAccountVerifyVM(ActivityChangeAccountViewCallBack callBack) {
        super(callBack);
        this.callBack = callBack;
        service = new ActivityChangeAccountService(subscription);
        // Button label and tip text come from string resources through the callback.
        buttonText.set(callBack.getStringFromId(R.string.complete));
        bindingTips.set(callBack.getStringFromId(R.string.please_edit_phone));
    }

    public void codePhoneChanged(Editable s) {
        updateNext();
    }

    public void codeChanged(Editable s) {
        updateNext();
    }

    private void updateNext() {
        nextClickable.set(!CommonUtils.isEmpty(codephone.get()) && !CommonUtils.isEmpty(code.get()));
    }

    public void timeOnClick(View view) {
        if (CommonUtils.isEmpty(codephone.get())) {
            callBack.showAccountError();
            return;
        }
        // Disabled before the request, so a second tap cannot send another code while it is
        // pending.
        timeClickable.set(false);
        service.sendIdentifyLogin2(codephone.get(), new ServiceCallback<Base>() {
            @Override
            public void onError(Throwable e) {
                timeClickable.set(true);
            }

            @Override
            public void onNext(Base base) {
                if ("1".equals(base.getStatus_code())) {
                    countDownTimer.start();
                } else {
                    callBack.showToast(base.getMessage());
                    timeClickable.set(true);
                }
            }
        });
    }

    public void buttonOnClick(View view) {
        if (CommonUtils.isEmpty(codephone.get())) {
            callBack.showAccountError();
            return;
        }
        callBack.showProgress();
        // Only the number is checked here; code is sent as the field holds it.
        service.changeAccount2(codephone.get(), code.get(), new ServiceCallback<Base>() {
            @Override
            public void onError(Throwable e) {
                callBack.hideProgress();
            }

            @Override
            public void onNext(Base base) {
                callBack.hideProgress();
                if ("1".equals(base.getStatus_code())) {
                    callBack.onAccountChanged();
                } else {
                    callBack.showToast(base.getMessage());
                    // After a rejected change both inputs are cleared through the callback.
                    callBack.clearInputs();
                }
            }
        });
    }

    @Override
    public void unregisterRx() {
        super.unregisterRx();
        // Cancelling stops onFinish from touching timeClickable after the Rx teardown.
        countDownTimer.cancel();
    }

    private class IdentifyCountDownTimer extends CountDownTimer {
        public IdentifyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // The only place a successful send becomes clickable again, 60 seconds after it
            // started.
            timeClickable.set(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // the binding shows no text on the send-code control: it stays disabled until the end
        }
    }
}
