package com.renvovik.publiclib.business.callback.pay;

import com.renvovik.httpbundle.bean.BankData;

import java.util.List;

/**
 * The list of banks, with the one chosen before.
 */
public interface SelectBankViewCallback {
    void onBankListLoaded(List<BankData> banks, BankData selectBank);
}
