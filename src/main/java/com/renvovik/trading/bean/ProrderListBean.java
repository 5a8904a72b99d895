/*
 * Response wrapper whose data is a list of MyFastOrderListBean entries, null when absent.
 */
package com.renvovik.trading.bean;

import com.renvovik.commonlib.bean.Base;

import java.util.List;

/**
 * 功能:求购单列表
 */
public class ProrderListBean extends Base {

    private List<MyFastOrderListBean> data;

    public List<MyFastOrderListBean> getData() {
        return data;
    }
}
