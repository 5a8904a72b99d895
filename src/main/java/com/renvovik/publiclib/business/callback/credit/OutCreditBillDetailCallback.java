package com.renvovik.publiclib.business.callback.credit;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.httpbundle.bean.OutCreditBillDetail;

/**
 * The orders of the monthly credit that are not billed yet.
 */
public interface OutCreditBillDetailCallback extends BaseNewViewCallBack {
    void onDetailLoaded(OutCreditBillDetail detail);

    void onLoadFailed(Throwable throwable);
}
