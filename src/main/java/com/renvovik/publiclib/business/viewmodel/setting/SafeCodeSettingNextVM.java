/*
 * Second step of setting a pay password. The code verified in the first step arrives in the intent
 * extras under "code", and the user types the new code twice. The complete button is clickable
 * once both fields hold text; the click checks length and match, then sends the check code, the
 * new code and the stored login account through SafeCodeSettingService. On status "1" it records
 * in preferences that a pay password exists, so the settings screen later opens the change form
 * instead of this flow, and returns RESULT_OK to the first step.
 */
package com.renvovik.publiclib.business.viewmodel.setting;

import android.app.Activity;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.business.service.setting.SafeCodeSettingService;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置支付密码, second step: the six-digit pay password twice, sent with the checked code ("code").
 */
public class SafeCodeSettingNextVM extends BaseVM {

    public final ObservableField<String> safecode = new ObservableField<>();
    public final ObservableField<String> repeatsafecode = new ObservableField<>();
    public final ObservableBoolean isCompleteButtonClickable = new ObservableBoolean();

    /**
     * Stays null when the intent carries no extras; it is sent as check_code as it stands.
     */
    private String checkCode;
    private SafeCodeSettingService service;

    public SafeCodeSettingNextVM(BaseNewViewCallBack callBck) {
        super(callBck);
        service = new SafeCodeSettingService(subscription);
        Bundle extras = callBck.getIntentData();
        if (extras != null) {
            checkCode = extras.getString("code");
        }
    }

    public void afterCodeChange(Editable s) {
        updateComplete();
    }

    public void afterRepeatCodeChange(Editable s) {
        updateComplete();
    }

    private void updateComplete() {
        // Only needs both fields non-empty; length and equality are left to onNextButtonClick.
        isCompleteButtonClickable.set(!CommonUtils.isEmpty(safecode.get()) && !CommonUtils.isEmpty(repeatsafecode.get()));
    }

    public void onNextButtonClick(View view) {
        String password = safecode.get() + "";
        // Exactly six characters are needed; e.g. "12345", or a null field (which becomes "null"),
        // shows the tips toast and sends nothing.
        if (password.length() != 6) {
            baseCallBck.showToast(baseCallBck.getStringFromId(R.string.safe_password_tips));
        } else if (!password.equals(repeatsafecode.get())) {
            baseCallBck.showToast(baseCallBck.getStringFromId(R.string.repeat_password_error));
        } else {
            Map<String, Object> parameters = new HashMap<>();
            parameters.put("check_code", checkCode);
            parameters.put("security_code", password);
            // Read at click time from the same preference key the first step used when sending the
            // code.
            parameters.put("mobile", PreferenceUtil.getString("login_account", ""));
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
                        // SettingActivityVM reads this flag to choose between the change screen
                        // and this setting flow.
                        PreferenceUtil.setBooleanValue("safe_password", true);
                        baseCallBck.setResultCode(Activity.RESULT_OK, null);
                        baseCallBck.finishActivity();
                    }
                }
            });
        }
    }
}
