/*
 * Drives the SMS verification screen. The constructor at once requests the wallet initialization
 * to fill in the phone number. sendIdentify asks the server to text a code to that number, and
 * onNext sends the number and the typed code for checking. The four observable fields feed the
 * layout: phonenumber and identify hold the values sent, tvidentifyclickable gates the send
 * control and btnnextclickable gates the next button. Each request shows the loading dialog first,
 * closes it in both onError and onNext, and runs on the subscription inherited from BaseVM.
 */
package com.renvovik.llwalletbundle.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.llwallet.LLInitInfo;
import com.renvovik.httpbundle.service.LLWalletService;
import com.renvovik.llwalletbundle.activity.LLRegisterPrefectInfoActivity;
import com.renvovik.llwalletbundle.callback.PhoneVerificationCallback;

/**
 * First step of opening a wallet: an SMS code goes to the phone the wallet holds for the user
 * (initialization's mobile) and is checked, then the personal data are filled in.
 */
public class PhoneVerificationVm extends BaseVM {

    public final ObservableField<String> phonenumber = new ObservableField<>();
    public final ObservableField<String> identify = new ObservableField<>();
    /**
     * Starts false, so sending stays off until initialization returns a usable number.
     */
    public final ObservableBoolean tvidentifyclickable = new ObservableBoolean(false);
    public final ObservableBoolean btnnextclickable = new ObservableBoolean(false);

    /**
     * The same view callback cast to the screen's own interface; the cast throws
     * ClassCastException if the view does not implement PhoneVerificationCallback.
     */
    private PhoneVerificationCallback callback;

    public PhoneVerificationVm(BaseNewViewCallBack baseNewViewCallBack) {
        super(baseNewViewCallBack);
        callback = (PhoneVerificationCallback) baseNewViewCallBack;
        // Runs inside the constructor, so callback must be assigned first; the request fires as
        // soon as the view model is created.
        initialization();
    }

    private void initialization() {
        callback.showLoaddingDialog();
        // Success is judged from the response's status_code through HttpUtils.isSuccess, not from
        // the transport result alone.
        HttpUtils.request(subscription, RxRequest.createService(LLWalletService.class, 7).initialization(), new ServiceCallback<BaseData<LLInitInfo>>() {
            @Override
            public void onError(Throwable e) {
                // On a network failure only the dialog closes; phonenumber stays empty and sending
                // stays disabled.
                callback.dismissLoaddingDialog();
            }

            @Override
            public void onNext(BaseData<LLInitInfo> result) {
                callback.dismissLoaddingDialog();
                if (HttpUtils.isSuccess(result.getStatus_code())) {
                    // Example: a mobile of 13800000000 has length 11 and enables sending; an empty
                    // or 10-character value leaves it off.
                    phonenumber.set(result.getData().getMobile());
                    //手机号为11位时验证码按钮才可点击
                    tvidentifyclickable.set(!TextUtils.isEmpty(phonenumber.get()) && phonenumber.get().length() == 11);
                } else {
                    callback.showToast(result.getMessage());
                }
            }
        });
    }

    /**
     * Sends the code; the send control stays off until the screen's countdown ends, or until the
     * send fails.
     */
    public void sendIdentify(View view) {
        // Disabled before the request, so repeated taps cannot fire duplicate sends while one is
        // in flight.
        tvidentifyclickable.set(false);
        callback.showLoaddingDialog();
        HttpUtils.request(subscription, RxRequest.createService(LLWalletService.class, 7).llpwalletSmssend(phonenumber.get()), new ServiceCallback<BaseData>() {
            @Override
            public void onError(Throwable e) {
                callback.dismissLoaddingDialog();
                // Re-enabled on failure so the user can retry, as it is on a non-success status
                // below.
                tvidentifyclickable.set(true);
            }

            @Override
            public void onNext(BaseData result) {
                callback.dismissLoaddingDialog();
                if (HttpUtils.isSuccess(result.getStatus_code())) {
                    callback.onCodeSent();
                    callback.onCodeVerified();
                } else {
                    callback.showToast(result.getMessage());
                    tvidentifyclickable.set(true);
                }
            }
        });
    }

    public void aftertextChange(Editable s) {
        // Any non-empty code enables Next; the length is not checked here, and the server check in
        // onNext decides whether the code is valid.
        btnnextclickable.set(s != null && s.length() > 0);
    }

    /**
     * Checks the code, then opens the personal-data step; its OK result closes this screen.
     */
    public void onNext(View view) {
        callback.showLoaddingDialog();
        // Sends the displayed number together with the typed code.
        HttpUtils.request(subscription, RxRequest.createService(LLWalletService.class, 7).llpwalletSmscheck(phonenumber.get(), identify.get()), new ServiceCallback<BaseData>() {
            @Override
            public void onError(Throwable e) {
                callback.dismissLoaddingDialog();
            }

            @Override
            public void onNext(BaseData result) {
                callback.dismissLoaddingDialog();
                if (HttpUtils.isSuccess(result.getStatus_code())) {
                    // Passes no bundle; request code 1000 identifies the result when it comes
                    // back.
                    callback.doIntentForResult(LLRegisterPrefectInfoActivity.class, null, 1000);
                } else {
                    // On failure the server message is shown and the user stays on this screen to
                    // try again.
                    callback.showToast(result.getMessage());
                }
            }
        });
    }
}
