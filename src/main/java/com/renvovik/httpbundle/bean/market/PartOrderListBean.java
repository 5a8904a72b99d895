/*
 * Models the order list answer as a list of DataBean rows, each an observable, multi-type order
 * holding money, status and party fields plus an order_items list of OrderItemsBean. getItemType
 * picks a single-goods or multi-goods row from the size of order_items. Bindable getters with
 * notifying setters let bound views refresh when a caller edits amounts, payment method, status
 * name or remaining time in place. All values are Strings apart from the avatar and item lists.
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
 * Server answer of api/trusteeship_order/index (IService.getMyOrderList).
 */
public class PartOrderListBean extends Base {

    /**
     * No code here assigns it, so getData may return null; it returns the list itself, not a copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * BaseObservable for data binding and MultiItemEntity for the multi-type adapter; each row
     * keeps its own observers, so a setter only refreshes views bound to that row.
     */
    public static class DataBean extends BaseObservable implements Serializable, MultiItemEntity {

        private String all_amount;
        private List<String> avatar;
        private String buyer_id;
        private String buyer_judge;
        private String change_amount;
        private String change_types;
        private String company;
        private String coupon_sale;
        private String coupon_status;
        private String credit_sale;
        private String discount;
        private String dispatching_amount;
        private String dispatching_type;
        private String good_sum;
        private String goods_amount;
        private String id;
        private String old_amount;
        private String order_id;
        private List<OrderItemsBean> order_items;
        private String order_status;
        private String order_status_name;
        private String pay_method;
        private String pay_status;
        private String provider_id;
        private String provider_judge;
        private String refund_order_status;
        private String remaining_time;
        private String renvovik_delivery_status;

        /**
         * Six setters notify: all_amount, avatar, old_amount, order_status_name, pay_method and
         * remaining_time. The other setters only assign, so views bound to those fields get no
         * change notice from them.
         */
        @Bindable
        public String getAll_amount() {
            return all_amount;
        }

        /**
         * Assigns, then notifies BR.all_amount; it does not recompute goods_amount, discount or
         * any other amount, which keep their values.
         */
        public void setAll_amount(String all_amount) {
            this.all_amount = all_amount;
            notifyPropertyChanged(BR.all_amount);
        }

        @Bindable
        public List<String> getAvatar() {
            return avatar;
        }

        /**
         * Stores the caller's list reference without copying, so later edits to that list reach
         * this row but send no notification; only calling setAvatar again does.
         */
        public void setAvatar(List<String> avatar) {
            this.avatar = avatar;
            notifyPropertyChanged(BR.avatar);
        }

        public String getBuyer_id() {
            return buyer_id;
        }

        public String getBuyer_judge() {
            return buyer_judge;
        }

        public void setBuyer_judge(String buyer_judge) {
            this.buyer_judge = buyer_judge;
        }

        public String getChange_amount() {
            return change_amount;
        }

        public void setChange_amount(String change_amount) {
            this.change_amount = change_amount;
        }

        public String getChange_types() {
            return change_types;
        }

        public void setChange_types(String change_types) {
            this.change_types = change_types;
        }

