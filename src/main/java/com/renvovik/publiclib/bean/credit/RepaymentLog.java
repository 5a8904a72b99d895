/*
 * Data-binding bean for one repayment entry. The creation time and amount are stored raw and
 * formatted on each read with the commonlib utilities, and setters notify their BR ids.
 */
package com.renvovik.publiclib.bean.credit;

import android.databinding.Bindable;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.DateUtil;
import com.renvovik.publiclib.BR;

/**
 * <p>
 * 功能描述：还款记录
 * <p>
 */

public class RepaymentLog extends Base {
    private String create_time;
    private String amount;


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
        // Seconds become milliseconds by appending "000", and the date is then formatted down to
        // the minute with the yyyy-MM-dd HH:mm pattern.
        return DateUtil.formatDateByLongTime(create_time + "000", "yyyy-MM-dd HH:mm");
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
        notifyPropertyChanged(BR.create_time);
    }

}
