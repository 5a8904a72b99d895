/*
 * Holds one entry of a list of credit bills for data binding. Setters store the raw strings and
 * notify their BR id. The two time getters reformat the stored value on every read through
 * DateUtil with the pattern "yyyy.MM.dd".
 */
package com.renvovik.httpbundle.bean;

import android.databinding.Bindable;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.DateUtil;
import com.renvovik.httpbundle.BR;

/**
 * 授信账单列表
 */

public class CreditBill extends Base {

    private String bill_id;
    private String begin_time;
    private String end_time;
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

    /**
     * begin_time is stored as given and is passed with the pattern to
     * DateUtil.formatDateByLongTimeForPhp on every read. Passing the text returned here back to
     * setBegin_time would therefore store formatted text instead of the original value.
     */
    @Bindable
    public String getBegin_time() {
        return DateUtil.formatDateByLongTimeForPhp(begin_time,"yyyy.MM.dd");
    }

    public void setBegin_time(String begin_time) {
        this.begin_time = begin_time;
        notifyPropertyChanged(BR.begin_time);
    }

    @Bindable
    public String getEnd_time() {
        return DateUtil.formatDateByLongTimeForPhp(end_time,"yyyy.MM.dd");
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
        notifyPropertyChanged(BR.end_time);
    }

    /**
     * The money value is passed through renvovikMoneyTrim only when read.
     */
    @Bindable
    public String getSpend_money() {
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

    /**
     * count stays a string and is never parsed.
     */
    public void setCount(String count) {
        this.count = count;
        notifyPropertyChanged(BR.count);
    }
}
