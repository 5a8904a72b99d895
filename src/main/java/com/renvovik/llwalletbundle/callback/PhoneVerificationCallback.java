/*
 * View callback reporting a sent verification code and a verified one.
 */
package com.renvovik.llwalletbundle.callback;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;

public interface PhoneVerificationCallback extends BaseNewViewCallBack {

    void onCodeSent();

    void onCodeVerified();
}
