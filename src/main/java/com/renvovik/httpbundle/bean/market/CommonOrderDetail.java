/*
 * Holds the order data shown on two detail screens as one nested object graph: an outer wrapper
 * with a single DataBean, which holds order-wide status strings, one AddressBean, a list of
 * OrderInfoBean entries with their own amounts and item lists, a list of RefundOrderItem entries
 * and a list of log strings. The wrapper and DataBean are plain holders whose setters only assign.
 * The three innermost classes extend BaseObservable, and many of their setters call
 * notifyPropertyChanged with the generated BR id matching a @Bindable getter, so bound views
 * refresh when those values change. Every status, flag and amount is kept as a String exactly as
 * stored; no method here parses, validates or derives a value.
 */
package com.renvovik.httpbundle.bean.market;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.httpbundle.BR;

import java.util.List;

/**
 * 通用的用于订单详情页面和退款详情页面中订单信息的数据bean实体类
 */
public class CommonOrderDetail extends Base {

    /**
     * The single payload object, null until setData runs; setData only assigns and fires no change
     * notification, unlike the nested observable classes.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Plain holder for order-wide fields that is not observable, so changes made through its
     * setters are not pushed to bound views, whereas its nested AddressBean, OrderInfoBean and
     * RefundOrderItem objects notify on their own.
     */
    public static class DataBean {

        private AddressBean address;
        private String order_status;
        private String id;
        private String order_id;
        private String coupon_status;
        /**
         * Kept as a string; no countdown, conversion or parsing happens in this class.
         */
        private String remaining_time;
        private String pay_method;
        /**
         * A string flag rather than a boolean, so checks against it must compare text.
         */
        private String has_refund;
        /**
         * Order-wide total, separate from the all_amount inside each OrderInfoBean; nothing in
         * this class sums the per-entry amounts into it or checks that the two agree.
         */
        private String all_amount;

        /**
         * 订单是否支付
         */
        private String pay_status;
        /**
         * Separate from refund_state below; neither is derived from the other here, so each must
         * be filled from the payload on its own.
         */
        private String refund_order_status;

        private String buyer_judge;
        private String provider_judge;
        private String renvovik_delivery_status;
        /**
         * 0  未发起退款
         * 1  已完成退款，等待确认
         * 2  已完成退款
         */
        private String refund_state;
        /**
         * Null until set, so code iterating it must guard against a missing list as well as an
         * empty one.
         */
        private List<RefundOrderItem> refund_order_item;

        public List<RefundOrderItem> getRefund_order_item() {
            return refund_order_item;
        }

        public void setRefund_order_item(List<RefundOrderItem> refund_order_item) {
            this.refund_order_item = refund_order_item;
        }

        public String getRefund_state() {
            return refund_state;
        }

        public void setRefund_state(String refund_state) {
            this.refund_state = refund_state;
        }

        public String getRenvovik_delivery_status() {
            return renvovik_delivery_status;
        }

        public void setRenvovik_delivery_status(String renvovik_delivery_status) {
            this.renvovik_delivery_status = renvovik_delivery_status;
        }

        public String getProvider_judge() {
            return provider_judge;
        }

        public void setProvider_judge(String provider_judge) {
            this.provider_judge = provider_judge;
        }

        public String getBuyer_judge() {
            return buyer_judge;
        }

        public void setBuyer_judge(String buyer_judge) {
            this.buyer_judge = buyer_judge;
        }

        public String getRefund_order_status() {
            return refund_order_status;
        }

        public void setRefund_order_status(String refund_order_status) {
            this.refund_order_status = refund_order_status;
        }

        public String getPay_status() {
            return pay_status;
        }

        public void setPay_status(String pay_status) {
            this.pay_status = pay_status;
        }

        /**
         * Each entry carries its own company, provider_id, amounts and items, so one order can
         * span several entries; like the other lists it stays null when never set.
         */
        private List<OrderInfoBean> order_info;
        /**
         * Log lines held as plain strings in list order; no timestamps or events are parsed out of
         * them here.
         */
        private List<String> order_log;

        public AddressBean getAddress() {
            return address;
        }

