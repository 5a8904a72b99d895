package com.renvovik.publiclib.business.callback.pay;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;

/**
 * Paying with a new bank card: the screen shows the picker of the card's expiry date.
 */
public interface BindBankCardCallback extends BaseNewViewCallBack {

    void showValidateDatePicker();
}
