/*
 * Holds the details of one refund as a wrapper around a nested payload: RefundDetail carries a
 * single Data, and Data carries the refund's identifiers, amounts, status codes, consignee fields,
 * images and a list of OrderLog entries. Values go in through setters and come out through
 * getters. Apart from the order_content and order_log pair, which share one field, each accessor
 * touches only its own field. Most amount getters substitute "0" for null, while getMoney and
 * getNote test CommonUtils.isEmpty instead. getAmount and getDispatching_amount pass the stored
 * value through CommonUtils.getPointValue, so what a caller reads can differ from what was set. No
 * method validates input or depends on call order.
 */
package com.renvovik.trading.bean.part.refund;

import com.renvovik.commonlib.bean.Image;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.trading.util.CommonUtils;

import java.io.Serializable;
import java.util.List;

/**
 *
 * 退款对象
 */
public class RefundDetail extends Base{
    /**
     * Stays null until setData runs, and getData returns it without creating one, so a caller that
     * reads fields straight off getData() must first check for null.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Payload of one refund. Amounts are held as strings exactly as set. Each getter picks its own
     * fallback, so check the getter before reading a field anywhere else.
     */
    public static class Data implements Serializable {

        /**
         * id, or_id, trusteeship_order_id, buyer_id and provider_id get no fallback, so their
         * getters can return null.
         */
        private String id;
        /**
         * Holds the amount exactly as set. getAmount never returns it directly but passes it with
         * 2 to CommonUtils.getPointValue, so serialization writes this raw form while callers read
         * the processed one.
         */
        private String amount;

        /**
         * The per-party amounts keep null when unset. The "0" default is applied only on read, so
         * the stored field and the getter result can differ.
         */
        private String buyer_amounts;
        private String provider_amounts;

        /**
         * Falls back to "0" only when the field is null; an empty string is returned unchanged.
         * The provider, goods, change, coupon, business coupon and order amount getters below
         * follow the same null-only rule.
         */
        public String getBuyer_amounts() {
            return buyer_amounts==null?"0":buyer_amounts;
        }

        public void setBuyer_amounts(String buyer_amounts) {
            this.buyer_amounts = buyer_amounts;
        }

        public String getProvider_amounts() {
            return provider_amounts==null?"0":provider_amounts;
        }

        public void setProvider_amounts(String provider_amounts) {
            this.provider_amounts = provider_amounts;
        }

        /**
         * Returns the stored list itself, or null when none was set; getOrder_log returns the very
         * same reference.
         */
        public List<OrderLog> getOrder_content() {
            return order_content;
        }

        public void setOrder_content(List<OrderLog> order_content) {
            this.order_content = order_content;
        }

        /**
         * Backing field for both the order_content and order_log accessor pairs, so whichever
         * setter ran last decides what both getters return.
         */
        private List<OrderLog> order_content;

        /**
         * Amounts are strings throughout and nothing in this class parses them, so a non-numeric
         * value such as "abc" is stored and returned unchanged.
         */
        private String goods_amount;

        public String getGoods_amount() {
            return goods_amount == null ? "0":goods_amount;
        }

        public void setGoods_amount(String goods_amount) {
            this.goods_amount = goods_amount;
        }

        private String change_amount ;

        public String getChange_amount() {
            return change_amount == null ? "0":change_amount;
        }

        public void setChange_amount(String change_amount) {
            this.change_amount = change_amount;
        }


        private String coupon_sale;


        public String getCoupon_sale() {
            return coupon_sale == null ? "0":coupon_sale;
        }

        public void setCoupon_sale(String coupon_sale) {
            this.coupon_sale = coupon_sale;
        }




        private String business_coupon_sale;


        public String getBusiness_coupon_sale() {
            return business_coupon_sale == null ? "0":business_coupon_sale;
        }

        public void setBusiness_coupon_sale(String business_coupon_sale) {
            this.business_coupon_sale = business_coupon_sale;
        }

        private String order_amount;

        public String getOrder_amount() {
            return order_amount == null ? "0":order_amount;
        }

        public void setOrder_amount(String order_amount) {
            this.order_amount = order_amount;
        }

        /**
         * Unlike the amount getters above, this tests CommonUtils.isEmpty rather than null, and it
         * falls back to "0.00" rather than "0".
         */
        public String getMoney() {

            // Example: null, or anything CommonUtils.isEmpty treats as empty, gives "0.00", while
            // "12.5" is returned as "12.5" with no formatting to two decimals.
            return CommonUtils.isEmpty(money) ? "0.00" : money;

        }

        public void setMoney(String money) {
            this.money = money;
        }

        /**
         * Because getMoney defaults to "0.00" while the other null-defaulting amounts give "0",
         * two missing amounts shown side by side can read differently.
         */
        private String money;

        public String getSales_type() {
            return sales_type;
        }

