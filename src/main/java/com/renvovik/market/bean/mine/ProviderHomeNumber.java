/*
 * Holds a provider's home-screen counters, all as strings, in one observable bean. Each setter
 * stores the value and then fires notifyPropertyChanged with the BR id of its @Bindable getter, so
 * a bound layout refreshes only the number that changed. Unlike Home, it extends BaseObservable
 * directly and has no data wrapper.
 */
package com.renvovik.market.bean.mine;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.renvovik.market.BR;

/**
 * Carries its own listener list. Ids such as BR.day_sales_volume and BR.credit are the same ones
 * the beans in Home use, because BR assigns one id per property name.
 */
public class ProviderHomeNumber extends BaseObservable {


    /**
     * day_sales_volume : 0
     * all_sales_volume : 0
     * credit : 0
     * not_paid_num : 0
     * ship_num : 1
     * product_num : 0
     * refund_num : 0
     * no_ship_order_num
     */

    private String day_sales_volume;
    private String all_sales_volume;
    private String credit;
    private String not_paid_num;
    private String ship_num;
    private String product_num;
    private String refund_num;
    private String no_ship_order_num;

    /**
     * Counts stay strings, such as the sample ship_num "1"; a view can show them without
     * conversion, but code that sums them must parse them and guard against null.
     */
    @Bindable
    public String getDay_sales_volume() {
        return day_sales_volume;
    }

    public void setDay_sales_volume(String day_sales_volume) {
        this.day_sales_volume = day_sales_volume;
        notifyPropertyChanged(BR.day_sales_volume);
    }

    @Bindable
    public String getAll_sales_volume() {
        return all_sales_volume;
    }

    public void setAll_sales_volume(String all_sales_volume) {
        this.all_sales_volume = all_sales_volume;
        notifyPropertyChanged(BR.all_sales_volume);
    }

    @Bindable
    public String getNot_paid_num() {
        return not_paid_num;
    }

    public void setNot_paid_num(String not_paid_num) {
        this.not_paid_num = not_paid_num;
        notifyPropertyChanged(BR.not_paid_num);
    }

    @Bindable
    public String getShip_num() {
        return ship_num;
    }

    public void setShip_num(String ship_num) {
        this.ship_num = ship_num;
        notifyPropertyChanged(BR.ship_num);
    }

    @Bindable
    public String getProduct_num() {
        return product_num;
    }

    public void setProduct_num(String product_num) {
        this.product_num = product_num;
        notifyPropertyChanged(BR.product_num);
    }

    @Bindable
    public String getRefund_num() {
        return refund_num;
    }

    public void setRefund_num(String refund_num) {
        this.refund_num = refund_num;
        notifyPropertyChanged(BR.refund_num);
    }

    @Bindable
    public String getCredit() {
        return credit;
    }

    public void setCredit(String credit) {
        this.credit = credit;
        notifyPropertyChanged(BR.credit);
    }

    @Bindable
    public String getNo_ship_order_num() {
        return no_ship_order_num;
    }

    public void setNo_ship_order_num(String no_ship_order_num) {
        this.no_ship_order_num = no_ship_order_num;
        notifyPropertyChanged(BR.no_ship_order_num);
    }
}
