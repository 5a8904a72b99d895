package com.renvovik.market.business.callback.parts;

import com.renvovik.httpbundle.bean.market.CommonOrderDetail;

/**
 * 配件供货订单详情（卖家）页面回调
 */
public interface SupplyOrderDetailCallBack {
    /**
     * 显示订单信息
     */
    void showOrder(CommonOrderDetail.DataBean detail);

    /**
     * 显示底部操作按钮，月结订单不显示
     */
    void showOrder(CommonOrderDetail.DataBean detail, boolean isMonthPeriod);
}
