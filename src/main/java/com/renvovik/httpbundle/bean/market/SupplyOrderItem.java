/*
 * Models a page of supply orders whose DataEntity rows feed a multi-type list. Each row picks its
 * layout from how many order_items it holds, and each row is observable so bound views can react
 * to changes. Only order_status_name and remaining_time notify through notifyPropertyChanged, so
 * only those two can change on screen without rebinding; the other setters just store values. Each
 * row also holds two product lists of the same ProductsEntity type, order_items and products, and
 * only order_items affects the row type.
 */
package com.renvovik.httpbundle.bean.market;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.httpbundle.BR;

import java.io.Serializable;
import java.util.List;

/**
 * Server answer of api/capacity/order/index (IService.getSupplyOrderList).
 */
public class SupplyOrderItem extends Base {

    /**
     * Null until filled. getData returns this same list, so callers see and change the held rows
     * directly.
     */
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * Amounts, discounts and freight are Strings with setters, so client code can rewrite a row's
     * figures in place. Nothing here parses them or keeps them consistent with one another.
     */
    public static class DataEntity extends BaseObservable implements Serializable, MultiItemEntity {

        private String all_amount;
        /**
         * avatar is a List<String> rather than a single value, and setAvatar replaces the whole
         * list.
         */
        private List<String> avatar;
        private String bids_id;
        private String business_coupon_sale;
        private String buyer_id;
        private String change_amount;
        private String company;
        private String cost_freight;
        private String coupon_sale;
        private String coupon_status;
        private String discount;
        private String dispatching_amount;
        private String dispatching_type;
        private String final_amount;
        private String good_sum;
        private String goods_amount;
        private String id;
        private String invoice_code;
        private String invoice_name;
        private boolean is_check;
        private boolean is_visible_cb;
        private String offnum;
        private String old_amount;
        private String order_id;
        /**
         * order_items decides the row type in getItemType; products has the same element type but
         * no influence on it.
         */
        private List<ProductsEntity> order_items;
        private String order_status;
        private String order_status_name;
        private String order_type;
        private String pay_method;
        private String pay_status;
        private String payment;
        private List<ProductsEntity> products;
        private String products_count;
        /**
         * provider_id and buyer_id are read-only, unlike many fields here, so these ids cannot be
         * changed through this class.
         */
        private String provider_id;
        /**
         * Stored as a String. setRemaining_time replaces it and notifies BR.remaining_time, so
         * each call refreshes a bound view.
         */
        private String remaining_time;

        public String getAll_amount() {
            return all_amount;
        }

        public void setAll_amount(String all_amount) {
            this.all_amount = all_amount;
        }

        public List<String> getAvatar() {
            return avatar;
        }

        public void setAvatar(List<String> avatar) {
            this.avatar = avatar;
        }

        public String getBids_id() {
            return bids_id;
        }

        public String getBusiness_coupon_sale() {
            return business_coupon_sale;
        }

        public String getBuyer_id() {
            return buyer_id;
        }

        public String getChange_amount() {
            return change_amount;
        }

        public void setChange_amount(String change_amount) {
            this.change_amount = change_amount;
        }

        public String getCompany() {
            return company;
        }

        public String getCost_freight() {
            return cost_freight;
        }

        public void setCost_freight(String cost_freight) {
            this.cost_freight = cost_freight;
        }

        public String getCoupon_sale() {
            return coupon_sale;
        }

        public void setCoupon_sale(String coupon_sale) {
            this.coupon_sale = coupon_sale;
        }

        public String getCoupon_status() {
            return coupon_status;
        }

