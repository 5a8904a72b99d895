/*
 * Holds one order row of a bill as a data-binding bean. Each @Bindable getter backs a generated BR
 * id, and each setter stores the new value and then calls notifyPropertyChanged with that id so
 * bound views read it again. Only credit_sale is reshaped when read.
 */
package com.renvovik.httpbundle.bean;

import android.databinding.Bindable;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.httpbundle.BR;

/**
 * 挂账账单详情
 */

public class BillOrder extends Base {

    /**
     * All four fields hold the raw strings passed to the setters. None is parsed or checked, and a
     * null is stored as is.
     */
    private String order_status;
    private String order_id;
    private String order_buyer_order_id;
    private String credit_sale;

    @Bindable
    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
        notifyPropertyChanged(BR.order_status);
    }

    @Bindable
    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
        notifyPropertyChanged(BR.order_id);
    }

    /**
     * Returns credit_sale passed through renvovikMoneyTrim, while the setter stores the raw string.
     * Reading the value and setting it back may not give the same stored text.
     */
    @Bindable
    public String getCredit_sale() {
        return CommonUtils.renvovikMoneyTrim(credit_sale);
    }

    public void setCredit_sale(String credit_sale) {
        this.credit_sale = credit_sale;
        notifyPropertyChanged(BR.credit_sale);
    }

    @Bindable
    public String getOrder_buyer_order_id() {
        return order_buyer_order_id;
    }

    public void setOrder_buyer_order_id(String order_buyer_order_id) {
        this.order_buyer_order_id = order_buyer_order_id;
        notifyPropertyChanged(BR.order_buyer_order_id);
    }

}
