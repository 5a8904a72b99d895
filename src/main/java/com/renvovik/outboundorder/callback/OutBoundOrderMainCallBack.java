/*
 * Declares what the tabbed home screen must support: switching to a tab and showing or hiding a
 * red dot.
 */
package com.renvovik.outboundorder.callback;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;

/**
 * 外发首页（tab）的回调
 */
public interface OutBoundOrderMainCallBack extends BaseNewViewCallBack {

    void selectTab(int tab);

    void setRedPointVisible(boolean visible);
}
