/*
 * Monthly credit summary with three amounts that start as "0" and are shown through
 * CommonUtils.renvovikMoneyTrim, plus an int identify value and a list of CreditData. Every getter
 * is @Bindable and every setter notifies the matching BR id, so bound views refresh on each set.
 */
package com.renvovik.httpbundle.bean;

import android.databinding.Bindable;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.httpbundle.BR;

import java.util.List;

public class MonthCredit extends Base {

    /**
     * The "0" defaults make a fresh object read "0" before anything is set. Setting null or ""
     * later gives "0" again through the getters.
     */
    private String total_repayment = "0";
    private String total_credit = "0";
    private String remain = "0"; //剩余

    //账户状态
    private int identify = 0;
    /**
     * Starts null, unlike the amounts, and is returned as stored.
     */
    private List<CreditData> credit_data;

    @Bindable
    public String getTotal_repayment() {
        // An empty value reads as "0" without going through renvovikMoneyTrim. Anything else is shown
        // in the form renvovikMoneyTrim returns. The two getters below follow the same rule.
        return CommonUtils.isEmpty(total_repayment) ? "0" : CommonUtils.renvovikMoneyTrim(total_repayment);
    }

    public void setTotal_repayment(String total_repayment) {
        this.total_repayment = total_repayment;
        this.notifyPropertyChanged(BR.total_repayment);
    }

    @Bindable
    public String getTotal_credit() {
        return CommonUtils.isEmpty(total_credit) ? "0" : CommonUtils.renvovikMoneyTrim(total_credit);
    }

    public void setTotal_credit(String total_credit) {
        this.total_credit = total_credit;
        this.notifyPropertyChanged(BR.total_credit);
    }

    @Bindable
    public String getRemain() {
        return CommonUtils.isEmpty(remain) ? "0" : CommonUtils.renvovikMoneyTrim(remain);
    }

    public void setRemain(String remain) {
        this.remain = remain;
        this.notifyPropertyChanged(BR.remain);
    }

    @Bindable
    public List<CreditData> getCredit_data() {
        return credit_data;
    }

    public void setCredit_data(List<CreditData> credit_data) {
        this.credit_data = credit_data;
        this.notifyPropertyChanged(BR.credit_data);
    }

    /**
     * This is a primitive int, so it is never null and reads 0 until set.
     */
    @Bindable
    public int getIdentify() {
        return identify;
    }

    public void setIdentify(int identify) {
        this.identify = identify;
        this.notifyPropertyChanged(BR.identify);
    }
}
