/*
 * Binds the detail view of one credit bill: a count, the remaining repayment amount, and two
 * nested lists of RepaymentLog and BillOrder items. Scalar setters notify their BR id, and the
 * list setters notify only when the whole list is replaced.
 */
package com.renvovik.httpbundle.bean;

import android.databinding.Bindable;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.httpbundle.BR;

import java.util.List;

/**
 * 授信账单详情
 */

public class CreditBillDetail extends Base {

    private String count;
    private String remaining_repayments;
    /**
     * getRepayment_log and getDone_order return these list references directly. Adding or removing
     * items in place fires no notifyPropertyChanged, so to refresh bindings, call the setter with
     * a list.
     */
    private List<RepaymentLog> repayment_log;
    private List<BillOrder> done_order;

    @Bindable
    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
        notifyPropertyChanged(BR.count);
    }

    /**
     * If CommonUtils.isEmpty reports the value empty, this shows "0" without calling
     * renvovikMoneyTrim. Any other value goes through renvovikMoneyTrim.
     */
    @Bindable
    public String getRemaining_repayments() {
        return CommonUtils.isEmpty(remaining_repayments)?"0":CommonUtils.renvovikMoneyTrim(remaining_repayments);
    }

    public void setRemaining_repayments(String remaining_repayments) {
        this.remaining_repayments = remaining_repayments;
        notifyPropertyChanged(BR.remaining_repayments);
    }

    @Bindable
    public List<RepaymentLog> getRepayment_log() {
        return repayment_log;
    }

    public void setRepayment_log(List<RepaymentLog> repayment_log) {
        this.repayment_log = repayment_log;
        notifyPropertyChanged(BR.repayment_log);
    }

    @Bindable
    public List<BillOrder> getDone_order() {
        return done_order;
    }

    public void setDone_order(List<BillOrder> done_order) {
        this.done_order = done_order;
        notifyPropertyChanged(BR.done_order);
    }
}
