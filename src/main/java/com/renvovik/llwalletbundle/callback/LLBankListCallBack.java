/*
 * View callback for the bank card list, with a flag for an empty result and a separate empty
 * state.
 */
package com.renvovik.llwalletbundle.callback;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.httpbundle.bean.llwallet.LLBank;

import java.util.List;

public interface LLBankListCallBack extends BaseNewViewCallBack {

   void showBankList(List<LLBank> bankList, boolean isEmpty);

   void showEmptyState();

}