        /**
         * Bindable with no setter in this class, so nothing here ever fires BR.company; the same
         * holds for good_sum.
         */
        @Bindable
        public String getCompany() {
            return company;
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

        public String getCredit_sale() {
            return credit_sale;
        }

        public void setCredit_sale(String credit_sale) {
            this.credit_sale = credit_sale;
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

        @Bindable
        public String getGood_sum() {
            return good_sum;
        }

        public String getGoods_amount() {
            return goods_amount;
        }

        public String getId() {
            return id;
        }

        @Bindable
        public String getOld_amount() {
            return old_amount;
        }

        public void setOld_amount(String old_amount) {
            this.old_amount = old_amount;
            notifyPropertyChanged(BR.old_amount);
        }

        public String getOrder_id() {
            return order_id;
        }

        public List<OrderItemsBean> getOrder_items() {
            return order_items;
        }

        /**
         * Assigns without notifying; since getItemType reads order_items on every call, a new list
         * can switch the row type, e.g. replacing a one-item list with a three-item list turns 0
         * into 1.
         */
        public void setOrder_items(List<OrderItemsBean> order_items) {
            this.order_items = order_items;
        }

        public String getOrder_status() {
            return order_status;
        }

        /**
         * Changes the status code only; order_status_name is a separate field with its own
         * notifying setter, so updating both in place needs both calls.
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
            notifyPropertyChanged(BR.order_status_name);
        }

        @Bindable
        public String getPay_method() {
            return pay_method;
        }

        public void setPay_method(String pay_method) {
            this.pay_method = pay_method;
            notifyPropertyChanged(BR.pay_method);
        }

        public String getPay_status() {
            return pay_status;
        }

        public void setPay_status(String pay_status) {
            this.pay_status = pay_status;
        }

        public String getProvider_id() {
            return provider_id;
        }

        public String getProvider_judge() {
            return provider_judge;
        }

        public void setProvider_judge(String provider_judge) {
            this.provider_judge = provider_judge;
        }

        public String getRefund_order_status() {
            return refund_order_status;
        }

        public void setRefund_order_status(String refund_order_status) {
            this.refund_order_status = refund_order_status;
        }

        @Bindable
        public String getRemaining_time() {
            return remaining_time;
        }

        /**
         * Takes the time as text and notifies bound views; this class neither parses it nor counts
         * it down.
         */
        public void setRemaining_time(String remaining_time) {
            this.remaining_time = remaining_time;
            notifyPropertyChanged(BR.remaining_time);
        }

        public String getRenvovik_delivery_status() {
            return renvovik_delivery_status;
        }

        public void setRenvovik_delivery_status(String renvovik_delivery_status) {
            this.renvovik_delivery_status = renvovik_delivery_status;
        }

        /**
         * 0: one goods in the order (single-goods row), 1: several or none listed (multi-goods row).
         */
        @Override
        public int getItemType() {
            // The null check comes first, so a missing list gives 1 instead of a
            // NullPointerException; an empty list also gives 1, since only a size of exactly 1
            // yields 0.
            return order_items != null && order_items.size() == 1 ? 0 : 1;
        }

        /**
         * One goods line of an order row, observable on its own: change_amount, discount and
         * temp_price have notifying setters, while commodity name, image, number, price and sku
         * text are bindable but have no setters here.
         */
        public static class OrderItemsBean extends BaseObservable implements Serializable {

            private String change_amount;
            private String commodity_id;
            private String commodity_name;
            private String discount;
            private String item_img;
            private String number;
            private String price;
            private String sku_product_text;
            /**
             * temp_price is separate from price; setTemp_price leaves price untouched.
             */
            private String temp_price;

            @Bindable
            public String getChange_amount() {
                return change_amount;
            }

            /**
             * Notifies BR.change_amount for this item only; the enclosing DataBean's change_amount
             * is a different field and is neither updated nor notified.
             */
            public void setChange_amount(String change_amount) {
                this.change_amount = change_amount;
                notifyPropertyChanged(BR.change_amount);
            }

            public String getCommodity_id() {
                return commodity_id;
            }

            @Bindable
            public String getCommodity_name() {
                return commodity_name;
            }

            @Bindable
            public String getDiscount() {
                return discount;
            }

            /**
             * This discount is likewise independent of the DataBean's own discount field.
             */
            public void setDiscount(String discount) {
                this.discount = discount;
                notifyPropertyChanged(BR.discount);
            }

            @Bindable
            public String getItem_img() {
                return item_img;
            }

            @Bindable
            public String getNumber() {
                return number;
            }

            @Bindable
            public String getPrice() {
                return price;
            }

            @Bindable
            public String getSku_product_text() {
                return sku_product_text;
            }

            @Bindable
            public String getTemp_price() {
                return temp_price;
            }

            public void setTemp_price(String temp_price) {
                this.temp_price = temp_price;
                notifyPropertyChanged(BR.temp_price);
            }
        }
    }
}
