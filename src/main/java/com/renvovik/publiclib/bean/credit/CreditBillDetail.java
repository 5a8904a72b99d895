/*
 * Data-binding bean for a credit bill's detail: order count, remaining repayments, the repayment
 * log and the completed orders, made of RepaymentLog and BillOrder beans. Setters notify their BR
 * ids. Only the remaining-repayments getter transforms its value, and the list getters return the
 * stored list object itself.
 */
package com.renvovik.publiclib.bean.credit;

import android.databinding.Bindable;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.publiclib.BR;
import com.renvovik.publiclib.utils.CommonUtils;

import java.util.List;

/**
 * <p>
 * 功能描述：额度账单详情
 * <p>
 */

public class CreditBillDetail extends Base {
    private String count;
    private String remaining_repayments;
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

    @Bindable
    public String getRemaining_repayments() {
        // An empty value shows "0" without calling renvovikMoneyTrim. Otherwise the trimmed amount is
        // shown.
        return CommonUtils.isEmpty(remaining_repayments) ? "0" : CommonUtils.renvovikMoneyTrim(remaining_repayments);
    }

    public void setRemaining_repayments(String remaining_repayments) {
        this.remaining_repayments = remaining_repayments;
        notifyPropertyChanged(BR.remaining_repayments);
    }

    @Bindable
    public List<RepaymentLog> getRepayment_log() {
        return repayment_log;
    }

    /**
     * Replacing the list notifies bound views. Adding to or removing from the same list object
     * does not.
     */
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
