/*
 * Holds the form for quoting on an outbound order. Each @Bindable field notifies data binding
 * through its BR id when set, so bound inputs and views stay in step. Unit is the exception: it
 * has no @Bindable getter and its setter sends no notification.
 */
package com.renvovik.outboundorder.bean;

import android.databinding.Bindable;

import com.renvovik.commonlib.BR;
import com.renvovik.commonlib.bean.Base;

/**
 * 外发订单报价的表单
 */
public class QuoteRequestEntity extends Base {

    /**
     * Kept as text, as entered in the form; nothing here parses it as a number.
     */
    private String price;
    private String unit;
    private String store;
    private String validity_time;
    private String phone;
    private String instructions;

    @Bindable
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
        notifyPropertyChanged(BR.price);
    }

    /**
     * Views bound to unit do not refresh when it changes, since no property change is fired.
     */
    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    @Bindable
    public String getStore() {
        return store;
    }

    public void setStore(String store) {
        this.store = store;
        notifyPropertyChanged(BR.store);
    }

    @Bindable
    public String getValidity_time() {
        return validity_time;
    }

    public void setValidity_time(String validity_time) {
        this.validity_time = validity_time;
        notifyPropertyChanged(BR.validity_time);
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(BR.phone);
    }

    @Bindable
    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
        notifyPropertyChanged(BR.instructions);
    }
}
