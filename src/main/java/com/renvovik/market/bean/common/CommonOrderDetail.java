/*
 * Models an order detail response. Its data object carries status codes and amounts as strings, an
 * address, a list of order_info groups and a list of log strings. DataBean only stores values.
 * OrderInfoBean and AddressBean extend BaseObservable: setters paired with Bindable getters notify
 * the matching BR id, and the other setters stay silent. Each OrderInfoBean group has provider
 * fields, its own amounts, a show flag for expanding or collapsing, and goods rows typed with
 * PartOrderListBean's item class. AddressBean starts its three contact strings as empty rather
 * than null.
 */
package com.renvovik.market.bean.common;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.market.BR;
import com.renvovik.httpbundle.bean.market.PartOrderListBean;

import java.util.List;

public class CommonOrderDetail extends Base {

    /**
     * Null until setData is called.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Not observable: its setters only assign, so bound views see a change only after they are
     * rebound.
     */
    public static class DataBean {

        private String renvovik_delivery_status;//0驳回，1通过，2待审核
        private String order_id;
        private String refund_order_status; // 退款状态：退款状态 0:申请退款中 1:退款成功 2维权成功 3:维权申请中 4退款失败 5:已撤销
        private String pay_status;  //支付状态:0未支付，1已支付

        /**
         * Order state is kept as a raw string, and no mapping of its values is made here.
         */
        private String order_status;
        private String id;
        private String coupon_status;
        /**
         * Kept as the string the server sends; nothing here parses or counts it down.
         */
        private String remaining_time;
        private String pay_method;
        private String has_refund;
        /**
         * Order-level total kept as text; each OrderInfoBean carries its own all_amount as well.
         */
        private String all_amount;
        private String buyer_judge;//买家判断 1已评价 0可评价
        private String provider_judge;//卖家判断 1已评价 0可评价
        /**
         * Null until set, so the empty-string defaults of AddressBean apply only once an instance
         * exists.
         */
        private AddressBean address;
        private List<OrderInfoBean> order_info;//这个是列表数据
        /**
         * Log entries as plain strings, in the order given.
         */
        private List<String> order_log;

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
         * One provider's group within the order, with its amounts, delivery fields, note and goods
         * rows. ONE and MORE are public constants with values 1 and 2.
         */
        public static class OrderInfoBean extends BaseObservable {
            public static final int ONE = 1;
            public static final int MORE = 2;

            /**
             * Bindable fields such as avatar notify through their setters, while provider_id,
             * company, paid_amount, change_amount, all_amount, dispatching_amount and
             * dispatching_type are set without notification.
             */
            private String avatar;

            private String provider_id;
            private String company;
            /**
             * Amounts are strings and are neither parsed nor summed here, so any formatting or
             * arithmetic happens in callers or layouts.
             */
            private String paid_amount;
            private String change_amount;
            private String all_amount;
            private String goods_freight_amount;
            private String credit_sale;
            private String coupon_sale;
            private String business_coupon_sale;
            private String discount;
            //配送费用
            private String dispatching_amount;
            private String dispatching_type;
            //判断展示与收起
            private boolean show;
            //留言
            private String note;
            //现货才有该数据
            private String change_types;

            @Bindable
            public String getChange_types() {
                return change_types;
            }

            public void setChange_types(String change_types) {
                this.change_types = change_types;
                // Notifies BR.change_types so bound views refresh.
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

            /**
             * Because the getter is named isShow, data binding generates BR.show. As a boolean
             * field it starts false until setShow is called.
             */
            @Bindable
            public boolean isShow() {
                return show;
            }

            public void setShow(boolean show) {
                this.show = show;
                // Each group toggles on its own, since the flag lives on the group instance.
                notifyPropertyChanged(BR.show);
            }

            public void setProvider_id(String provider_id) {
                // Stored without notification, unlike setShow just above it.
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

            @Bindable
            public String getBusiness_coupon_sale() {
                return business_coupon_sale;
            }

            public void setBusiness_coupon_sale(String business_coupon_sale) {
                this.business_coupon_sale = business_coupon_sale;
                // Each discount field (business coupon, credit, coupon) notifies its own BR id.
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
                // Notifies BR.goods_freight_amount, while dispatching_amount's setter does not
                // notify.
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




            /**
             * Declared after the getters, and reuses the item type of PartOrderListBean, so both
             * responses share one row model. Null until set.
             */
            private List<PartOrderListBean.DataBean.OrderItemsBean> order_items;

            public List<PartOrderListBean.DataBean.OrderItemsBean> getOrder_items() {
                return order_items;
            }

            public void setOrder_items(List<PartOrderListBean.DataBean.OrderItemsBean> order_items) {
                this.order_items = order_items;
            }

            
        }


        /**
         * consignee : 联系人
         * consignee_phone : 联系电话
         * consignee_address :
         * def_addr : 1
         */

        public static class AddressBean extends BaseObservable {

            /**
             * Starting at "" keeps bound text views blank instead of null when the server omits a
             * field. The setters still store whatever they receive, null included.
             */
            private String consignee = "";
            private String consignee_phone = "";
            private String consignee_address = "";
            /**
             * No initializer, so it stays null until setDef_addr is called.
             */
            private String def_addr;

            @Bindable
            public String getConsignee() {
                return consignee;
            }

            public void setConsignee(String consignee) {
                this.consignee = consignee;
                // Each AddressBean setter notifies its own BR id.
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
    }
}
