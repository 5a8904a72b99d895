/*
 * View callback for withdrawal outcomes: a time string on success, a message on error.
 */
package com.renvovik.llwalletbundle.callback;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;

public interface LLWithdrawCallBack extends BaseNewViewCallBack {

    void showWithdrawSuccess(String time);

    void showWithdrawError(String message);

}
