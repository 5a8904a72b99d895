/*
 * Response wrapper whose data is a list of MyOrderBean entries, null when absent.
 */
package com.renvovik.trading.bean;

import com.renvovik.commonlib.bean.Base;

import java.util.List;

/**
 * 功能:订单列表
 */
public class OrderListBean extends Base {

    private List<MyOrderBean> data;

    public List<MyOrderBean> getData() {
        return data;
    }
}
