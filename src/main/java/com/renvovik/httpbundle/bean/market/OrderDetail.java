/*
 * Models one order's detail as a DataEntity: shipping fields and an AddressEntity, money fields,
 * status fields, an order_member, a flat order_items list of OrderItemsEntity, an order_info list
 * of OrdersInfos that each carry their own OrderItems, and two log fields. Every amount, count,
 * time and status is a String, so callers parse before comparing or adding. Only
 * DataEntity.setOrder_status, the OrderItemsEntity setters and OrdersInfos.setShow change values
 * in place, and only setShow notifies bound views.
 */
package com.renvovik.httpbundle.bean.market;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.httpbundle.BR;

import java.io.Serializable;
import java.util.List;

/**
 * Server answer of api/capacity/order/show (IService.getOrderDetailCapacity).
 */
public class OrderDetail extends Base {

    /**
     * No code in this class assigns it, so getData may return null and callers should check before
     * reading the detail.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    /**
     * Serializable, so every nested type and list element it holds must be serializable too,
     * including the CommonOrderDetail refund item type used below.
     */
    public static class DataEntity implements Serializable {

        /**
         * Address data exists twice: as this AddressEntity with consignee fields and as the flat
         * ship_addr, ship_area, ship_mobile and ship_name strings further down; they are separate
         * fields and nothing here keeps them in step.
         */
        private AddressEntity address;
        /**
         * all_amount, final_amount, goods_amount, cost_freight and the coupon and discount fields
         * are money values held as text; Double.parseDouble throws on an empty or null string, so
         * guard before parsing.
         */
        private String all_amount;
        private String bids_id;
        private String business_coupon_sale;
        private String cost_freight;
        private String coupon_sale;
        private String coupon_status;
        private String delivery_period;
        private String discount;
        private String dispatching_type;
        private String final_amount;
        private String goods_amount;
        private String id;
        private String invoice_code;
        private String invoice_name;
        private String memo;
        private String offnum;
        private String order_id;
        /**
         * order_info groups goods inside OrdersInfos, each with its own OrderItems list, while
         * order_items below is a separate flat list of OrderItemsEntity; the two item types have
         * different fields and cannot be swapped for each other.
         */
        private List<OrdersInfos> order_info;
        private List<OrderItemsEntity> order_items;
        /**
         * order_log holds plain strings, whereas order_logs holds OrderLogsEntity entries with
         * created_time and remark; they are independent fields of the same answer.
         */
        private List<String> order_log;
        private List<OrderLogsEntity> order_logs;
        private OrderMember order_member;
        private String order_rel_source;
        /**
         * order_status, pay_status, refund_status and refund_order_status are separate text codes,
         * and the shown code gives no meaning to their values.
         */
        private String order_status;
        private String order_status_name;
        private String order_type;
        private String pay_method;
        private String pay_status;
        private String period;
        /**
         * The element type comes from CommonOrderDetail rather than being declared here.
         */
        private List<CommonOrderDetail.DataBean.RefundOrderItem> refund_order_item;
        private String refund_order_status;
        private String refund_status;
        /**
         * remaining_time is text; callers must parse it before treating it as a number.
         */
        private String remaining_time;
        private String ship_addr;
        private String ship_area;
        private String ship_mobile;
        private String ship_name;

        public AddressEntity getAddress() {
            return address;
        }

        public String getAll_amount() {
            return all_amount;
        }

        public String getBids_id() {
            return bids_id;
        }

        public String getBusiness_coupon_sale() {
            return business_coupon_sale;
        }

        public String getCost_freight() {
            return cost_freight;
        }

        public String getCoupon_sale() {
            return coupon_sale;
        }

        public String getCoupon_status() {
            return coupon_status;
        }

        public String getDelivery_period() {
            return delivery_period;
        }

        public String getDiscount() {
            return discount;
        }

        public String getDispatching_type() {
            return dispatching_type;
        }

