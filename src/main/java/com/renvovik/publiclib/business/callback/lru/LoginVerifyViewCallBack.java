/*
 * Told when the SMS code has been sent and when the verification page should close.
 */
package com.renvovik.publiclib.business.callback.lru;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;

/**
 * Login verification by SMS code.
 */
public interface LoginVerifyViewCallBack extends BaseNewViewCallBack {
    void closePage();

    void onIdentifySent();
}
