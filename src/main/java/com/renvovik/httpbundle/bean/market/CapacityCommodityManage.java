/*
 * Holds a count and a list of goods rows, plus static helpers that classify a row and format its
 * price. Each DataEntity keeps the server values next to edit_name, edit_stock and
 * edit_unit_price, and carries is_checked and is_edit flags, so a row can be selected or edited
 * without touching name, store_num or price. The helpers test sale_type against "1" and the edit
 * flag, and pass prices through CommonUtils.getPointValueTrimZero with 2 as its second argument.
 */
package com.renvovik.httpbundle.bean.market;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.httpbundle.BR;

import java.util.List;

public class CapacityCommodityManage extends Base {

    /**
     * The count is kept as a string, and setCount notifies BR.count. setData sends no notice, so
     * views bound to the list refresh only when the binding itself is reassigned.
     */
    private String count;
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    @Bindable
    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
        notifyPropertyChanged(BR.count);
    }

    /**
     * One goods row. Only the setters of bindable getters notify, so changing a field such as
     * sale_type or edit_unit_price does not by itself refresh views bound to the helpers that read
     * it.
     */
    public static class DataEntity extends BaseObservable {

        private String id;
        private String name;
        private String thumbnail_pic;
        private String store_num;
        private String unit;
        private String cat_id;
        private String sale_type;
        private String is_weihuo;
        private String member_id;
        private String purchase_num;
        private String price;
        private String begin_time;
        private String end_time;
        private String created_time;
        private String is_ladderprice;
        private String updated_time;
        private String sale_type_name;
        private String is_sku;
        /**
         * These are working copies held apart from store_num, price and name. getEditPrice prefers
         * edit_unit_price and falls back to price only while edit_unit_price is null.
         */
        private String edit_stock;
        private String edit_unit_price;
        private String edit_name;
        /**
         * Both flags start false on a new row, and is_edit decides between isEditXianHuo and
         * isNotEditXianHuo.
         */
        private boolean is_checked;
        private boolean is_edit;

        @Bindable
        public boolean isIs_edit() {
            return is_edit;
        }

        public void setIs_edit(boolean is_edit) {
            this.is_edit = is_edit;
            notifyPropertyChanged(BR.is_edit);
        }

        public String getUpdated_time() {
            return updated_time;
        }

        public void setUpdated_time(String updated_time) {
            this.updated_time = updated_time;
        }

        @Bindable
        public String getEdit_stock() {
            return edit_stock;
        }

        public void setEdit_stock(String edit_stock) {
            this.edit_stock = edit_stock;
            notifyPropertyChanged(BR.edit_stock);
        }

        public String getEdit_unit_price() {
            return edit_unit_price;
        }

        public void setEdit_unit_price(String edit_unit_price) {
            this.edit_unit_price = edit_unit_price;
        }

        @Bindable
        public String getEdit_name() {
            return edit_name;
        }

        public void setEdit_name(String edit_name) {
            this.edit_name = edit_name;
            notifyPropertyChanged(BR.edit_name);
        }

        /**
         * The accessor is named is_checked rather than isIs_checked, so data binding drops the is
         * prefix and names the property _checked. That is why setIs_checked notifies BR._checked.
         */
        @Bindable
        public boolean is_checked() {
            return is_checked;
        }

        public void setIs_checked(boolean is_checked) {
            this.is_checked = is_checked;
            notifyPropertyChanged(BR._checked);
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIs_ladderprice() {
            return is_ladderprice;
        }

        public void setIs_ladderprice(String is_ladderprice) {
            this.is_ladderprice = is_ladderprice;
        }

        @Bindable
        public String getStore_num() {
            return store_num;
        }

        public void setStore_num(String store_num) {
            this.store_num = store_num;
            notifyPropertyChanged(BR.store_num);
        }

        @Bindable
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
            notifyPropertyChanged(BR.name);
        }

        @Bindable
        public String getThumbnail_pic() {
            return thumbnail_pic;
        }

        public void setThumbnail_pic(String thumbnail_pic) {
            this.thumbnail_pic = thumbnail_pic;
            notifyPropertyChanged(BR.thumbnail_pic);
        }


        /**
         * isXianHuo and its two variants compare this value with "1", and any other value,
         * including null, makes all three return false.
         */
        public String getSale_type() {
            return sale_type;
        }

        public void setSale_type(String sale_type) {
            this.sale_type = sale_type;
        }

        public String getIs_weihuo() {
            return is_weihuo;
        }

        public void setIs_weihuo(String is_weihuo) {
            this.is_weihuo = is_weihuo;
        }

        public String getCat_id() {
            return cat_id;
        }

        public void setCat_id(String cat_id) {
            this.cat_id = cat_id;
        }

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        @Bindable
        public String getPurchase_num() {
            return purchase_num;
        }

        public void setPurchase_num(String purchase_num) {
            this.purchase_num = purchase_num;
            notifyPropertyChanged(BR.purchase_num);
        }

        @Bindable
        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
            notifyPropertyChanged(BR.price);
        }

        @Bindable
        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
            notifyPropertyChanged(BR.unit);
        }

        public String getBegin_time() {
            return begin_time;
        }

        public void setBegin_time(String begin_time) {
            this.begin_time = begin_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getCreated_time() {
            return created_time;
        }

        public void setCreated_time(String created_time) {
            this.created_time = created_time;
        }


        public String getSale_type_name() {
            return sale_type_name;
        }

        public void setSale_type_name(String sale_type_name) {
            this.sale_type_name = sale_type_name;
        }

        public String getIs_sku() {
            return is_sku;
        }

        public void setIs_sku(String is_sku) {
            this.is_sku = is_sku;
        }
    }

    /**
     * Using "1".equals means a null sale_type yields false instead of throwing, but a null entity
     * still throws NullPointerException.
     */
    public static boolean isXianHuo(DataEntity entity) {
        return "1".equals(entity.getSale_type());
    }

    /**
     * For a row whose sale_type is "1", exactly one of isEditXianHuo and isNotEditXianHuo is true,
     * chosen by is_edit. For any other sale_type, both are false.
     */
    public static boolean isEditXianHuo(DataEntity entity) {
        return entity.isIs_edit() && "1".equals(entity.getSale_type());
    }

    public static boolean isNotEditXianHuo(DataEntity entity) {
        return !entity.isIs_edit() && "1".equals(entity.getSale_type());
    }


    /**
     * Takes the raw price string rather than a row, and puts the ¥ sign in front of the two-place
     * result of CommonUtils.getPointValueTrimZero.
     */
    public static String getPrice(String price) {
        return "¥" + CommonUtils.getPointValueTrimZero(price, 2);
    }

    /**
     * Unlike getPrice, this returns no ¥ sign. Only null counts as unset: an edit_unit_price of ""
     * is non-null, so it is formatted in place of price.
     */
    public static String getEditPrice(DataEntity entity) {
        return entity.getEdit_unit_price() == null ? CommonUtils.getPointValueTrimZero(entity.getPrice(), 2) :
                CommonUtils.getPointValueTrimZero(entity.getEdit_unit_price(), 2);
    }
}