        public void setSales_type(String sales_type) {
            this.sales_type = sales_type;
        }

        /**
         * sales_type is returned raw and may be null; nothing here restricts its values.
         */
        private String sales_type;
        public String getOr_id() {
            return or_id;
        }

        public void setOr_id(String or_id) {
            this.or_id = or_id;
        }

        private String or_id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTrusteeship_order_id() {
            return trusteeship_order_id;
        }

        public void setTrusteeship_order_id(String trusteeship_order_id) {
            this.trusteeship_order_id = trusteeship_order_id;
        }

        private String trusteeship_order_id;
        /**
         * status and complaint_status are primitives. An absent value therefore reads as 0 and
         * cannot be told apart from a real 0.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * setStatus stores any int, negatives included, with no range check.
         */
        private int status;
        public String getBuyer_id() {
            return buyer_id;
        }

        public void setBuyer_id(String buyer_id) {
            this.buyer_id = buyer_id;
        }

        private String buyer_id;

        public String getProvider_id() {
            return provider_id;
        }

        public void setProvider_id(String provider_id) {
            this.provider_id = provider_id;
        }

        private String provider_id;
        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        /**
         * reason and explain are free text returned as stored, with no fallback, so both may be
         * null.
         */
        private String reason;

        /**
         * Returns what CommonUtils.formatAmount makes of the stored value, with 2 as its second
         * argument. The result need not equal what setAmount stored. getDispatching_amount takes
         * the same path.
         */
        public String getAmount() {
            // Nothing is substituted beforehand, so a null or malformed amount reaches
            // getPointValue and callers get whatever it returns for that input.
            return CommonUtils.getPointValue(amount, 2);
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getExplain() {
            return explain;
        }

        public void setExplain(String explain) {
            this.explain = explain;
        }

        public int getComplaint_status() {
            return complaint_status;
        }

        public void setComplaint_status(int complaint_status) {
            this.complaint_status = complaint_status;
        }

        private String explain;
        /**
         * Set independently of status; no method here keeps the two codes in step.
         */
        private int complaint_status;

        public List<Image> getImgs() {
            return imgs;
        }

        public void setImgs(List<Image> imgs) {
            this.imgs = imgs;
        }

        /**
         * Stored and returned by reference, so changes a caller makes to the list show up here;
         * null when never set.
         */
        private List<Image> imgs;

        /**
         * Alias of getOrder_content. Both pairs read and write the single order_content field, so
         * setOrder_log replaces the list that getOrder_content returns, and the reverse also
         * holds.
         */
        public List<OrderLog> getOrder_log() {
            return order_content;
        }

        public void setOrder_log(List<OrderLog> order_log) {
            this.order_content = order_log;
        }



        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getConsignee_address() {
            return consignee_address;
        }

        public void setConsignee_address(String consignee_address) {
            this.consignee_address = consignee_address;
        }

        public String getConsignee_phone() {
            return consignee_phone;
        }

        public void setConsignee_phone(String consignee_phone) {
            this.consignee_phone = consignee_phone;
        }

        /**
         * Consignee name, address and phone are returned exactly as stored, with no fallback.
         */
        private String consignee;
        private String consignee_address;
        private String consignee_phone;
        /**
         * Raw form of the dispatching amount. Only its getter processes it, using the same
         * getPointValue call with 2 that getAmount uses.
         */
        private String dispatching_amount;
        public String getDispatching_amount() {
            return CommonUtils.getPointValue(dispatching_amount,2);
        }

        public void setDispatching_amount(String dispatching_amount) {
            this.dispatching_amount = dispatching_amount;
        }

        private String note;
        /**
         * Null and empty both read as "".
         */
        public String getNote() {
            // Anything CommonUtils.isEmpty rejects reads as "", and a non-empty note such as
            // "leave at door" comes back unchanged.
            return CommonUtils.isEmpty(note)? "": note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        /**
         * One entry of the refund's log. Every field is a plain string and is passed through
         * unchanged.
         */
        public static class OrderLog implements Serializable {

            /**
             * alttime is a plain string with no date parsing or sorting here, so log entries keep
             * whatever order the list was given in.
             */
            private String alttime;
            private String result;
            private String order_id;
            private String action_type;

            public String getAlttime() {
                return alttime;
            }

            public void setAlttime(String alttime) {
                this.alttime = alttime;
            }

            public String getResult() {
                return result;
            }

            public void setResult(String result) {
                this.result = result;
            }

            public String getOrder_id() {
                return order_id;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            public String getAction_type() {
                return action_type;
            }

            public void setAction_type(String action_type) {
                this.action_type = action_type;
            }

            public String getMessge() {
                return messge;
            }

            public void setMessge(String messge) {
                this.messge = messge;
            }

            /**
             * Like the other OrderLog fields, messge has no fallback and may be null.
             */
            private String messge;

        }

    }


}
