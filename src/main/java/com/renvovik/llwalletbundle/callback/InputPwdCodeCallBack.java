/*
 * View callback for a password input that toggles visibility and reports clearing.
 */
package com.renvovik.llwalletbundle.callback;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;

public interface InputPwdCodeCallBack extends BaseNewViewCallBack {
    void setPasswordVisible(boolean visible);

    void onInputCleared();

}
