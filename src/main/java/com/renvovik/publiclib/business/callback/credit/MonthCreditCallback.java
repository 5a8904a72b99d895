/*
 * Shows the loaded monthly-credit overview or its load error. After a repayment,
 * updateAfterRepayment gets the related user's id and the amount, and reloadMonthCredit asks for a
 * fresh overview.
 */
package com.renvovik.publiclib.business.callback.credit;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.httpbundle.bean.MonthCredit;

/**
 * The monthly-credit overview and the repayment started from it.
 */
public interface MonthCreditCallback extends BaseNewViewCallBack {
    void onLoadFailed(Throwable e);

    void showMonthCredit(MonthCredit monthCredit);

    void reloadMonthCredit();

    void updateAfterRepayment(String relationUserId, String amount);
}
