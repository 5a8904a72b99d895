/*
 * Data-binding bean for one credit bill period: id, start and end times, spent amount and a count.
 * Times and money are stored raw and formatted on every read with the commonlib DateUtil and
 * CommonUtils. Setters notify their BR ids.
 */
package com.renvovik.publiclib.bean.credit;

import android.databinding.Bindable;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.DateUtil;
import com.renvovik.publiclib.BR;

/**
 * <p>
 * 功能描述：额度账单
 * <p>
 */

public class CreditBill extends Base {
    private String end_time;
    private String bill_id;
    private String begin_time;
    private String spend_money;
    private String count;

    @Bindable
    public String getBill_id() {
        return bill_id;
    }

    public void setBill_id(String bill_id) {
        this.bill_id = bill_id;
        notifyPropertyChanged(BR.bill_id);
    }

    @Bindable
    public String getBegin_time() {
        // The stored value is read as seconds. Appending "000" makes a millisecond string, for
        // example "1500000000" becomes "1500000000000", which is then formatted as yyyy.MM.dd.
        return DateUtil.formatDateByLongTime(begin_time + "000", "yyyy.MM.dd");
    }

    public void setBegin_time(String begin_time) {
        this.begin_time = begin_time;
        notifyPropertyChanged(BR.begin_time);
    }

    @Bindable
    public String getEnd_time() {
        // Uses the same seconds-to-milliseconds suffix and date pattern as getBegin_time.
        return DateUtil.formatDateByLongTime(end_time + "000", "yyyy.MM.dd");
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
        notifyPropertyChanged(BR.end_time);
    }

    @Bindable
    public String getSpend_money() {
        // There is no empty check first, so whatever is stored, null included, goes straight to
        // renvovikMoneyTrim.
        return CommonUtils.renvovikMoneyTrim(spend_money);
    }

    public void setSpend_money(String spend_money) {
        this.spend_money = spend_money;
        notifyPropertyChanged(BR.spend_money);
    }

    @Bindable
    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
        notifyPropertyChanged(BR.count);
    }
}
