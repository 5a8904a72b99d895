/*
 * Holds a list of order rows: the outer class adds a row list to whatever Base supplies, and each
 * row is a Serializable set of string fields with paired getters and setters. Setters store values
 * unchanged. Many getters instead return a fixed default for null or empty input, or pass the raw
 * value through CommonUtils.getPointValue, so callers read normalised text while the fields keep
 * the original. getIs_visible_cb derives a flag from several other getters unless a value was set
 * explicitly. No call order is required, and any field may be left unset.
 */
package com.renvovik.trading.bean.part.purchase;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.trading.bean.part.common.OrderItemSku;
import com.renvovik.trading.util.CommonUtils;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The only state of its own is the row list. data stays null until setData runs, so readers must
 * check it before iterating.
 */
public class PurchaseOrderList extends Base {
    private static final long serialVersionUID = -2255517527716141995L;

    private ArrayList<PurchaseOrderListData> data;

    /**
     * Returns the stored list itself rather than a copy, so changes a caller makes to it show up
     * in this object.
     */
    public ArrayList<PurchaseOrderListData> getData() {
        return data;
    }

    public void setData(ArrayList<PurchaseOrderListData> data) {
        this.data = data;
    }

    /**
     * Plain key/value string pair; both fields start null and are stored and returned without any
     * defaulting.
     */
    public static class Specification implements Serializable {
        private static final long serialVersionUID = -7615904691132437059L;
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }


    }

    /**
     * One row, with three kinds of getter. Plain ones return the raw field, possibly null.
     * Defaulting ones replace a missing value with a fixed string. Formatting ones hand the field
     * to CommonUtils.getPointValue with 2 or 4 as the second argument. The defaulting getters
     * differ in what counts as missing: getBusiness_coupon_sale and getDispatching_amount test
     * both null and "", while getDiscount, getSales_type, getNumber and getOrder_amount test only
     * null, so a stored "" comes back as "".
     */
    public static class PurchaseOrderListData implements Serializable {
        private static final long serialVersionUID = -7465528684627926112L;
        private String id;
        private String whiteticket;
        private String bids_id;
        private String order_id; //主订单ID
        private String active_tags;
        private String buyer_id; //买家ID
        private String buyer_judge;// 是否评价 1是 0否
        private String provider_id; //卖家ID
        private String order_status;  //最终订单状态
        private String sales_type;  //销售类型
        private String dispatching_type;  //派送类型
        private String bids_order_status;
        private String goods_amount; //商品原总价
        private String dispatching_amount; //运费
        private String pay_method;  //支付方法
        private String pay_status; // 支付状态
        private String send_status; // 快递状态
        private String coupon_sale;// 优惠券平台抵扣
        private String business_coupon_sale;// 优惠券商家抵扣
        private String paid_amount;// 支付金额
        private String order_status_name; //订单状态名称
        private String company;//公司
        private String avatar;//头像
        private ArrayList<OrderItemSku> order_item_sku; //商品集合
        private String count;//数量集合
        private String number;//采购数量
        private String created_time; //创建日期
        private String remaining_time; //剩余付款时间
        private String renvovik_delivery_status;//快递更新状态
        private String refund_order_status;//退单状态  0 待审核 1通过 2 驳回
        private String unit_price;//商品单价

        private String provider_judge;// 是否评价 1是 0否
        private String parts_name; //商品名称
        private String parts_img; //商品图片
        private String change_amount; // 改单金额
        private String discount; //折扣
        private String has_refund;//true:存在交易中的退单
        private String change_type; // = 增加，- 减少,
        private String credit_sale; // 授信扣款金额
        /**
         * Starts false rather than null, so getIs_check returns false until a setter changes it;
         * setIs_check(null) would make it return null.
         */
        private Boolean is_check = false;
        private String credit_sale_copy; // 授信金额展示
        private String first_amount; // 尾款金额
        /**
         * Null means undecided, and getIs_visible_cb then computes the flag from payment and
         * status fields. Any non-null value given to setIs_visible_cb overrides that computation
         * until it is reset to null.
         */
        private Boolean is_visible_cb = null; //是否显示收银台
        private String all_amount;//收银台需支付金额


        public String getWhiteticket() {
            return whiteticket;
        }

        public void setWhiteticket(String whiteticket) {
            this.whiteticket = whiteticket;
        }

        public String getCreated_time() {
            return created_time;
        }

        public void setCreated_time(String created_time) {
            this.created_time = created_time;
        }

        public String getRemaining_time() {
            return remaining_time;
        }

        public void setRemaining_time(String remaining_time) {
            this.remaining_time = remaining_time;
        }

        public String getOrder_status_name() {
            return order_status_name;
        }

        public void setOrder_status_name(String order_status_name) {
            this.order_status_name = order_status_name;
        }

        public String getBids_order_status() {
            return bids_order_status;
        }

        public void setBids_order_status(String bids_order_status) {
            this.bids_order_status = bids_order_status;
        }

        public String getPaid_amount() {
            return paid_amount;
        }

        public void setPaid_amount(String paid_amount) {
            this.paid_amount = paid_amount;
        }

        public String getCredit_sale_copy() {
            return credit_sale_copy;
        }

        public void setCredit_sale_copy(String credit_sale_copy) {
            this.credit_sale_copy = credit_sale_copy;
        }

        public String getChange_type() {
            return change_type == null ? "" : change_type;
        }

        public void setChange_type(String change_type) {
            this.change_type = change_type;
        }

        public String getDiscount() {
            return discount == null ? "10" : discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getBusiness_coupon_sale() {
            return business_coupon_sale == null || business_coupon_sale.equals("") ? "0" : business_coupon_sale;
        }

        public void setBusiness_coupon_sale(String business_coupon_sale) {
            this.business_coupon_sale = business_coupon_sale;
        }

        public String getCredit_sale() {

            return CommonUtils.isEmpty(credit_sale) ? "0" : credit_sale;
        }

        public void setCredit_sale(String credit_sale) {
            this.credit_sale = credit_sale;
        }

        public Boolean getIs_check() {
            return is_check;
        }

        public void setIs_check(Boolean is_check) {
            this.is_check = is_check;
        }

        //是否能多选，默认去掉线下、白条、已支付及已关闭的订单
        public Boolean getIs_visible_cb() {
            // Returns the stored override if there is one. Otherwise it returns true unless any of
            // these holds: pay method "line", "p2ppay" or "ious"; active tags "1"; pay status "2";
            // or order status "98" or "99". Each comparison calls equals on the literal, so null
            // fields simply fail to match instead of throwing. Example: pay_method "line" with no
            // override gives false, while pay_method null, pay_status "1" and order_status "10"
            // give true. The result is never null, because the computed branch yields a primitive
            // boolean that is boxed.
            return is_visible_cb != null ? is_visible_cb : !("line".equals(getPay_method()) || "p2ppay".equals(getPay_method()) ||
                    "1".equals(getActive_tags()) ||
                    "2".equals(getPay_status()) || "98".equals(getOrder_status()) || "99".equals(getOrder_status()) ||
                    "ious".equals(getPay_method())) ? true : false;
        }

        public void setIs_visible_cb(Boolean is_visible_cb) {
            this.is_visible_cb = is_visible_cb;
        }

        public String getActive_tags() {
            // Whatever CommonUtils.isEmpty reports as empty becomes "0", which never equals "1".
            // getIs_visible_cb reads this getter, not the field, so an empty tag never blocks the
            // flag.
            return CommonUtils.isEmpty(active_tags) ? "0" : active_tags;
        }

        public void setActive_tags(String active_tags) {
            this.active_tags = active_tags;
        }

        public String getChange_amount() {
            // Uses the same isEmpty-to-"0" rule, so a row without a change amount reads as zero
            // rather than null.
            return CommonUtils.isEmpty(change_amount) ? "0" : change_amount;
        }

        public void setChange_amount(String change_amount) {
            this.change_amount = change_amount;
        }

        public String getBids_id() {
            return bids_id;
        }

        public void setBids_id(String bids_id) {
            this.bids_id = bids_id;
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

        public String getOrder_status() {
            // Returned raw and possibly null; getIs_visible_cb tolerates null because it compares
            // from the literal side.
            return order_status;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public String getSales_type() {
            // Null becomes "0"; an empty string is returned as stored.
            return sales_type == null ? "0" : sales_type;
        }

        public void setSales_type(String sales_type) {
            this.sales_type = sales_type;
        }

        public String getDispatching_type() {
            // Null becomes "pickup"; any other value, including "", is returned unchanged.
            return dispatching_type == null ? "pickup" : dispatching_type;
        }

        public void setDispatching_type(String dispatching_type) {
            this.dispatching_type = dispatching_type;
        }

        public String getPay_method() {
            // Returned raw; getIs_visible_cb reads it three times, once for each excluded method.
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

        public String getSend_status() {
            return send_status;
        }

        public void setSend_status(String send_status) {
            this.send_status = send_status;
        }

        public String getAccount_period_status() {
            return account_period_status;
        }

        public void setAccount_period_status(String account_period_status) {
            this.account_period_status = account_period_status;
        }

        /**
         * Declared after its accessors; this placement has no effect, since the field has no
         * initializer.
         */
        private String account_period_status; // 账期状态

        public String getGoods_amount() {
            return goods_amount;
        }

        public void setGoods_amount(String goods_amount) {
            this.goods_amount = goods_amount;
        }

        public String getOrder_amount() {
            // Null becomes "0"; an empty string is not replaced.
            return order_amount == null ? "0" : order_amount;

        }

        public void setOrder_amount(String order_amount) {
            this.order_amount = order_amount;
        }

        public String getFirst_amount() {
            // Passes the raw value and 2 to CommonUtils.getPointValue and returns that helper's
            // result, so null or malformed input is handled there, not here; the field keeps the
            // unformatted text.
            return CommonUtils.getPointValue(first_amount, 2);

        }

        public void setFirst_amount(String first_amount) {
            this.first_amount = first_amount;
        }

        public String getDispatching_amount() {
            // The nested conditional treats null and "" alike, both giving "0"; null is caught by
            // the first test, so equals is never called on null.
            return dispatching_amount == null ? "0" : dispatching_amount.equals("") ? "0" : dispatching_amount;
        }

        public void setDispatching_amount(String dispatching_amount) {
            this.dispatching_amount = dispatching_amount;
        }

        public String getCoupon_sale() {
            return coupon_sale;
        }

        public void setCoupon_sale(String coupon_sale) {
            this.coupon_sale = coupon_sale;
        }

        public String getBuyer_judge() {
            return buyer_judge;
        }

        public void setBuyer_judge(String buyer_judge) {
            this.buyer_judge = buyer_judge;
        }

        public String getProvider_judge() {
            return provider_judge;
        }

        public void setProvider_judge(String provider_judge) {
            this.provider_judge = provider_judge;
        }

        /**
         * Backs getOrder_amount above; like account_period_status, its late position does not
         * matter.
         */
        private String order_amount; // 订单总价


        public String getParts_name() {
            return parts_name;
        }

        public void setParts_name(String parts_name) {
            this.parts_name = parts_name;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }


        public String getUnit_price() {
            // Passes 4 as the second argument to getPointValue, where getFirst_amount and
            // getAll_amount pass 2.
            return CommonUtils.getPointValue(unit_price, 4);
        }

        public void setUnit_price(String unit_price) {
            this.unit_price = unit_price;
        }

        public String getRefund_order_status() {
            // Empty input reads as "0", so an unset status is indistinguishable from status "0".
            return CommonUtils.isEmpty(refund_order_status) ? "0" : refund_order_status;
        }

        public void setRefund_order_status(String refund_order_status) {
            this.refund_order_status = refund_order_status;
        }

        public String getParts_img() {
            // Callers always get a non-null string, with "" standing for any value isEmpty
            // rejects.
            return CommonUtils.isEmpty(parts_img) ? "" : parts_img;
        }

        public void setParts_img(String parts_img) {
            this.parts_img = parts_img;
        }

        public String getNumber() {
            // Null becomes "0"; "" passes through.
            return number == null ? "0" : number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getAvatar() {
            // Null becomes ""; an empty stored string is returned as is.
            return avatar == null ? "" : avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getRenvovik_delivery_status() {
            return renvovik_delivery_status;
        }

        public void setRenvovik_delivery_status(String renvovik_delivery_status) {
            this.renvovik_delivery_status = renvovik_delivery_status;
        }

        public ArrayList<OrderItemSku> getOrder_item_sku() {
            // Returns the stored list reference, possibly null; unlike the string getters, there
            // is no empty default.
            return order_item_sku;
        }

        public void setOrder_item_sku(ArrayList<OrderItemSku> order_item_sku) {
            this.order_item_sku = order_item_sku;
        }


        public String getHas_refund() {
            return has_refund;
        }

        public void setHas_refund(String has_refund) {
            this.has_refund = has_refund;
        }

        public String getAll_amount() {
            // Formatted the same way as getFirst_amount, through getPointValue with 2.
            return CommonUtils.getPointValue(all_amount, 2);
        }

        public void setAll_amount(String all_amount) {
            this.all_amount = all_amount;
        }

    }

}
