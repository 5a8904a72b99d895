package com.renvovik.llwalletbundle.callback;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;

/**
 * The personal-data step of opening a wallet: its three pickers (ID expiry date, area,
 * profession) and the profession list, which arrives with the wallet's initialization.
 */
public interface LLRegisterPrefectInfoCallback extends BaseNewViewCallBack {

    void bindListeners();

    void showJobList();

    void showJobPicker();

    void showAreaPicker();

    void showDatePicker();

    void hideKeyboard();
}
