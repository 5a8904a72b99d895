/*
 * The abstract view side of the pay dialog. The presenter switches between the method list and the
 * safe or ious password panels, and toggles the balance option. It reports the pay info, the
 * password check and the pay portal, the last two each as a success carrying the whole BaseData or
 * as a Throwable.
 */
package com.renvovik.publiclib.business.callback.pay;

import com.renvovik.commonlib.business.callback.BaseViewCallback;
import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.httpbundle.bean.CheckSafePassword;
import com.renvovik.httpbundle.bean.PayInfo;
import com.renvovik.httpbundle.bean.PayPortal;

/**
 * The pay dialog: the choice of method, the pay passwords and the answers of the pay portal.
 */
public abstract class PayFragmentCallback extends BaseViewCallback {
    public abstract void showPayMethod();

    public abstract void hidePayMethod();

    public abstract void showSafePassword();

    public abstract void hideSafePassword();

    public abstract void showIousPassword();

    public abstract void setBalanceChecked(boolean checked);

    public abstract void onPayInfo(PayInfo payInfo);

    public abstract void onCheckSafePasswordSuccess(BaseData<CheckSafePassword> data);

    public abstract void onCheckSafePasswordError(Throwable e);

    public abstract void onPayPortalSuccess(BaseData<PayPortal> respond);

    public abstract void onPayPortalError(Throwable e);

    /**
     * Closes the dialog itself, as opposed to hiding one of its panels.
     */
    public abstract void dismiss();
}
