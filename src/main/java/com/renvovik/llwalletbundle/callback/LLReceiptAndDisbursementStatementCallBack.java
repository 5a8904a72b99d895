/*
 * View callback for a statement screen: summary totals as strings with an item count, the payment
 * list, or an empty state.
 */
package com.renvovik.llwalletbundle.callback;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.httpbundle.bean.llwallet.LLBalancePayment;

import java.util.List;

public interface LLReceiptAndDisbursementStatementCallBack extends BaseNewViewCallBack {

   void showStatementSummary(String totalPlus, String totalMinus, int totalItem);

   void showStatementList(List<LLBalancePayment> balancePayment);

   void showEmptyList();
}
