/*
 * Data-binding bean for one order inside a credit bill: status, order id, credit sale amount and
 * buyer order id. Every setter notifies its BR id. Only the credit sale getter transforms its
 * value; the others return what was stored.
 */
package com.renvovik.publiclib.bean.credit;

import android.databinding.Bindable;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.publiclib.BR;
import com.renvovik.publiclib.utils.CommonUtils;

/**
 * <p>
 * 功能描述：账单订单
 * <p>
 */

public class BillOrder extends Base {
    private String order_status;
    private String order_id;
    private String credit_sale;
    private String order_buyer_order_id;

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

    @Bindable
    public String getCredit_sale() {
        // Stored raw and formatted by renvovikMoneyTrim on every read. This uses the publiclib
        // CommonUtils, not the commonlib one that CreditBill imports.
        return CommonUtils.renvovikMoneyTrim(credit_sale);
    }

    /**
     * The raw string is stored and trimmed again on each read. Setting an equal value still fires
     * a change notification, because there is no equality check.
     */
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
