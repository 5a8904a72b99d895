package com.renvovik.publiclib.business.callback.pay;

import com.renvovik.httpbundle.bean.PayInfo;

/**
 * The pay info of a credit repayment.
 */
public interface NewCreditPayCallback {
    void onPayInfoLoaded(PayInfo payInfo);

    void onPayInfoFailed(Throwable e);
}
