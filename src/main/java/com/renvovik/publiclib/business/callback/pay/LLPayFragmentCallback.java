package com.renvovik.publiclib.business.callback.pay;

import com.renvovik.httpbundle.bean.LLPayDataResult;

import java.util.List;

/**
 * The LianLian pay panel: choosing the method, confirming with password or SMS code, and the list
 * of bound bank cards.
 */
public interface LLPayFragmentCallback {
    void closePay();

    void setPasswordVisible(boolean visible);

    void showChoosePay();

    void showConfirm();

    void returnToChoosePay();

    void showBankCardList();

    void showBankCards(List<LLPayDataResult.DataBean.BankListBean> bankList, int selected);
}
