/*
 * Changes the payment password. The commit button is enabled once the old, new and repeated
 * passwords are all non-empty. On commit, the new password is checked with
 * LLPasswordSettingVM.isValidate and against the repeat, and then all three values are posted to
 * modifypwd. The server message is always shown, and the screen closes only on status "1".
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
import com.renvovik.httpbundle.service.LLWalletService;

import java.util.HashMap;
import java.util.Map;

/**
 * Describe:修改支付密码VM
 */

public class LLModifyPassowrdVM extends BaseVM {

    public ObservableField<String> oldPassowrd = new ObservableField<>();//原密码

    public ObservableField<String> newPassword = new ObservableField<>();//新密码

    public ObservableField<String> passwordRepeat = new ObservableField<>();

    public ObservableBoolean isCommitBtnCLickable = new ObservableBoolean();

    public LLModifyPassowrdVM(BaseNewViewCallBack baseNewViewCallBack) {
        super(baseNewViewCallBack);
    }

    /**
     * Read the state from the three bound fields rather than from s, so a change in any of them
     * re-evaluates the button.
     */
    public void afterTextChanged(Editable s) {
        if (TextUtils.isEmpty(oldPassowrd.get()) || TextUtils.isEmpty(newPassword.get())
                || TextUtils.isEmpty(passwordRepeat.get())) {
            isCommitBtnCLickable.set(false);
        } else {
            isCommitBtnCLickable.set(true);
        }
    }


    public void onCommitClick(View view) {//提交修改密码
        // isValidate rejects only strings that are entirely ascending by one, descending by one,
        // or a single repeated character. For example, "123456" is rejected and "135246" passes.
        if (!LLPasswordSettingVM.isValidate(newPassword.get())) {
            baseCallBck.showToast("请输入不连续并且不重复的6位数字密码");
            return;
        }
        if (!newPassword.get().equals(passwordRepeat.get())) {
            baseCallBck.showToast("确认密码错误");
            return;
        }
        baseCallBck.showLoaddingDialog();
        // The server expects the confirmation under its own key, even though the match was already
        // checked locally.
        Map params = new HashMap<>();
        params.put("pwd_pay", oldPassowrd.get());
        params.put("pwd_pay_new", newPassword.get());
        params.put("confirm_pwd_pay", passwordRepeat.get());
        HttpUtils.request(subscription, RxRequest.create(LLWalletService.class, 7).modifypwd(params),
                new ServiceCallback<BaseData>() {
                    @Override
                    public void onError(Throwable e) {
                        baseCallBck.dismissLoaddingDialog();
                    }

                    @Override
                    public void onNext(BaseData data) {
                        baseCallBck.dismissLoaddingDialog();
                        baseCallBck.showToast(data.getMessage());
                        // On any other status the screen stays open, so the user can correct the
                        // input after reading the message.
                        if ("1".equals(data.getStatus_code())) {
                            baseCallBck.finishActivity();
                        }

                    }
                });
    }
}
