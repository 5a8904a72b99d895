/*
 * Wraps one Data record in a Base subclass; Data holds identifiers, a creation time, a send status
 * and amounts, and its getters normalise missing values. send_status and ap_total_amount are boxed
 * numbers that read as zero when null. Of the four money strings, three go through
 * CommonUtils.getPointValue with 2, and coupon_sale is returned raw. Data is a non-static inner
 * class, so each instance is tied to an enclosing OrderInfo and must be created through one.
 */
package com.renvovik.trading.bean.part.refund;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.trading.util.CommonUtils;

import java.io.Serializable;

public class OrderInfo extends Base {
    /**
     * Null until setData runs; getData does not create one.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public class Data implements Serializable {
        private String id;
        private String buyer_id; //买家ID
        private String provider_id; //卖家ID
        private String bids_id;//竞价ID
        private String create_time;//创建时间
        private String goods_amount; // 商品总账
        private String paid_amount;  // 支付金额
        private String order_amount;  //订单总价
        private String coupon_sale;   //优惠券
        private Integer send_status;   //发货状态
        private Float ap_total_amount;//收银台预支付金额

        public Integer getSend_status() {
            // Null becomes 0, so callers can unbox the result without a null check.
            return send_status ==null ? 0 :send_status;
        }

        public void setSend_status(Integer send_status) {
            this.send_status = send_status;
        }

        public Float getAp_total_amount() {
            // The int literal 0 and the Float field are promoted to float, so null yields 0.0f
            // boxed as a Float, never null.
            return ap_total_amount== null ? 0 :ap_total_amount;
        }

        public void setAp_total_amount(Float ap_total_amount) {
            this.ap_total_amount = ap_total_amount;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBuyer_id() {
            return buyer_id;
        }

        public void setBuyer_id(String buyer_id) {
            this.buyer_id = buyer_id;
        }

        public String getProvider_id() {
            return provider_id;
        }

        public void setProvider_id(String provider_id) {
            this.provider_id = provider_id;
        }

        public String getBids_id() {
            return bids_id;
        }

        public void setBids_id(String bids_id) {
            this.bids_id = bids_id;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getGoods_amount() {
            // Raw text goes to CommonUtils.getPointValue with 2; getPaid_amount and
            // getOrder_amount make the same call, while getCoupon_sale skips it.
            return CommonUtils.getPointValue(goods_amount,2);
        }

        public void setGoods_amount(String goods_amount) {
            this.goods_amount = goods_amount;
        }

        public String getPaid_amount() {
            return CommonUtils.getPointValue(paid_amount,2);
        }

        public void setPaid_amount(String paid_amount) {
            this.paid_amount = paid_amount;
        }

        public String getOrder_amount() {
            return CommonUtils.getPointValue(order_amount,2);
        }

        public void setOrder_amount(String order_amount) {
            this.order_amount = order_amount;
        }

        public String getCoupon_sale() {
            return coupon_sale;
        }

        public void setCoupon_sale(String coupon_sale) {
            this.coupon_sale = coupon_sale;
        }
    }
}