        public void setAddress(AddressBean address) {
            this.address = address;
        }

        public String getOrder_status() {
            return order_status;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getCoupon_status() {
            return coupon_status;
        }

        public void setCoupon_status(String coupon_status) {
            this.coupon_status = coupon_status;
        }

        public String getRemaining_time() {
            return remaining_time;
        }

        public void setRemaining_time(String remaining_time) {
            this.remaining_time = remaining_time;
        }

        public String getPay_method() {
            return pay_method;
        }

        public void setPay_method(String pay_method) {
            this.pay_method = pay_method;
        }

        public String getHas_refund() {
            return has_refund;
        }

        public void setHas_refund(String has_refund) {
            this.has_refund = has_refund;
        }

        public String getAll_amount() {
            return all_amount;
        }

        public void setAll_amount(String all_amount) {
            this.all_amount = all_amount;
        }

        public List<OrderInfoBean> getOrder_info() {
            return order_info;
        }

        public void setOrder_info(List<OrderInfoBean> order_info) {
            this.order_info = order_info;
        }

        public List<String> getOrder_log() {
            return order_log;
        }

        public void setOrder_log(List<String> order_log) {
            this.order_log = order_log;
        }

        /**
         * Bindable delivery address in which every setter notifies with the BR id of its own
         * property, so a bound view refreshes field by field.
         */
        public static class AddressBean extends BaseObservable {
            /**
             * The three consignee fields start as empty strings, so their getters return non-null
             * until a setter stores null; def_addr has no initializer and starts null.
             */
            private String consignee = "";
            private String consignee_phone = "";
            private String consignee_address = "";
            private String def_addr;


            @Bindable
            public String getConsignee() {
                return consignee;
            }

            public void setConsignee(String consignee) {
                this.consignee = consignee;
                notifyPropertyChanged(BR.consignee);
            }

            @Bindable
            public String getConsignee_phone() {
                return consignee_phone;
            }

            public void setConsignee_phone(String consignee_phone) {
                this.consignee_phone = consignee_phone;
                notifyPropertyChanged(BR.consignee_phone);
            }

            @Bindable
            public String getConsignee_address() {
                return consignee_address;
            }

            public void setConsignee_address(String consignee_address) {
                this.consignee_address = consignee_address;
                notifyPropertyChanged(BR.consignee_address);
            }

            @Bindable
            public String getDef_addr() {
                return def_addr;
            }

            public void setDef_addr(String def_addr) {
                this.def_addr = def_addr;
                notifyPropertyChanged(BR.def_addr);
            }
        }

        public static class OrderInfoBean extends BaseObservable {
            public static final int ONE = 1;
            public static final int MORE = 2;
            private String company;
            private String provider_id;
            private String dispatching_type;
            private String all_amount;
            private String goods_freight_amount;
            private String order_service_amount;
            private String dispatching_amount;
            private String business_coupon_sale;
            private String credit_sale;
            private String coupon_sale;
            private String avatar;
            private String paid_amount;
            private String change_amount;
            private String change_types;
            private String note;
            /**
             * Items reuse PartOrderListBean.DataBean.OrderItemsBean as their element type, so a
             * change to that class reshapes this payload too; setOrder_items stores the caller's
             * list reference itself.
             */
            private List<PartOrderListBean.DataBean.OrderItemsBean> order_items;
            private String discount;
            /**
             * Defaults to false; setShow fires BR.show, so toggling it re-evaluates any binding on
             * isShow.
             */
            private boolean show;//备注是否显示

            @Bindable
            public String getChange_types() {
                return change_types;
            }

            public void setChange_types(String change_types) {
                this.change_types = change_types;
                notifyPropertyChanged(BR.change_types);
            }

            @Bindable
            public String getNote() {
                return note;
            }

            public void setNote(String note) {
                this.note = note;
                notifyPropertyChanged(BR.note);
            }

            public String getProvider_id() {
                return provider_id;
            }

            @Bindable
            public boolean isShow() {
                return show;
            }

            public void setShow(boolean show) {
                this.show = show;
                notifyPropertyChanged(BR.show);
            }

            public void setProvider_id(String provider_id) {
                this.provider_id = provider_id;
            }

            public String getCompany() {
                return company;
            }

            public void setCompany(String company) {
                this.company = company;
            }

            public String getPaid_amount() {
                return paid_amount;
            }

            public void setPaid_amount(String paid_amount) {
                this.paid_amount = paid_amount;
            }

            public String getChange_amount() {
                return change_amount;
            }

            public void setChange_amount(String change_amount) {
                this.change_amount = change_amount;
            }

            public String getAll_amount() {
                return all_amount;
            }

            public void setAll_amount(String all_amount) {
                this.all_amount = all_amount;
            }

            public String getDispatching_amount() {
                return dispatching_amount;
            }

            public void setDispatching_amount(String dispatching_amount) {
                this.dispatching_amount = dispatching_amount;
            }


            /**
             * Each of the three discount amounts notifies with its own BR id; nothing here
             * combines them with all_amount or paid_amount.
             */
            @Bindable
            public String getBusiness_coupon_sale() {
                return business_coupon_sale;
            }

            public void setBusiness_coupon_sale(String business_coupon_sale) {
                this.business_coupon_sale = business_coupon_sale;
                notifyPropertyChanged(BR.business_coupon_sale);
            }

            @Bindable
            public String getCredit_sale() {
                return credit_sale;
            }

            public void setCredit_sale(String credit_sale) {
                this.credit_sale = credit_sale;
                notifyPropertyChanged(BR.credit_sale);
            }

            @Bindable
            public String getCoupon_sale() {
                return coupon_sale;
            }

            public void setCoupon_sale(String coupon_sale) {
                this.coupon_sale = coupon_sale;
                notifyPropertyChanged(BR.coupon_sale);
            }

            public String getDispatching_type() {
                return dispatching_type;
            }

            public void setDispatching_type(String dispatching_type) {
                this.dispatching_type = dispatching_type;
            }

            @Bindable
            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
                notifyPropertyChanged(BR.avatar);
            }

            @Bindable
            public String getGoods_freight_amount() {
                return goods_freight_amount;
            }

            public void setGoods_freight_amount(String goods_freight_amount) {
                this.goods_freight_amount = goods_freight_amount;
                notifyPropertyChanged(BR.goods_freight_amount);
            }

            @Bindable
            public String getDiscount() {
                return discount;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
                notifyPropertyChanged(BR.discount);
            }

            public List<PartOrderListBean.DataBean.OrderItemsBean> getOrder_items() {
                return order_items;
            }

            public void setOrder_items(List<PartOrderListBean.DataBean.OrderItemsBean> order_items) {
                this.order_items = order_items;
            }

            @Bindable
            public String getOrder_service_amount() {
                return order_service_amount;
            }

            public void setOrder_service_amount(String order_service_amount) {
                this.order_service_amount = order_service_amount;
                notifyPropertyChanged(BR.order_service_amount);
            }
        }

        /**
         * One refunded line whose setters each notify their own BR id. BR ids are generated once
         * per property name, so BR.create_time here is the same id any other bindable create_time
         * in the module uses; a notification still reaches only listeners registered on the
         * instance that fired it.
         */
        public static class RefundOrderItem extends BaseObservable {
            private String create_time;
            private String commodity_name;
            private String specification_info;
            private String refund_number;

            @Bindable
            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
                notifyPropertyChanged(BR.create_time);
            }

            @Bindable
            public String getCommodity_name() {
                return commodity_name;
            }

            public void setCommodity_name(String commodity_name) {
                this.commodity_name = commodity_name;
                notifyPropertyChanged(BR.commodity_name);
            }

            @Bindable
            public String getSpecification_info() {
                return specification_info;
            }

            public void setSpecification_info(String specification_info) {
                this.specification_info = specification_info;
                notifyPropertyChanged(BR.specification_info);
            }

            @Bindable
            public String getRefund_number() {
                return refund_number;
            }

            public void setRefund_number(String refund_number) {
                this.refund_number = refund_number;
                notifyPropertyChanged(BR.refund_number);
            }
        }
    }
}
