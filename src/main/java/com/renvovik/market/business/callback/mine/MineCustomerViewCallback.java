/*
 * Abstract callback for the buyer's Mine page. Navigation goes through onStartActivity, so the
 * host launches the intent.
 */
package com.renvovik.market.business.callback.mine;

import android.content.Intent;

import com.renvovik.commonlib.business.callback.BaseViewCallback;

/**
 * “我的”买家页面回调
 */
public abstract class MineCustomerViewCallback extends BaseViewCallback {
    public abstract void onStartActivity(Intent intent);

    public abstract void onRefreshComplete();

    /**
     * Receives the verification status as a string.
     */
    public abstract void onVerifyStatusChanged(String status);

    public abstract void onMessageCountChanged(int msgCount);

    /**
     * Says whether the user may use the return coupon feature.
     */
    public abstract void onReturnCouponPrivilege(boolean hasPrivilege);
}
