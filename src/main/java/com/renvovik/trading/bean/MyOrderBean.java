/*
 * One order entry with status, company, creation time, part details, prices, delivery fields, ids
 * and payment fields. Every field is a string read through a getter, and there are no setters.
 * Unlike the int and float fields of MyOrder.Data, statuses and amounts here are text. Comparing
 * order_status to a number needs parsing or a string compare, and absent fields read null rather
 * than 0.
 */
package com.renvovik.trading.bean;

import java.io.Serializable;

public class MyOrderBean implements Serializable {

    private String order_status;
    private String account_period_status;
    private String company;
    private String create_time;
    private String parts_img;
    private String parts_name;
    /**
     * unit_price, count and the amounts are separate strings, and nothing here checks that they
     * agree; deriving one from the others means parsing each first.
     */
    private String unit_price;
    private String dispatching_type;
    private String dispatching_amount;
    private String count;
    private String unit;
    private String order_amount;
    private String pay_method;
    private String id;
    private String provider_id;
    private String goods_amount;
    private String order_id;
    private String send_status;
    private String first_amount;

    public String getOrder_status() {
        return order_status;
    }

    public String getAccount_period_status() {
        return account_period_status;
    }

    public String getCompany() {
        return company;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getParts_img() {
        return parts_img;
    }

    public String getParts_name() {
        return parts_name;
    }

    public String getUnit_price() {
        return unit_price;
    }

    public String getDispatching_type() {
        return dispatching_type;
    }

    public String getDispatching_amount() {
        return dispatching_amount;
    }

    public String getCount() {
        return count;
    }

    public String getUnit() {
        return unit;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public String getPay_method() {
        return pay_method;
    }

    public String getId() {
        return id;
    }

    public String getProvider_id() {
        return provider_id;
    }

    public String getGoods_amount() {
        return goods_amount;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getSend_status() {
        return send_status;
    }

    public String getFirst_amount() {
        return first_amount;
    }
}
