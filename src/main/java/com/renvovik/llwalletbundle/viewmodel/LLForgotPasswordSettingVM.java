/*
 * Handles the reset step for a forgotten payment password: it requests an SMS code for the card
 * handed over in the extras, then submits that code with a new six-digit password entered twice.
 * initData must run first, since both requests read the card stored there. When the card arrived
 * as JSON, onSendIdentityCodeClick must succeed before commit, because only then is the server's
 * bank id written into the card. A 60-second timer locks the resend button until it finishes or
 * cancelTimer stops it.
 */
package com.renvovik.llwalletbundle.viewmodel;

import android.app.Activity;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.llwallet.BankId;
import com.renvovik.httpbundle.bean.llwallet.LLBank;
import com.renvovik.httpbundle.service.LLWalletService;
import com.renvovik.llwalletbundle.R;

import java.util.HashMap;
import java.util.Map;

public class LLForgotPasswordSettingVM extends BaseVM {

    private LLBank llBank;
    private String bankinfo;
    public LLForgotPasswordSettingVM(BaseNewViewCallBack callBck) {
        super(callBck);
        // Initial label before any code is sent. The send button starts disabled, since
        // isIdentityClickabele starts false.
        btnIdentityText.set("60 S");
    }

    public ObservableField<String> phonenum = new ObservableField<>();
    public ObservableField<String> identityCode = new ObservableField<>();
    public ObservableField<String> newPassword = new ObservableField<>();
    public ObservableField<String> passwordRepeat = new ObservableField<>();

    public ObservableBoolean isCommitBtnCLickable = new ObservableBoolean();
    public ObservableBoolean isIdentityClickabele = new ObservableBoolean(false);

    public ObservableField<String> btnIdentityText = new ObservableField<>();

    private CountDownTimer time = new MyTimer(60*1000, 1000);

    public void initData(Bundle bundle){
        if(bundle != null) {
            // Reads the keys that LLBindBankCardVM's reset branch puts: the masked card and, if
            // present, the full card JSON.
            llBank = (LLBank) bundle.getSerializable("llbank");
            bankinfo = bundle.getString("bankCardInfo");
            if(llBank != null) {
                // Inserts the masked mobile into the format string to build the hint text.
                String strformat = baseCallBck.getStringFromId(R.string.ll_hint_input_indentity_code);
                phonenum.set(String.format(strformat,llBank.getMobile()));
            }
        }
    }

    public void afterTextChanged(Editable s) {
        // Commit is enabled once the code is non-empty and both passwords are exactly 6
        // characters. Content rules are checked only on click.
        boolean isDataValid = !TextUtils.isEmpty(identityCode.get()) && !TextUtils.isEmpty(newPassword.get())
                && !TextUtils.isEmpty(passwordRepeat.get()) && newPassword.get().length() == 6
                && passwordRepeat.get().length() == 6;
        isCommitBtnCLickable.set(isDataValid);
    }

    public void onCommitClick(View view){
        // The content rule is delegated to LLPasswordSettingVM.isValidate. After that, the repeat
        // must match the new password.
        if(!LLPasswordSettingVM.isValidate(newPassword.get())){
            baseCallBck.showToast("请输入不连续并且不重复的6位数字密码");
            return;
        }
        if(!newPassword.get().equals(passwordRepeat.get())){
            baseCallBck.showToast("确认密码错误");
            return;
        }
        baseCallBck.showLoaddingDialog();

        Map<String, String> params = new HashMap<>();
        // In the JSON path, this id comes from a successful code request.
        params.put("id",llBank.getId());
        params.put("verify_code",identityCode.get());
        params.put("pwd_pay_new",newPassword.get());
        params.put("confirm_pwd_pay",passwordRepeat.get());

        HttpUtils.request(subscription,
                RxRequest.createService(LLWalletService.class, 7).retrieveverify(params),
                new ServiceCallback<BaseData>() {
            @Override
            public void onError(Throwable e) {
                baseCallBck.dismissLoaddingDialog();
            }

            @Override
            public void onNext(BaseData data) {
                baseCallBck.dismissLoaddingDialog();
                baseCallBck.showToast(data.getMessage());
                // The server message is shown whatever the status. Only status "1" closes the
                // screen with RESULT_OK.
                if ("1".equals(data.getStatus_code())) {
                    baseCallBck.setResultCode(Activity.RESULT_OK,null);
                    baseCallBck.finishActivity();
                }
            }
        });
    }

    public void onSendIdentityCodeClick(View view){
        baseCallBck.showLoaddingDialog();

        Map<String, String> params = new HashMap<>();
        // Without the card JSON, the card is identified by no_agree; with it, the whole JSON is
        // sent as bank_info.
        if(TextUtils.isEmpty(bankinfo)){
            params.put("no_agree",llBank.getNo_agree());
        }else{
            params.put("bank_info",bankinfo);
        }
        HttpUtils.request(subscription,
                RxRequest.createService(LLWalletService.class, 7)
                        .retrievebind(params),
                new ServiceCallback<BaseData<BankId>>() {
            @Override
            public void onError(Throwable e) {
                baseCallBck.dismissLoaddingDialog();
                // On error or rejection, the button is re-enabled with the retry label so the user
                // can ask again.
                isIdentityClickabele.set(true);
                btnIdentityText.set(baseCallBck.getStringFromId(R.string.ll_take_again));
            }

            @Override
            public void onNext(BaseData<BankId> data) {
                baseCallBck.dismissLoaddingDialog();
                if ("1".equals(data.getStatus_code())) {
                    // Only in the JSON path is the returned bank id stored into llBank for
                    // onCommitClick.
                    if(!TextUtils.isEmpty(bankinfo)){
                        llBank.setId(data.getData().getBank_id());
                    }
                    isIdentityClickabele.set(false);
                    time.start();
                }else{
                    isIdentityClickabele.set(true);
                    btnIdentityText.set(baseCallBck.getStringFromId(R.string.ll_take_again));
                    baseCallBck.showToast(data.getMessage());
                }
            }
        });
    }

    /**
     * Stops the countdown so that ticks stop updating the label once the screen goes away.
     */
    public void cancelTimer() {
        time.cancel();
    }

    private class MyTimer extends CountDownTimer {

        public MyTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Shows the whole seconds left, so 59000 ms gives "59 S".
            btnIdentityText.set(millisUntilFinished/1000+ " S");
        }

        @Override
        public void onFinish() {
            // Switches to the retry label and re-enables the button.
            btnIdentityText.set(baseCallBck.getStringFromId(R.string.ll_take_again));
            isIdentityClickabele.set(true);
        }
    }
}
