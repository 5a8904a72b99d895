/*
 * Holds the checkout data for the settled cart: a DataBean with the receiving address, the
 * platform coupon and a list of OrderListInfo groups, each with its own provider id and company.
 * Each group starts with the server's amounts, freight and chosen lines, and its setters let a
 * caller write choices back onto the same object: address, coupon info, invoice name and code, tax
 * type, remark, self-send flag, and coupon and credit amounts. These setters do not notify, so a
 * view showing a changed value has to be re-bound.
 */
package com.renvovik.httpbundle.bean.market;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.httpbundle.bean.CouponInfos;

import java.io.Serializable;
import java.util.List;

/**
 * Server answer of api/cart/settle (IService.getAccountData).
 */
public class ConfirmOrderBean extends Base {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * OrderListInfo extends BaseObservable directly; its money values mix String for parsed
     * amounts and double for the coupon and credit amounts a caller sets.
     */
    public static class OrderListInfo extends BaseObservable implements Serializable {

        /**
         * addressBean is separate from DataBean.address_info: setAddressBean does not change the
         * answer's address, so the two can hold different addresses.
         */
        private ReceiveAddress addressBean;
        private String avatar;
        private String company;
        /**
         * getConponinfos and setConponinfos just store and return the given CouponInfos reference.
         */
        private CouponInfos conponinfos;
        private String cost_freight;
        private CreditBean credit;
        private boolean creditcheck;
        private String invoice_code;
        private String invoice_name;
        /**
         * Defaults to false and is changed only through setIs_need_selfsend.
         */
        private boolean is_need_selfsend;
        private List<ListInfoBean> list_info;
        private String pay_amount;
        private String product_amount;
        /**
         * Unlike product_amount, a String, this amount is a primitive double, so it reads 0.0 when
         * unset and needs no parsing before arithmetic.
         */
        private double product_amount_noyunfei;
        private String protocol_type;
        private String provider_id;
        private String remark;
        private String shop_coupon;
        private String texType;
        /**
         * usecoupon and usecredit start at 0.0 and are set by callers; pay_amount is a separate
         * String that these setters never recompute.
         */
        private double usecoupon;
        private double usecredit;

        public void setAddressBean(ReceiveAddress addressBean) {
            this.addressBean = addressBean;
        }

        public ReceiveAddress getAddressBean() {
            return addressBean;
        }

        @Bindable
        public String getAvatar() {
            return avatar;
        }

        @Bindable
        public String getCompany() {
            return company;
        }

        public CouponInfos getConponinfos() {
            return conponinfos;
        }

        public void setConponinfos(CouponInfos conponinfos) {
            this.conponinfos = conponinfos;
        }

        public String getCost_freight() {
            return cost_freight;
        }

        public CreditBean getCredit() {
            return credit;
        }

        public void setCreditcheck(boolean creditcheck) {
            this.creditcheck = creditcheck;
        }

        public String getInvoice_code() {
            return invoice_code;
        }

        public void setInvoice_code(String invoice_code) {
            this.invoice_code = invoice_code;
        }

        public String getInvoice_name() {
            return invoice_name;
        }

        public void setInvoice_name(String invoice_name) {
            this.invoice_name = invoice_name;
        }

        public boolean getIs_need_selfsend() {
            return is_need_selfsend;
        }

        public void setIs_need_selfsend(boolean is_need_selfsend) {
            this.is_need_selfsend = is_need_selfsend;
        }

        public List<ListInfoBean> getList_info() {
            return list_info;
        }

        public String getPay_amount() {
            return pay_amount;
        }

        public String getProduct_amount() {
            return product_amount;
        }

        public double getProduct_amount_noyunfei() {
            return product_amount_noyunfei;
        }

        @Bindable
        public String getProtocol_type() {
            return protocol_type;
        }

        public String getProvider_id() {
            return provider_id;
        }

        @Bindable
        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getShop_coupon() {
            return shop_coupon;
        }

        public void setShop_coupon(String shop_coupon) {
            this.shop_coupon = shop_coupon;
        }

        public String getTexType() {
            return texType;
        }

        public void setTexType(String texType) {
            this.texType = texType;
        }

        public double getUsecoupon() {
            return usecoupon;
        }

        public void setUsecoupon(double usecoupon) {
            this.usecoupon = usecoupon;
        }

        public double getUsecredit() {
            return usecredit;
        }

        public void setUsecredit(double usecredit) {
            this.usecredit = usecredit;
        }

        /**
         * A chosen line: its ids, and what a goods row of the order screens shows (title, spec, price, count).
         */
        public static class ListInfoBean extends PartOrderListBean.DataBean.OrderItemsBean {

            /**
             * These ids add to the goods-row fields inherited from
             * PartOrderListBean.DataBean.OrderItemsBean, so one object carries both the row
             * display values and the checkout ids.
             */
            private String cart_id;
            private String goods_id;
            private String search_id;
            private String sku_product_id;
            /**
             * sku_sum is a String like the ids above, so a count must be parsed before use.
             */
            private String sku_sum;

            public String getCart_id() {
                return cart_id;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getSearch_id() {
                return search_id;
            }

            public String getSku_product_id() {
                return sku_product_id;
            }

            public String getSku_sum() {
                return sku_sum;
            }
        }

        /**
         * CreditBean carries only relation_id, read through getCredit().getRelation_id();
         * getCredit returns null while credit is unset.
         */
        public static class CreditBean implements Serializable {

            private String relation_id;

            public String getRelation_id() {
                return relation_id;
            }
        }
    }

    /**
     * Its setters let one address be filled field by field, and the same class types both
     * DataBean.address_info and OrderListInfo.addressBean.
     */
    public static class ReceiveAddress implements Serializable {

        private String addr_id;
        /**
         * A primitive boolean, false unless set, and read through getIs_defult rather than an
         * is-prefixed getter.
         */
        private boolean is_defult;
        private String location;
        private String mobile;
        private String name;

        public String getAddr_id() {
            return addr_id;
        }

        public void setAddr_id(String addr_id) {
            this.addr_id = addr_id;
        }

        public void setIs_defult(boolean is_defult) {
            this.is_defult = is_defult;
        }

        public boolean getIs_defult() {
            return is_defult;
        }

        public String getLocation() {
            return location;
        }

        public String getMobile() {
            return mobile;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * DataBean is the top of the answer: getInfo_list gives the OrderListInfo groups, and the list
     * and the address stay null while unset.
     */
    public static class DataBean implements Serializable {

        private ReceiveAddress address_info;
        private List<OrderListInfo> info_list;
        /**
         * platform_coupon sits once on DataBean for the whole order, while shop_coupon sits on
         * each OrderListInfo group.
         */
        private String platform_coupon;

        public ReceiveAddress getAddress_info() {
            return address_info;
        }

        public List<OrderListInfo> getInfo_list() {
            return info_list;
        }

        public String getPlatform_coupon() {
            return platform_coupon;
        }
    }
}
