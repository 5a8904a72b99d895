/*
 * Receives the outcome of loading one bill's details: the parsed detail on success, or the
 * Throwable the request failed with.
 */
package com.renvovik.publiclib.business.callback.credit;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.httpbundle.bean.CreditBillDetail;

/**
 * The details of one monthly-credit bill.
 */
public interface CreditBillDetailCallback extends BaseNewViewCallBack {
    void onDetailError(Throwable e);

    void onDetailLoaded(CreditBillDetail result);
}
