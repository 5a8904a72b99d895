/*
 * View callback reporting the start, success and failure of binding a bank card.
 */
package com.renvovik.llwalletbundle.callback;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;

public interface LLBindBankCardCallback extends BaseNewViewCallBack {

    void onBindStart();

    void onBindSuccess();

    void onBindFailed();
}
