/*
 * Receives one page of bills wrapped in BaseListData or the request's error, and is told through
 * onRefreshRequested when the list should be reloaded.
 */
package com.renvovik.publiclib.business.callback.credit;

import com.renvovik.commonlib.bean.BaseListData;
import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.httpbundle.bean.CreditBill;

/**
 * A list of monthly-credit bills (billed or past).
 */
public interface CreditBillListCallback extends BaseNewViewCallBack {
    void onListError(Throwable e);

    void onListLoaded(BaseListData<CreditBill> data);

    void onRefreshRequested();
}
