/*
 * Withdraw view contract, through which logic reads User.Data from the view.
 */
package com.renvovik.publiclib.business.callback.wallet;

import com.renvovik.commonlib.bean.User;
import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;

public interface WithdrawViewCallback extends BaseNewViewCallBack{
    User.Data getUserData();
}
