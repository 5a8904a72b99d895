/*
 * Adds one string field, data, to Base. getData returns it as is, or null if it was never set.
 */
package com.renvovik.trading.bean.capacity.purchase;

import com.renvovik.commonlib.bean.Base;

/**
 * 功能:产能下单的返回,data为生成的订单id
 */
public class ConfirmOrder extends Base {

    private String data;

    public String getData() {
        return data;
    }
}
