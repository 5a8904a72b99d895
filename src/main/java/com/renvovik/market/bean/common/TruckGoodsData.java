/*
 * Holds the form for a delivery request: goods name, count and note, plus the receiving shop's id,
 * name, address and phone. Every field except shopid is bindable and notifies views; all start as
 * empty strings.
 */
package com.renvovik.market.bean.common;

import android.databinding.Bindable;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.market.BR;

/**
 * 申请配送：货物与收货门店
 */
public class TruckGoodsData extends Base {
    private String goodsname = "";
    /**
     * Kept as typed text; callers must parse it before using it as a number.
     */
    private String count = "";
    private String note = "";
    /**
     * Neither bindable nor notified; it rides along with the shop's visible name, address and
     * phone and is read only by code.
     */
    private String shopid = "";
    private String shopname = "";
    private String address = "";
    private String phone = "";

    @Bindable
    public String getGoodsname() {
        return goodsname;
    }

    public void setGoodsname(String goodsname) {
        this.goodsname = goodsname;
        notifyPropertyChanged(BR.goodsname);
    }

    @Bindable
    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
        notifyPropertyChanged(BR.count);
    }

    @Bindable
    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
        notifyPropertyChanged(BR.note);
    }

    public String getShopid() {
        return shopid;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    @Bindable
    public String getShopname() {
        return shopname;
    }

    /**
     * The shop fields are set separately, so a caller choosing a shop must call every shop setter
     * to keep the form consistent.
     */
    public void setShopname(String shopname) {
        this.shopname = shopname;
        notifyPropertyChanged(BR.shopname);
    }

    @Bindable
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(BR.address);
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(BR.phone);
    }
}
