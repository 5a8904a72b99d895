package com.renvovik.publiclib.business.callback.pay;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;

/**
 * Binding a new bank card to pay with: the validity picker is the screen's.
 */
public interface BindBankCardCallback extends BaseNewViewCallBack {
    void showValidateDatePicker();
}
