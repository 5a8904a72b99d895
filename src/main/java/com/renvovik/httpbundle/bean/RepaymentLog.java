/*
 * Holds one repayment record for display: an amount, the time it was made and a commision_amount.
 * amount is passed through renvovikMoneyTrim and create_time through DateUtil with the pattern
 * yyyy-MM-dd HH:mm, both on each read, while commision_amount is returned as stored. Each setter
 * notifies its BR id.
 */
package com.renvovik.httpbundle.bean;

import android.databinding.Bindable;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.DateUtil;
import com.renvovik.httpbundle.BR;

/**
 * 还款日志的JavaBean
 */
public class RepaymentLog extends Base{
    private String amount;
    private String create_time;
    private String commision_amount;

    @Bindable
    public String getAmount() {
        return CommonUtils.renvovikMoneyTrim(amount);
    }

    public void setAmount(String amount) {
        this.amount = amount;
        notifyPropertyChanged(BR.amount);
    }

    @Bindable
    public String getCreate_time() {
        return DateUtil.formatDateByLongTimeForPhp(create_time,"yyyy-MM-dd HH:mm");
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
        notifyPropertyChanged(BR.create_time);
    }
    @Bindable
    public String getCommision_amount() {
        return commision_amount;
    }

    public void setCommision_amount(String commision_amount) {
        this.commision_amount = commision_amount;
        notifyPropertyChanged(BR.commision_amount);
    }
}