        public void setCoupon_status(String coupon_status) {
            this.coupon_status = coupon_status;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getDispatching_amount() {
            return dispatching_amount;
        }

        public void setDispatching_amount(String dispatching_amount) {
            this.dispatching_amount = dispatching_amount;
        }

        public String getDispatching_type() {
            return dispatching_type;
        }

        public String getFinal_amount() {
            return final_amount;
        }

        public void setFinal_amount(String final_amount) {
            this.final_amount = final_amount;
        }

        public String getGood_sum() {
            return good_sum;
        }

        public String getGoods_amount() {
            return goods_amount;
        }

        public String getId() {
            return id;
        }

        public String getInvoice_code() {
            return invoice_code;
        }

        public String getInvoice_name() {
            return invoice_name;
        }

        public boolean getIs_check() {
            return is_check;
        }

        public void setIs_check(boolean is_check) {
            this.is_check = is_check;
        }

        public boolean getIs_visible_cb() {
            return is_visible_cb;
        }

        public void setIs_visible_cb(boolean is_visible_cb) {
            this.is_visible_cb = is_visible_cb;
        }

        public String getOffnum() {
            return offnum;
        }

        public void setOffnum(String offnum) {
            this.offnum = offnum;
        }

        public String getOld_amount() {
            return old_amount;
        }

        public String getOrder_id() {
            return order_id;
        }

        public List<ProductsEntity> getOrder_items() {
            return order_items;
        }

        public String getOrder_status() {
            return order_status;
        }

        /**
         * Changes only the status code field. It neither updates order_status_name nor notifies,
         * so bound status text changes only through setOrder_status_name.
         */
        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        @Bindable
        public String getOrder_status_name() {
            return order_status_name;
        }

        public void setOrder_status_name(String order_status_name) {
            this.order_status_name = order_status_name;
            // Tells bound views that the status text changed; without this call a layout would
            // keep the old text until rebound.
            notifyPropertyChanged(BR.order_status_name);
        }

        public String getOrder_type() {
            return order_type;
        }

        public String getPay_method() {
            return pay_method;
        }

        public void setPay_method(String pay_method) {
            this.pay_method = pay_method;
        }

        public String getPay_status() {
            return pay_status;
        }

        public void setPay_status(String pay_status) {
            this.pay_status = pay_status;
        }

        public String getPayment() {
            return payment;
        }

        public void setPayment(String payment) {
            this.payment = payment;
        }

        public List<ProductsEntity> getProducts() {
            return products;
        }

        public String getProducts_count() {
            return products_count;
        }

        public String getProvider_id() {
            return provider_id;
        }

        @Bindable
        public String getRemaining_time() {
            return remaining_time;
        }

        public void setRemaining_time(String remaining_time) {
            this.remaining_time = remaining_time;
            // Fires after the field is stored, so an observer that reads getRemaining_time during
            // the callback sees the new value.
            notifyPropertyChanged(BR.remaining_time);
        }

        /**
         * 1: one goods in the order (single-goods row), 2: several or none listed (multi-goods row).
         */
        @Override
        public int getItemType() {
            // A null order_items gives 2, one entry gives 1, and zero or three entries give 2. The
            // null check comes first, so a row without order_items never throws here.
            return order_items != null && order_items.size() == 1 ? 1 : 2;
        }

        public static class ProductsEntity extends BaseObservable implements Serializable {

            private String buy_num;
            private String commodity_name;
            private String item_img;
            private String name;
            /**
             * number and buy_num are separate strings; nothing here relates one to the other.
             */
            private String number;
            private String price;
            private String sku_product_text;
            private String specification_info;
            private String thumbnail_pic;

            public String getBuy_num() {
                return buy_num;
            }

            @Bindable
            public String getCommodity_name() {
                return commodity_name;
            }

            public String getItem_img() {
                return item_img;
            }

            public String getName() {
                return name;
            }

            public String getNumber() {
                return number;
            }

            public String getPrice() {
                return price;
            }

            public String getSku_product_text() {
                return sku_product_text;
            }

            public String getSpecification_info() {
                return specification_info;
            }

            public String getThumbnail_pic() {
                return thumbnail_pic;
            }
        }
    }
}
