/*
 * Drives the screen that changes the login password. SetPassWord holds the old password and the
 * new one typed twice. Each of the three text-change hooks recomputes whether submit is enabled,
 * and onClick checks the fields in order, sends them through ResetPasswordService and reacts to
 * the reply. On a status code of "1" the new password is stored in preferences under "password"
 * and the screen closes; any other status clears the fields, and an error only hides the loading
 * dialog.
 */
package com.renvovik.publiclib.business.viewmodel.setting;

import android.text.Editable;
import android.view.View;

import com.renvovik.commonlib.bean.User;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.bean.account.SetPassWord;
import com.renvovik.publiclib.business.callback.setting.ResetPasswordVeiwCallBack;
import com.renvovik.publiclib.business.service.setting.ResetPasswordService;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * 修改登陆密码: the old password and the new one twice.
 */
public class ResetPasswordVM extends BaseVM {

    /**
     * Starts with three empty strings, so updateSubmit sees every field empty and keeps submit off
     * until all three hold text; the view writes into this object and the view model only reads
     * it.
     */
    public final SetPassWord setPassWord = new SetPassWord("", "", "");
    private ResetPasswordVeiwCallBack callBack;
    private ResetPasswordService service;

    /**
     * Accepts 6 to 18 characters, each a letter, a digit or one of @!#$%^&*.~.
     */
    private Pattern passwordPattern = Pattern.compile("^[\\@A-Za-z0-9\\!\\#\\$\\%\\^\\&\\*\\.\\~]{6,18}$");

    public ResetPasswordVM(ResetPasswordVeiwCallBack callBack) {
        super(callBack);
        this.callBack = callBack;
        service = new ResetPasswordService(subscription);
    }

    public void firstTextChanged(Editable s) {
        updateSubmit();
    }

    public void secondTextChanged(Editable s) {
        updateSubmit();
    }

    public void threeTextChanged(Editable s) {
        updateSubmit();
    }

    /**
     * Only checks that each field is non-empty; the pattern and the match between the two new
     * entries are left to onClick.
     */
    private void updateSubmit() {
        callBack.setSubmitEnabled(!CommonUtils.isEmpty(setPassWord.getOld_password())
                && !CommonUtils.isEmpty(setPassWord.getCurrent_password_first())
                && !CommonUtils.isEmpty(setPassWord.getCurrent_password_second()));
    }

    public void onClick(View view) {
        String oldPassword = setPassWord.getOld_password();
        final String password = setPassWord.getCurrent_password_first();
        String repeatPassword = setPassWord.getCurrent_password_second();
        // The checks run in this order and stop at the first failure, so only one error shows at a
        // time; e.g. a five-character new password that also differs from the repeat reports only
        // the pattern error.
        if (CommonUtils.isEmpty(oldPassword)) {
            callBack.showOldPasswordError(callBack.getStringFromId(R.string.hint_input_password));
        } else if (!passwordPattern.matcher(password + "").matches()) {
            callBack.showNewPasswordError(callBack.getStringFromId(R.string.hint_password));
        } else if (!password.equals(repeatPassword)) {
            callBack.showConfirmPasswordError(callBack.getStringFromId(R.string.repeat_password_error));
        } else {
            Map<String, Object> parameters = new HashMap<>();
            parameters.put("password_old", oldPassword);
            parameters.put("password_one", password);
            parameters.put("password_two", repeatPassword);
            callBack.showLoaddingDialog();
            service.resetPassword2(parameters, new ServiceCallback<User>() {
                @Override
                public void onError(Throwable e) {
                    callBack.dismissLoaddingDialog();
                }

                @Override
                public void onNext(User user) {
                    callBack.dismissLoaddingDialog();
                    callBack.showToast(user.getMessage());
                    if ("1".equals(user.getStatus_code())) {
                        // password is the local captured at the click, not re-read from
                        // setPassWord, so edits made while the request runs do not change what is
                        // stored.
                        PreferenceUtil.setStringValue("password", password);
                        callBack.finishActivity();
                    } else {
                        callBack.clearPasswordFields();
                    }
                }
            });
        }
    }
}
