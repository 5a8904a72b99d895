/*
 * Data-binding bean for amounts due: total repayment, total credit, remaining credit, an integer
 * identify value, and the per-buyer CreditData list. Setters notify their BR ids.
 */
package com.renvovik.publiclib.bean.credit;

import android.databinding.Bindable;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.publiclib.BR;
import com.renvovik.publiclib.utils.CommonUtils;

import java.util.List;

/**
 * <p>
 * 应还账款数据实体类
 * <p>
 */

public class MonthCredit extends Base {
    /**
     * These "0" defaults cover a bean whose fields are never set. A later set to null or empty is
     * still shown as "0", because the getters check for empty values before trimming.
     */
    private String total_repayment = "0";
    private String total_credit = "0";
    private String remain = "0";
    /**
     * Starts at 0 and is passed through unchanged. Nothing here limits its range.
     */
    private int identify = 0;
    private List<CreditData> credit_data;

    @Bindable
    public String getTotal_repayment() {
        // An empty value gives "0" without calling renvovikMoneyTrim. For example, "" becomes "0",
        // while a non-empty amount is trimmed.
        return CommonUtils.isEmpty(total_repayment) ? "0" : CommonUtils.renvovikMoneyTrim(total_repayment);
    }

    public void setTotal_repayment(String total_repayment) {
        this.total_repayment = total_repayment;
        notifyPropertyChanged(BR.total_repayment);
    }

    @Bindable
    public String getTotal_credit() {
        return CommonUtils.isEmpty(total_credit) ? "0" : CommonUtils.renvovikMoneyTrim(total_credit);
    }

    public void setTotal_credit(String total_credit) {
        this.total_credit = total_credit;
        notifyPropertyChanged(BR.total_credit);
    }

    @Bindable
    public String getRemain() {
        return CommonUtils.isEmpty(remain) ? "0" : CommonUtils.renvovikMoneyTrim(remain);
    }

    public void setRemain(String remain) {
        this.remain = remain;
        notifyPropertyChanged(BR.remain);
    }

    @Bindable
    public List<CreditData> getCredit_data() {
        // Returns the stored list, or null if it was never set; there is no empty-list default.
        return credit_data;
    }

    public void setCredit_data(List<CreditData> credit_data) {
        this.credit_data = credit_data;
        notifyPropertyChanged(BR.credit_data);
    }

    @Bindable
    public int getIdentify() {
        return identify;
    }

    public void setIdentify(int identify) {
        this.identify = identify;
        notifyPropertyChanged(BR.identify);
    }
}
