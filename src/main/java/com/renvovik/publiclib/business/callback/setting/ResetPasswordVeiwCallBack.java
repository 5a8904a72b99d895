/*
 * View contract for the password reset screen: logic reports a separate error message for each
 * field (phone, old, new, confirm, code), shows a tip, clears the password fields and enables or
 * disables submit.
 */
package com.renvovik.publiclib.business.callback.setting;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;

public interface ResetPasswordVeiwCallBack extends BaseNewViewCallBack{
    void clearPasswordFields();
    void showPhoneError(String msg);
    void setSubmitEnabled(boolean enable);
    void showOldPasswordError(String msg);
    void showNewPasswordError(String msg);
    void showConfirmPasswordError(String msg);
    void showCodeError(String msg);
    void showPasswordTip(String tip);
}
