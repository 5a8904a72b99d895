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

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity implements Serializable {

        private AddressEntity address;
        private String all_amount;
        private String coupon_sale;
        private String coupon_status;
        private String id;
        private String order_id;
        private List<OrdersInfos> order_info;
        private List<String> order_log;
        private String order_status;
        private String pay_method;
        private String pay_status;
        private List<CommonOrderDetail.DataBean.RefundOrderItem> refund_order_item;
        private String refund_order_status;
        private String refund_status;
        private String remaining_time;

        public AddressEntity getAddress() {
            return address;
        }

        public String getAll_amount() {
            return all_amount;
        }

        public String getCoupon_sale() {
            return coupon_sale;
        }

        public String getCoupon_status() {
            return coupon_status;
        }

        public String getId() {
            return id;
        }

        public String getOrder_id() {
            return order_id;
        }

        public List<OrdersInfos> getOrder_info() {
            return order_info;
        }

        public List<String> getOrder_log() {
            return order_log;
        }

        public String getOrder_status() {
            return order_status;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public String getPay_method() {
            return pay_method;
        }

        public String getPay_status() {
            return pay_status;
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

            @Bindable
            public boolean isShow() {
                return show;
            }

            public void setShow(boolean show) {
                this.show = show;
                notifyPropertyChanged(BR.show);
            }
        }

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
    }
}
