/*
 * Holds one goods card of the capacity goods list, with its name, price, unit, sold count, image
 * and seller fields, and offers the displayed ones to layouts through @Bindable getters.
 * formatGoodsSold is static and takes the raw string, so it works on any sold value, not only this
 * object's. No setter exists, so the card shows parsed values only.
 */
package com.renvovik.httpbundle.bean.market;

import android.databinding.Bindable;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.util.CommonUtils;

/**
 * The data of the BaseListData answer of api/homepage/capacityGoodsList
 * (IService.getCapacityGoodsList).
 */
public class CapacityIndexModuleGoods extends Base {

    private String company;
    private String goods_id;
    private String goods_name;
    private String goods_price;
    private String goods_sold;
    private String goods_unit;
    private String ident;
    private String img_url;
    private String member_id;

    public String getCompany() {
        return company;
    }

    public String getGoods_id() {
        return goods_id;
    }

    @Bindable
    public String getGoods_name() {
        return goods_name;
    }

    @Bindable
    public String getGoods_price() {
        return goods_price;
    }

    @Bindable
    public String getGoods_sold() {
        return goods_sold;
    }

    @Bindable
    public String getGoods_unit() {
        return goods_unit;
    }

    @Bindable
    public String getIdent() {
        return ident;
    }

    @Bindable
    public String getImg_url() {
        return img_url;
    }

    public String getMember_id() {
        return member_id;
    }

    /**
     * Sold count as the goods cards show it: above 10000 in units of 10000 (CommonUtils.getGreatNumber),
     * null or empty as "0".
     */
    public static String formatGoodsSold(String goods_sold) {
        // The empty check runs first, so getGreatNumber never gets null: for null or empty input
        // it is handed "0", and any other string is passed unchanged along with the fixed second
        // argument 0.
        return CommonUtils.getGreatNumber(CommonUtils.isEmpty(goods_sold) ? "0" : goods_sold, 0);
    }
}
