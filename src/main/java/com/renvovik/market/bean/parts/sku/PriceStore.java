/*
 * Holds the wholesale price and stock form of a parts product as an observable bean. It keeps a
 * minimum order quantity, a unit, a tier count and two bounded price tiers plus a third price. It
 * also holds either a single price and stock or a list of per-specification StoreSpec entries. The
 * second tier's start is derived from the first tier's end, so setting the first end also notifies
 * that derived property.
 */
package com.renvovik.market.bean.parts.sku;

import android.databinding.Bindable;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.market.BR;

import java.util.ArrayList;

/**
 * 配件商品的批发价与库存：起订量、单位、阶梯价（最多三档）、统一价格库存或各规格的价格库存
 */
public class PriceStore extends Base {
    /**
     * Per-specification prices and stock; not bindable, so list changes reach views only through
     * adapter code.
     */
    private ArrayList<StoreSpec> specs = new ArrayList<>();
    private String start_num;
    private String unit;
    /**
     * Number of tiers in use, bound so the layout can show or hide tier rows.
     */
    private int ladderStep;
    private String first_number;
    private String first_price;
    private String second_number;
    private String second_price;
    /**
     * Only a price: the third tier has no number field here.
     */
    private String third_price;
    /**
     * Single price and stock used in place of the per-specification list.
     */
    private String one_price;
    private String one_store;

    public ArrayList<StoreSpec> getSpecs() {
        return specs;
    }

    public void setSpecs(ArrayList<StoreSpec> specs) {
        this.specs = specs;
    }

    @Bindable
    public String getStart_num() {
        return start_num;
    }

    public void setStart_num(String start_num) {
        this.start_num = start_num;
        notifyPropertyChanged(BR.start_num);
    }

    @Bindable
    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
        notifyPropertyChanged(BR.unit);
    }

    @Bindable
    public int getLadderStep() {
        return ladderStep;
    }

    public void setLadderStep(int ladderStep) {
        this.ladderStep = ladderStep;
        notifyPropertyChanged(BR.ladderStep);
    }

    @Bindable
    public String getFirst_number() {
        return first_number;
    }

    /**
     * Also notifies second_number_start, because that getter is computed from first_number;
     * without it the second tier start stays stale.
     */
    public void setFirst_number(String first_number) {
        this.first_number = first_number;
        notifyPropertyChanged(BR.first_number);
        notifyPropertyChanged(BR.second_number_start);
    }

    @Bindable
    public String getFirst_price() {
        return first_price;
    }

    public void setFirst_price(String first_price) {
        this.first_price = first_price;
        notifyPropertyChanged(BR.first_price);
    }

    /**
     * 第二档的起始数量：第一档的截止数量加一
     */
    @Bindable
    public String getSecond_number_start() {
        // Example: first_number "99" gives "100". Null, "", "abc" or a value beyond long range
        // throws NumberFormatException and yields "". A value of exactly Long.MAX_VALUE wraps to
        // Long.MIN_VALUE when one is added.
        try {
            return String.valueOf(Long.parseLong(first_number) + 1);
        } catch (NumberFormatException e) {
            return "";
        }
    }

    @Bindable
    public String getSecond_number() {
        return second_number;
    }

    /**
     * Notifies only itself, because no derived value depends on the second tier's end.
     */
    public void setSecond_number(String second_number) {
        this.second_number = second_number;
        notifyPropertyChanged(BR.second_number);
    }

    @Bindable
    public String getSecond_price() {
        return second_price;
    }

    public void setSecond_price(String second_price) {
        this.second_price = second_price;
        notifyPropertyChanged(BR.second_price);
    }

    @Bindable
    public String getThird_price() {
        return third_price;
    }

    public void setThird_price(String third_price) {
        this.third_price = third_price;
        notifyPropertyChanged(BR.third_price);
    }

    @Bindable
    public String getOne_price() {
        return one_price;
    }

    public void setOne_price(String one_price) {
        this.one_price = one_price;
        notifyPropertyChanged(BR.one_price);
    }

    @Bindable
    public String getOne_store() {
        return one_store;
    }

    public void setOne_store(String one_store) {
        this.one_store = one_store;
        notifyPropertyChanged(BR.one_store);
    }
}
