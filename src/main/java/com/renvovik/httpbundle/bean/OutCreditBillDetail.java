/*
 * Bill detail for credit orders: order counts, remaining repayments, done and undone credit sale
 * amounts, lists of done and undone BillOrder, a RepaymentLog list and a bill id. Every getter is
 * @Bindable and every setter notifies the matching BR id. Counts are strings returned as stored,
 * and of the amounts only the two credit sale values pass through CommonUtils.renvovikMoneyTrim.
 */
package com.renvovik.httpbundle.bean;

import android.databinding.Bindable;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.httpbundle.BR;

import java.util.List;

public class OutCreditBillDetail extends Base {
    /**
     * Stored as given; nothing here checks that it equals undone_count plus done_count.
     */
    private String count; //总订单数
    private String remaining_repayments; //剩余还款
    private String undone_count; //未完成数量
    private String done_count;//已完成数量
    private String done_credit_sale;//已完成金额
    private String undone_credit_sale;//未完成金额
    private List<BillOrder> undone_order;//未完成订单
    private List<RepaymentLog> repayment_log;//还款记录
    private String bill_id;


    /**
     * Returns the raw string, which is null until set.
     */
    @Bindable
    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
        this.notifyPropertyChanged(BR.count);
    }

    @Bindable
    public String getRemaining_repayments() {
        // An amount, but unlike the sale amounts it is returned without renvovikMoneyTrim.
        return remaining_repayments;
    }

    public void setRemaining_repayments(String remaining_repayments) {
        this.remaining_repayments = remaining_repayments;
        this.notifyPropertyChanged(BR.remaining_repayments);
    }

    /**
     * Replacing the list through the setter notifies bound views, but adding to or removing from
     * the returned list does not.
     */
    @Bindable
    public List<RepaymentLog> getRepayment_log() {
        return repayment_log;
    }

    public void setRepayment_log(List<RepaymentLog> repayment_log) {
        this.repayment_log = repayment_log;
        this.notifyPropertyChanged(BR.repayment_log);
    }

    @Bindable
    public String getUndone_count() {
        return undone_count;
    }

    public void setUndone_count(String undone_count) {
        this.undone_count = undone_count;
        this.notifyPropertyChanged(BR.undone_count);
    }

    @Bindable
    public String getDone_count() {
        return done_count;
    }

    public void setDone_count(String done_count) {
        this.done_count = done_count;
        this.notifyPropertyChanged(BR.done_count);
    }

    @Bindable
    public String getDone_credit_sale() {

        // Unlike MonthCredit, there is no empty check first. A null or empty value goes straight
        // to renvovikMoneyTrim, and its result is shown as is.
        return CommonUtils.renvovikMoneyTrim(done_credit_sale);
    }

    public void setDone_credit_sale(String done_credit_sale) {
        this.done_credit_sale = done_credit_sale;
        this.notifyPropertyChanged(BR.done_credit_sale);
    }

    @Bindable
    public String getUndone_credit_sale() {

        // Goes through the same renvovikMoneyTrim call as getDone_credit_sale, so the two amounts
        // are formatted the same way.
        return CommonUtils.renvovikMoneyTrim(undone_credit_sale);
    }

    public void setUndone_credit_sale(String undone_credit_sale) {
        this.undone_credit_sale = undone_credit_sale;
        this.notifyPropertyChanged(BR.undone_credit_sale);
    }

    @Bindable
    public List<BillOrder> getUndone_order() {
        return undone_order;
    }

    public void setUndone_order(List<BillOrder> undone_order) {
        this.undone_order = undone_order;
        this.notifyPropertyChanged(BR.undone_order);
    }

    @Bindable
    public List<BillOrder> getDone_order() {
        return done_order;
    }

    public void setDone_order(List<BillOrder> done_order) {
        this.done_order = done_order;
        this.notifyPropertyChanged(BR.done_order);
    }

    /**
     * Declared after its accessors and, like the other lists, null until set.
     */
    private List<BillOrder> done_order;//已完成订单

    @Bindable
    public String getBill_id() {
        return bill_id;
    }

    public void setBill_id(String bill_id) {
        this.bill_id = bill_id;
        this.notifyPropertyChanged(BR.bill_id);
    }
}
