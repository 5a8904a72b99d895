/*
 * Holds a commodity list response made of a count string and a list of DataEntity rows. Static
 * helpers let layouts classify rows by sale_type and the is_edit flag, and format prices. getPrice
 * puts "¥" in front of a CommonUtils-formatted value. getEditPrice prefers the edited unit price
 * and falls back to price. DataEntity is observable: setters on its Bindable getters call
 * notifyPropertyChanged with the matching BR id, and the other setters only store.
 */
package com.renvovik.market.bean.capacity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.market.BR;

import java.util.List;

public class CapacityCommodityManage extends Base {
    /**
     * count : 13
     * data : [{"thumbnail_pic":"/images/depot/mentryrecords/images/dsadsa/small/10e0b98f2552c2c2904bd5a7ae5e6301.jpg","is_ladderprice":"2","store_num":null,"created_time":"1540966295","begin_time":"1540915200","cat_id":"28","name":"va-74","id":30782,"member_id":"74","end_time":"1544976000","sale_str":"现货","updated_time":"1540971196","sale_type":"1","price":5,"is_sku":"0"}]
     */

    private String count;
    /**
     * Null until setData is called, and getData returns it unchanged.
     */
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
        // Notifies BR.count so views bound to getCount refresh.
        notifyPropertyChanged(BR.count);
    }

    public static boolean isXianHuo(DataEntity dataBean) {
        // True only when sale_type equals "1". A null sale_type gives false because equals is
        // called on the literal, but a null row throws.
        return "1".equals(dataBean.getSale_type());
    }

    public static boolean isEditXianHuo(DataEntity dataBean) {
        // Needs both is_edit true and sale_type "1". A row with is_edit false and sale_type "1" is
        // false here and true in isNotEditXianHuo.
        return dataBean.isIs_edit() && "1".equals(dataBean.getSale_type());
    }

    public static boolean isNotEditXianHuo(DataEntity dataBean) {
        // Differs from isEditXianHuo only in the is_edit test. A row whose sale_type is not "1" is
        // false in both.
        return !dataBean.isIs_edit() && "1".equals(dataBean.getSale_type());
    }

    public static String getPrice(String originalPrice) {
        // The value passes through CommonUtils.getPointValueTrimZero with 2, and "¥" is prefixed
        // to whatever it returns.
        return "¥" + CommonUtils.getPointValueTrimZero(originalPrice, 2);
    }

    public static String getEditPrice(DataEntity dataEntity) {
        // Only null falls back to price, so an edited price that is present but empty is still
        // formatted. No currency sign is added, unlike getPrice.
        return dataEntity.getEdit_unit_price() == null ? CommonUtils.getPointValueTrimZero(dataEntity.getPrice(), 2) :
                CommonUtils.getPointValueTrimZero(dataEntity.getEdit_unit_price(), 2);
    }

    /**
     * One commodity row whose edit_* fields and is_checked/is_edit flags hold editing state
     * alongside the server values.
     */
    public static class DataEntity extends BaseObservable {
        /**
         * thumbnail_pic : /images/depot/mentryrecords/images/dsadsa/small/10e0b98f2552c2c2904bd5a7ae5e6301.jpg
         * is_ladderprice : 2
         * store_num : null
         * created_time : 1540966295
         * begin_time : 1540915200
         * cat_id : 28
         * name : va-74
         * id : 30782
         * member_id : 74
         * end_time : 1544976000
         * sale_str : 现货
         * updated_time : 1540971196
         * sale_type : 1
         * price : 5
         * is_sku : 0
         */

        private String thumbnail_pic;
        private String is_ladderprice;
        private String store_num;
        private String created_time;
        private String begin_time;
        private String cat_id;
        private String name;
        private String id;
        private String member_id;
        private String end_time;
        private String updated_time;
        private String sale_type;
        private String sale_type_name;
        private String edit_name;
        private String edit_stock;
        private String edit_unit_price;    // 不需要 通知更新
        private String price;
        private String unit; // 计量单位
        private String is_weihuo;  //  是否支持微货  1支持 2不支持

        /**
         * The Bindable getter appears before its field, which is declared below. setPurchase_num
         * notifies BR.purchase_num.
         */
        @Bindable
        public String getPurchase_num() {
            return purchase_num;
        }

        public void setPurchase_num(String purchase_num) {
            this.purchase_num = purchase_num;
            notifyPropertyChanged(BR.purchase_num);
        }

        private String purchase_num; // 起售数量
        private String is_sku;  // 判断该规格是否有自定义规格

        /**
         * Because the getter is named is_checked(), data binding generates the id BR._checked, and
         * setIs_checked must notify that id.
         */
        private boolean is_checked;

        private boolean is_edit;


        @Bindable
        public boolean isIs_edit() {
            return is_edit;
        }

        public void setIs_edit(boolean is_edit) {
            this.is_edit = is_edit;
            // Flipping this moves a sale_type "1" row between isEditXianHuo and isNotEditXianHuo,
            // and the notification lets bound views re-evaluate.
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
            // Stores without notifying, so this call alone sends no change event to views that
            // read getEditPrice.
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

        /**
         * Can be null, as the sample above shows, so bound views must allow a null stock.
         */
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

        public String getSale_type() {
            return sale_type;
        }

        public void setSale_type(String sale_type) {
            // Not observable: changing sale_type sends no notification, even though the static
            // helpers depend on it.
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
        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            // Notifies BR.price.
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
}
