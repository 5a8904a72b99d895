/*
 * Abstract callback for the seller's Mine page: navigation, refresh end, message count, service
 * and account status, and the tool list.
 */
package com.renvovik.market.business.callback.mine;

import android.content.Intent;

import com.renvovik.commonlib.business.callback.BaseViewCallback;
import com.renvovik.market.bean.common.MineTool;

import java.util.List;

/**
 * “我的”卖家页面回调
 */
public abstract class MineProviderViewCallback extends BaseViewCallback {
    public abstract void onStartActivity(Intent intent);

    public abstract void onRefreshComplete();

    public abstract void onMessageCountChanged(int msgCount);

    /**
     * Takes a Boolean object, so it can carry null as well as true or false.
     */
    public abstract void onServiceOpenVerified(Boolean isVerify);

    public abstract void onOpenAccountStatusChanged(String status);

    /**
     * Receives the tool entries to show on the page.
     */
    public abstract void onToolsLoaded(List<MineTool> tools);
}
