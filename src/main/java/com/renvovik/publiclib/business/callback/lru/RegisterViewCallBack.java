package com.renvovik.publiclib.business.callback.lru;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;

/**
 * Registering: the phone number, the code and its count down, and the hidden server settings.
 */
public interface RegisterViewCallBack extends BaseNewViewCallBack {
    void showAccountToast();

    void hideKeyboardAndShowLoading();

    void focusIdentify();

    void startCountDown();

    void focusCode();

    void showServerConfig();
}
