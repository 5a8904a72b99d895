package com.renvovik.market.business.callback.parts.refund;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;

import java.util.List;

/**
 * 配件退货（填写退货物流）页面回调
 */
public interface ReturnGoodsCallBack extends BaseNewViewCallBack {
    /**
     * 物流公司已加载，填入选择器
     */
    void showLogisticsCompanies(List<String> companies);
}
