/*
 * Drives the screen that changes the pay password. Three bound fields hold the old code and the
 * new one typed twice, and the complete button becomes enabled once all three are non-empty.
 * onCompleteClick checks the new code's length and match, then sends both codes through
 * SafeCodeSettingService; a status code of "1" returns RESULT_OK and closes the screen, while
 * other replies only show their message. The forgotten-password path leaves for
 * SafeCodeSettingActivity, which sets the code anew after a verification step.
 */
package com.renvovik.publiclib.business.viewmodel.setting;

import android.app.Activity;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.activity.setting.SafeCodeSettingActivity;
import com.renvovik.publiclib.business.service.setting.SafeCodeSettingService;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改支付密码: the old pay password and the new one twice; a forgotten one is set anew by code.
 */
public class SafeCodeChangeVM extends BaseVM {

    public final ObservableField<String> orginpassword = new ObservableField<>();
    public final ObservableField<String> newpassword = new ObservableField<>();
    public final ObservableField<String> repeatnewpassword = new ObservableField<>();
    /**
     * Starts false so the button is off before any typing.
     */
    public final ObservableField<Boolean> isCompleteButtonEnable = new ObservableField<>(false);

    private SafeCodeSettingService service;

    public SafeCodeChangeVM(BaseNewViewCallBack callBck) {
        super(callBck);
        service = new SafeCodeSettingService(subscription);
    }

    /**
     * Reads all three fields rather than just the one that changed, so the flag reflects the
     * current text of each whichever field triggers it.
     */
    public void afterOrginPasswordChange(Editable s) {
        isCompleteButtonEnable.set(!CommonUtils.isEmpty(orginpassword.get()) && !CommonUtils.isEmpty(newpassword.get())
                && !CommonUtils.isEmpty(repeatnewpassword.get()));
    }

    public void onForgetPasswordClick(View view) {
        baseCallBck.doIntent(SafeCodeSettingActivity.class, new Bundle());
        // Closing this screen after starting the other one means going back does not return to the
        // change form.
        baseCallBck.finishActivity();
    }

    public void onCompleteClick(View view) {
        String newPassword = newpassword.get() + "";
        // Only the length is checked; a null field becomes "null", four characters, and fails
        // here.
        if (newPassword.length() != 6) {
            baseCallBck.showToast(baseCallBck.getStringFromId(R.string.safe_password_tips));
        } else if (!newPassword.equals(repeatnewpassword.get())) {
            baseCallBck.showToast(baseCallBck.getStringFromId(R.string.repeat_password_error));
        } else {
            Map<String, Object> parameters = new HashMap<>();
            parameters.put("security_code", newPassword);
            parameters.put("original_code", orginpassword.get());
            baseCallBck.showLoaddingDialog();
            service.setSafePassword2(parameters, new ServiceCallback<Base>() {
                @Override
                public void onError(Throwable e) {
                    baseCallBck.dismissLoaddingDialog();
                }

                @Override
                public void onNext(Base base) {
                    baseCallBck.dismissLoaddingDialog();
                    baseCallBck.showToast(base.getMessage());
                    if ("1".equals(base.getStatus_code())) {
                        // The caller gets RESULT_OK only on status "1"; on any other status the
                        // screen stays open with the server's message shown.
                        baseCallBck.setResultCode(Activity.RESULT_OK, null);
                        baseCallBck.finishActivity();
                    }
                }
            });
        }
    }
}
