/*
 * View callback for the outbound My page, covering tag display and stopping a refresh.
 */
package com.renvovik.outboundorder.callback;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;

/**
 * 外发“我的”页面的回调
 */
public interface MyFragmentCallback extends BaseNewViewCallBack {

    void showCertifiedTag();

    void stopRefreshing();

    void clearTags();
}
