/*
 * Data-binding bean for a credit bill detail split into done and undone parts. Each part has its
 * own count, credit sale amount and BillOrder list, alongside an overall count, the remaining
 * repayments and the repayment log. Setters notify their BR ids. The two credit sale getters
 * format through the commonlib renvovikMoneyTrim.
 */
package com.renvovik.publiclib.bean.credit;

import android.databinding.Bindable;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.publiclib.BR;

import java.util.List;

/**
 * <p>
 * 功能描述：额度账单详情
 * <p>
 */

public class OutCreditBillDetail extends Base {
    /**
     * Counts are kept as the strings received. Nothing here checks that done_count plus
     * undone_count equals count.
     */
    private String done_count;
    private String count;
    private String done_credit_sale;
    private String undone_credit_sale;
    private List<BillOrder> undone_order;
    private String undone_count;
    private List<BillOrder> done_order;
    private String remaining_repayments;
    private List<RepaymentLog> repayment_log;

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
        // Unlike CreditBillDetail, which shows an empty value as "0" and trims the rest, this
        // returns the stored string unformatted, possibly null.
        return remaining_repayments;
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
    public String getUndone_count() {
        return undone_count;
    }

    public void setUndone_count(String undone_count) {
        this.undone_count = undone_count;
        notifyPropertyChanged(BR.undone_count);
    }

    @Bindable
    public String getDone_count() {
        return done_count;
    }

    public void setDone_count(String done_count) {
        this.done_count = done_count;
        notifyPropertyChanged(BR.done_count);
    }

    @Bindable
    public String getDone_credit_sale() {
        // There is no empty check first: null, empty or set, the value goes to renvovikMoneyTrim.
        return CommonUtils.renvovikMoneyTrim(done_credit_sale);
    }

    public void setDone_credit_sale(String done_credit_sale) {
        this.done_credit_sale = done_credit_sale;
        notifyPropertyChanged(BR.done_credit_sale);
    }

    @Bindable
    public String getUndone_credit_sale() {
        return CommonUtils.renvovikMoneyTrim(undone_credit_sale);
    }

    public void setUndone_credit_sale(String undone_credit_sale) {
        this.undone_credit_sale = undone_credit_sale;
        notifyPropertyChanged(BR.undone_credit_sale);
    }

    /**
     * Both order lists are kept as the objects passed in. Replacing one notifies bound views;
     * editing it in place does not.
     */
    @Bindable
    public List<BillOrder> getUndone_order() {
        return undone_order;
    }

    public void setUndone_order(List<BillOrder> undone_order) {
        this.undone_order = undone_order;
        notifyPropertyChanged(BR.undone_order);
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