        public String getFinal_amount() {
            return final_amount;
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

        public String getMemo() {
            return memo;
        }

        public String getOffnum() {
            return offnum;
        }

        public String getOrder_id() {
            return order_id;
        }

        public List<OrdersInfos> getOrder_info() {
            return order_info;
        }

        public List<OrderItemsEntity> getOrder_items() {
            return order_items;
        }

        public List<String> getOrder_log() {
            return order_log;
        }

        public List<OrderLogsEntity> getOrder_logs() {
            return order_logs;
        }

        public OrderMember getOrder_member() {
            return order_member;
        }

        public String getOrder_rel_source() {
            return order_rel_source;
        }

        public String getOrder_status() {
            return order_status;
        }

        /**
         * The only setter on DataEntity; it updates order_status alone, leaving order_status_name
         * and the other status fields unchanged and notifying nothing, since DataEntity is not
         * observable.
         */
        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public String getOrder_status_name() {
            return order_status_name;
        }

        public String getOrder_type() {
            return order_type;
        }

        public String getPay_method() {
            return pay_method;
        }

        public String getPay_status() {
            return pay_status;
        }

        public String getPeriod() {
            return period;
        }

        public List<CommonOrderDetail.DataBean.RefundOrderItem> getRefund_order_item() {
            return refund_order_item;
        }

        public String getRefund_order_status() {
            return refund_order_status;
        }

        public String getRefund_status() {
            return refund_status;
        }

        public String getRemaining_time() {
            return remaining_time;
        }

        public String getShip_addr() {
            return ship_addr;
        }

        public String getShip_area() {
            return ship_area;
        }

        public String getShip_mobile() {
            return ship_mobile;
        }

        public String getShip_name() {
            return ship_name;
        }

        /**
         * Extends BaseObservable only for the show flag; its other fields have getters and no
         * setters, so nothing in this class changes them.
         */
        public static class OrdersInfos extends BaseObservable implements Serializable {

            private String all_amount;
            private String avatar;
            private String business_coupon_sale;
            private String change_amount;
            private String company;
            private String coupon_sale;
            private String discount;
            private String dispatching_type;
            private String goods_freight_amount;
            private String invoice_code;
            private String invoice_name;
            private String note;
            private List<OrderItems> order_items;
            private String provider_id;
            /**
             * A primitive boolean, so it starts false; it is the one property of this class that
             * views can observe.
             */
            private boolean show;

            public String getAll_amount() {
                return all_amount;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getBusiness_coupon_sale() {
                return business_coupon_sale;
            }

            public String getChange_amount() {
                return change_amount;
            }

            public String getCompany() {
                return company;
            }

            public String getCoupon_sale() {
                return coupon_sale;
            }

            public String getDiscount() {
                return discount;
            }

            public String getDispatching_type() {
                return dispatching_type;
            }

            public String getGoods_freight_amount() {
                return goods_freight_amount;
            }

            public String getInvoice_code() {
                return invoice_code;
            }

            public String getInvoice_name() {
                return invoice_name;
            }

            public String getNote() {
                return note;
            }

            public List<OrderItems> getOrder_items() {
                return order_items;
            }

            public String getProvider_id() {
                return provider_id;
            }

            /**
             * Bindable so that views bound to show re-read it when setShow fires BR.show.
             */
            @Bindable
            public boolean isShow() {
                return show;
            }

            public void setShow(boolean show) {
                // Assigns before notifying, so a listener that reads isShow during the callback
                // already sees the new value.
                this.show = show;
                notifyPropertyChanged(BR.show);
            }
        }

        /**
         * One goods line inside an OrdersInfos group: commodity id and name, item_img, number,
         * price and sku_product_text, all text with getters only.
         */
        public static class OrderItems implements Serializable {

            private String commodity_id;
            private String commodity_name;
            private String item_img;
            private String number;
            private String price;
            private String sku_product_text;

            public String getCommodity_id() {
                return commodity_id;
            }

            public String getCommodity_name() {
                return commodity_name;
            }

            public String getItem_img() {
                return item_img;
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
        }

        /**
         * Consignee name, address and phone plus def_addr, each as text with getters only.
         */
        public static class AddressEntity implements Serializable {

            private String consignee;
            private String consignee_address;
            private String consignee_phone;
            private String def_addr;

            public String getConsignee() {
                return consignee;
            }

            public String getConsignee_address() {
                return consignee_address;
            }

            public String getConsignee_phone() {
                return consignee_phone;
            }

            public String getDef_addr() {
                return def_addr;
            }
        }

        /**
         * One line of the flat order_items list; amount, buy_num, period and price have plain
         * setters for editing a line in place, but none recomputes the others, so changing buy_num
         * leaves amount as it was.
         */
        public static class OrderItemsEntity implements Serializable {

            private String amount;
            private String buy_num;
            private String change_amount;
            private String id;
            private String name;
            private String period;
            private String price;
            private String rel_id;
            private String specification_info;
            private String thumbnail_pic;
            private String unit;

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getBuy_num() {
                return buy_num;
            }

            public void setBuy_num(String buy_num) {
                this.buy_num = buy_num;
            }

            public String getChange_amount() {
                return change_amount;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPeriod() {
                return period;
            }

            public void setPeriod(String period) {
                this.period = period;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getRel_id() {
                return rel_id;
            }

            public String getSpecification_info() {
                return specification_info;
            }

            public String getThumbnail_pic() {
                return thumbnail_pic;
            }

            public String getUnit() {
                return unit;
            }
        }

        /**
         * One log entry, with created_time and remark as text, kept in the order the list holds
         * them.
         */
        public static class OrderLogsEntity implements Serializable {

            private String created_time;
            private String remark;

            public String getCreated_time() {
                return created_time;
            }

            public String getRemark() {
                return remark;
            }
        }

        /**
         * The member attached to the order, given by avatar, company and member_id.
         */
        public static class OrderMember implements Serializable {

            private String avatar;
            private String company;
            private String member_id;

            public String getAvatar() {
                return avatar;
            }

            public String getCompany() {
                return company;
            }

            public String getMember_id() {
                return member_id;
            }
        }
    }
}
