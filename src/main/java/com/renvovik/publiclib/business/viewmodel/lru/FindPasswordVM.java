/*
 * Second step of the forgotten-password flow. The constructor reads the phone number and code from
 * the intent extras into the bound FindPassword bean, and the two password fields enable the next
 * button once both are non-empty. On click the first entry must match passwordPattern and equal
 * the repeat before the service is called. A status of "1" sets RESULT_OK and finishes the
 * activity, and the server's message is toasted on every answer.
 */
package com.renvovik.publiclib.business.viewmodel.lru;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import com.renvovik.commonlib.bean.User;
import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.bean.lru.FindPassword;
import com.renvovik.publiclib.business.service.lru.FindPasswordService;

import java.util.regex.Pattern;

/**
 * Forgotten password, second step: the new password is sent with the phone number and the code
 * of the first step ("mobile" and "identify" in the intent).
 */
public class FindPasswordVM extends BaseVM {

    public final FindPassword findPassword = new FindPassword();
    private FindPasswordService service;

    /**
     * Accepts 6 to 18 characters, each a letter, a digit or one of @!#$%^&*.~.
     */
    private Pattern passwordPattern = Pattern.compile("^[\\@A-Za-z0-9\\!\\#\\$\\%\\^\\&\\*\\.\\~]{6,18}$");

    public FindPasswordVM(BaseNewViewCallBack callBck) {
        super(callBck);
        // The service gets the subscription inherited from BaseVM, so its request is tied to this
        // view model's Rx lifetime.
        service = new FindPasswordService(subscription);
        Bundle extras = callBck.getIntentData();
        // Without extras, mobile and identify stay unset in the bean and are sent as they are.
        if (extras != null) {
            findPassword.setMobile(extras.getString("mobile"));
            findPassword.setIdentify(extras.getString("identify"));
        }
    }

    public void afterPasswordChange(Editable s) {
        updateNextState();
    }

    public void afterPasswordRepeatChange(Editable s) {
        updateNextState();
    }

    private void updateNextState() {
        findPassword.setBtnNextState(!CommonUtils.isEmpty(findPassword.getPasswordOne())
                && !CommonUtils.isEmpty(findPassword.getPasswordRepeat()));
    }

    public void btnNextClick(View view) {
        // Appending "" turns a null entry into the text "null". That is four characters, so it
        // fails the 6-to-18 pattern instead of throwing.
        String password = findPassword.getPasswordOne() + "";
        String repeatPassword = findPassword.getPasswordRepeat() + "";
        // The pattern is checked first, so a mismatched repeat is only reported once the first
        // entry is well formed.
        if (!passwordPattern.matcher(password).matches()) {
            baseCallBck.showToast(baseCallBck.getStringFromId(R.string.hint_password));
        } else if (!password.equals(repeatPassword)) {
            baseCallBck.showToast(baseCallBck.getStringFromId(R.string.repeat_password_error));
        } else {
            service.findPassword(findPassword.getIdentify(), findPassword.getMobile(), password, repeatPassword, null, new ServiceCallback<User>() {
                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onNext(User user) {
                    if ("1".equals(user.getStatus_code())) {
                        baseCallBck.setResultCode(Activity.RESULT_OK, null);
                        baseCallBck.finishActivity();
                    }
                    // This runs after finishActivity too, so the server's message is shown on
                    // success as well as on failure.
                    baseCallBck.showToast(user.getMessage());
                }
            });
        }
    }
}
