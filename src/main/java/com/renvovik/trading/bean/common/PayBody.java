/*
 * Serializable bundle of payment request strings: coupon parameters, pay id and type, bill id,
 * relation id, bill parameters, a coupon id and a balance-pay flag. Every field is a String with a
 * plain getter and setter, and none is validated or given a default.
 */
package com.renvovik.trading.bean.common;

import java.io.Serializable;

/**
 * Implements Serializable without an explicit serialVersionUID, so the runtime computes one from
 * the class shape; adding, removing or retyping a field changes it, and instances serialized
 * before such a change can no longer be read.
 */
public class PayBody implements Serializable
{

    private String coupon_params;

    public String getCoupon_params() {
        return coupon_params;
    }

    public void setCoupon_params(String coupon_params) {
        this.coupon_params = coupon_params;
    }

    private String pay_id;
    private String pay_type;
    private String bill_id;
    private String relation_id;
    private String bill_params;


    public String getPay_id()
    {
        return pay_id;
    }

    public void setPay_id(String pay_id)
    {
        this.pay_id = pay_id;
    }

    public String getPay_type()
    {
        return pay_type;
    }

    public void setPay_type(String pay_type)
    {
        this.pay_type = pay_type;
    }

    public String getBill_id()
    {
        return bill_id;
    }

    public void setBill_id(String bill_id)
    {
        this.bill_id = bill_id;
    }

    public String getRelation_id()
    {
        return relation_id;
    }

    public void setRelation_id(String relation_id)
    {
        this.relation_id = relation_id;
    }

    public String getBill_params()
    {
        return bill_params;
    }

    public void setBill_params(String bill_params)
    {
        this.bill_params = bill_params;
    }

    private String renvovikCouponsId;
    private String is_balance_pay;

    /**
     * Leaves every field null; callers fill them through the setters.
     */
    public PayBody()
    {
    }

    /**
     * Sets only renvovikCouponsId and is_balance_pay; the pay and bill fields stay null until set.
     */
    public PayBody(String renvovikCouponsId, String is_balance_pay)
    {
        this.renvovikCouponsId = renvovikCouponsId;
        this.is_balance_pay = is_balance_pay;
    }

    public String getRenvovikCouponsId()
    {
        return renvovikCouponsId;
    }

    public void setRenvovikCouponsId(String renvovikCouponsId)
    {
        this.renvovikCouponsId = renvovikCouponsId;
    }

    public String getIs_balance_pay()
    {
        return is_balance_pay;
    }

    public void setIs_balance_pay(String is_balance_pay)
    {
        this.is_balance_pay = is_balance_pay;
    }
}
