package com.renvovik.publiclib.business.callback.pay;

import com.renvovik.commonlib.business.callback.BaseViewCallback;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.httpbundle.bean.PayMore;

/**
 * Paying in parts: the payments so far, the pay password and the balance payment.
 */
public abstract class RepeatedlyPayCallback extends BaseViewCallback {
    public abstract void onPayMoreInfoLoaded(BaseData<PayMore> payMore);

    public abstract void onPayMoreInfoError(Throwable e);

    public abstract void onSafePasswordChecked(Base result);

    public abstract void onBalancePaySuccess();
}
