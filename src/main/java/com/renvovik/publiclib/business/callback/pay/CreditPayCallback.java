/*
 * The abstract view side of paying a monthly-credit bill. The presenter reports whether the pay
 * info loaded, opens and closes the pay-password dialog, and passes the password check's answer on
 * as the whole BaseData, status included.
 */
package com.renvovik.publiclib.business.callback.pay;

import com.renvovik.commonlib.business.callback.BaseViewCallback;
import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.httpbundle.bean.CheckSafePassword;
import com.renvovik.httpbundle.bean.PayInfo;

/**
 * Paying a monthly-credit bill: the pay info, the pay password and errors.
 */
public abstract class CreditPayCallback extends BaseViewCallback {
    public abstract void showPasswordDialog();

    public abstract void dismissPasswordDialog();

    public abstract void onGetPayInfoSuccess(PayInfo payInfo);

    public abstract void onGetPayInfoFailed(Throwable e);

    public abstract void onCheckSafePasswordSuccess(BaseData<CheckSafePassword> data);
}
