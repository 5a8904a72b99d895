/*
 * Holds one purchase order record as plain serializable data, with no behaviour beyond getters and
 * setters. The outer bean wraps a single PurchaseOrderBeanData. That data object carries the
 * order's scalar fields as Strings, plus a nested OrderMember, a list of OrderContent action
 * entries and a CreditInfo snapshot. SpecInfoList and SpecInfo form a separate spec-variant
 * structure of the same style. Setters store values exactly as given, and some getters normalise
 * on read: they swap missing values for fixed defaults or pass amounts through
 * CommonUtils.getPointValue with a fixed digit count. The stored field therefore keeps the raw
 * value, while callers see the normalised one.
 */
package com.renvovik.trading.bean.part.purchase;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.trading.util.CommonUtils;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Wraps exactly one PurchaseOrderBeanData in the data field. Nothing here creates that object, so
 * getData returns null until setData has been called, and callers must handle that case.
 */
public class PurchaseOrderBean extends Base {
    private static final long serialVersionUID = 7362236004655421606L;
    /**
     * Held by reference: setData stores the object passed in, and getData hands back that same
     * instance, so changes made through either side are visible to both.
     */
    private PurchaseOrderBeanData data;

    public PurchaseOrderBeanData getData() {
        return data;
    }

    public void setData(PurchaseOrderBeanData data) {
        this.data = data;
    }

    /**
     * Every scalar value, including amounts, counts and status codes, is kept as a String and
     * never parsed here. Comparisons against codes such as "0" or "1" are string comparisons, and
     * numeric work is left to callers.
     */
    public static class PurchaseOrderBeanData implements Serializable {
        private static final long serialVersionUID = -4070946184172188890L;
        private String order_id;
        /**
         * Read through getId, which maps both null and "" to "0". order_id, by contrast, comes
         * back exactly as stored, so the two identifiers follow different empty-value rules.
         */
        private String id;
        private String buyer_id;
        private String provider_id;
        private String order_status;//订单状态
        private String create_time;
        private String dispatching_type;//										配货方式：delivery-送货，zt-自提
        private String pay_method;//											支付方式
        private String consignee;
        private String consignee_address;
        private String consignee_tel;
        private String consignee_phone;
        private String pay_status;//										支付状态：是否支付
        private String send_status;//										发货状态：是否发货
        private String account_period_status;//								账期状态：0-普通订单，1-等待审核，2-通过，3-拒绝
        private String goods_amount;//										商品总金额
        private String paid_amount;//									已付金额
        private String order_amount;//											总共需要支付的金额
        private String first_amount;//										首次支付的金额
        private String dispatching_amount;//									配货金额
        private String bids_id;//											匹配订单id
        private String searchorder_id;//										求购订单id
        private String bids_order_status;//									投标订单状态
        private String note;//备注
        private String coupon_sale;

        private String has_refund;
        private String buyer_judge;//										买家评价标志
        private String provider_judge;//										卖家评价标志
        private String count;
        private String parts_name;
        private String unit_price;
        private String refund_order_status;//									退货单状态：0为未申请退货，1为申请退货,2为退货订单成功
        private String parts_img;
        private String category_name;
        private String number;
        private String unit;
        private String parts_description;

        private String is_delay;//是否为延期提货
        private String order_status_name;
        private String remaining_time;

        private String discount;

        /**
         * member, order_content and credit have no defaults in their getters, so each can come
         * back null when the value was never set.
         */
        private OrderMember member;
        private ArrayList<OrderContent> order_content;
        private String bill_id;//账户记录id
        private String commodity_id;
        private String sales_type;//	3寄售,4采购单1
        private String delay_repay_time;//	最后到款时间
        private CreditInfo credit;
        private String voucher_id;//代金券券id
        private String active_tags;//商品标签，如“热销，限时...”
        private String change_amount;//让利
        private String repay_time;//还款时间
        private String credit_sale;//使用账期的金额
        private String business_coupon_sale;//平台优惠券抵扣金额
        private String renvovik_delivery_status;//确认收货（含寄售）状态:0-未确认收货,1-确认收货

        private String buyer_amounts;
        private String provider_amounts;

        public String getBids_order_status() {
            return bids_order_status;
        }

        public void setBids_order_status(String bids_order_status) {
            this.bids_order_status = bids_order_status;
        }

        public String getIs_delay() {
            return is_delay;
        }

        public void setIs_delay(String is_delay) {
            this.is_delay = is_delay;
        }

        public String getOrder_status_name() {
            return order_status_name;
        }

        public void setOrder_status_name(String order_status_name) {
            this.order_status_name = order_status_name;
        }

        /**
         * A value that CommonUtils.isEmpty reports as empty is returned as "", and any other value
         * is returned unchanged. Display code therefore gets text back even when no remaining time
         * was set.
         */
        public String getRemaining_time() {
            return CommonUtils.isEmpty(remaining_time) ? "" : remaining_time;
        }

        public void setRemaining_time(String remaining_time) {
            this.remaining_time = remaining_time;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        /**
         * Returns the nested data class's own serialVersionUID constant, not the different
         * constant declared on the outer PurchaseOrderBean.
         */
        public static long getSerialVersionUID() {
            return serialVersionUID;
        }

        public String getBuyer_amounts() {
            return buyer_amounts;
        }

        public void setBuyer_amounts(String buyer_amounts) {
            this.buyer_amounts = buyer_amounts;
        }

        public String getProvider_amounts() {
            return provider_amounts;
        }

        public void setProvider_amounts(String provider_amounts) {
            this.provider_amounts = provider_amounts;
        }

        /**
         * No default is applied, so a missing delivery-confirmation status comes back as null
         * rather than as the "0" code listed on the field.
         */
        public String getRenvovik_delivery_status() {
            return renvovik_delivery_status;
        }

        public void setRenvovik_delivery_status(String renvovik_delivery_status) {
            this.renvovik_delivery_status = renvovik_delivery_status;
        }

        /**
         * When CommonUtils.isEmpty flags the stored value, the fixed text "0.00" is returned
         * instead. Otherwise the stored value is returned untouched, without the digit formatting
         * that the other amount getters apply. For example, a stored "3.5" reads back as "3.5".
         */
        public String getBusiness_coupon_sale() {
            return CommonUtils.isEmpty(business_coupon_sale) ? "0.00" : business_coupon_sale;
        }

        public void setBusiness_coupon_sale(String business_coupon_sale) {
            this.business_coupon_sale = business_coupon_sale;
        }

        /**
         * The raw field is never returned directly. It always goes through
         * CommonUtils.getPointValue with 2 digits, so what a null or empty value turns into
         * depends on that utility.
         */
        public String getCredit_sale() {
            return CommonUtils.getPointValue(credit_sale, 2);
        }

        public void setCredit_sale(String credit_sale) {
            this.credit_sale = credit_sale;
        }

        public String getRepay_time() {
            return repay_time;
        }

        public void setRepay_time(String repay_time) {
            this.repay_time = repay_time;
        }

        /**
         * The fallback here is "0.0" with one decimal, while the coupon getter above uses "0.00".
         * Code that compares either value to a zero string has to allow for both forms.
         */
        public String getChange_amount() {

            return CommonUtils.isEmpty(change_amount) ? "0.0" : change_amount;
        }

        public void setChange_amount(String change_amount) {
            this.change_amount = change_amount;
        }

        public String getActive_tags() {
            return active_tags;
        }

        public void setActive_tags(String active_tags) {
            this.active_tags = active_tags;
        }

        /**
         * Only null is replaced with "". An empty or blank string set by a caller passes through
         * unchanged, because this getter does not use CommonUtils.isEmpty.
         */
        public String getVoucher_id() {
            return voucher_id == null ? "" : voucher_id;
        }

        public void setVoucher_id(String voucher_id) {
            this.voucher_id = voucher_id;
        }

        public CreditInfo getCredit() {
            return credit;
        }

        public void setCredit(CreditInfo credit) {
            this.credit = credit;
        }

        public String getDelay_repay_time() {
            return delay_repay_time;
        }

        public void setDelay_repay_time(String delay_repay_time) {
            this.delay_repay_time = delay_repay_time;
        }

        public String getSales_type() {
            return sales_type;
        }

        public void setSales_type(String sales_type) {
            this.sales_type = sales_type;
        }

        public String getCommodity_id() {
            return commodity_id;
        }

        public void setCommodity_id(String commodity_id) {
            this.commodity_id = commodity_id;
        }

        public String getBill_id() {
            return bill_id;
        }

        public void setBill_id(String bill_id) {
            this.bill_id = bill_id;
        }

        public OrderMember getMember() {
            return member;
        }

        public void setMember(OrderMember member) {
            this.member = member;
        }

        /**
         * Returns the stored list itself, not a copy. Adding or removing entries through the
         * result changes this order's content list directly.
         */
        public ArrayList<OrderContent> getOrder_content() {
            return order_content;
        }

        public void setOrder_content(ArrayList<OrderContent> order_content) {
            this.order_content = order_content;
        }

        /**
         * Both null and the empty string read back as "0". For example, setId("") followed by
         * getId() gives "0". A string holding only spaces matches neither test and is returned as
         * is.
         */
        public String getId() {
            return id == null || id.equals("") ? "0" : id;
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
            return order_status;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        /**
         * A null value reads back as "delivery", the first of the two modes listed on the field.
         * An empty string is not treated as null and is returned unchanged, so callers can still
         * receive "".
         */
        public String getDispatching_type() {
            return dispatching_type == null ? "delivery" : dispatching_type;
        }

        public void setDispatching_type(String dispatching_type) {
            this.dispatching_type = dispatching_type;
        }

        /**
         * Whatever CommonUtils.isEmpty flags as empty comes back as "", so this getter returns ""
         * rather than null for an unset payment method.
         */
        public String getPay_method() {
            return CommonUtils.isEmpty(pay_method) ? "" : pay_method;
        }

        public void setPay_method(String pay_method) {
            this.pay_method = pay_method;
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

        public String getConsignee_tel() {
            return consignee_tel;
        }

        public void setConsignee_tel(String consignee_tel) {
            this.consignee_tel = consignee_tel;
        }

        public String getConsignee_phone() {
            return consignee_phone;
        }

        public void setConsignee_phone(String consignee_phone) {
            this.consignee_phone = consignee_phone;
        }

        public String getPay_status() {
            return pay_status;
        }

        public void setPay_status(String pay_status) {
            this.pay_status = pay_status;
        }

        /**
         * A null status reads back as "0". Any other value, including "", is returned as stored.
         */
        public String getSend_status() {
            return send_status == null ? "0" : send_status;
        }

        public void setSend_status(String send_status) {
            this.send_status = send_status;
        }

        /**
         * A null value reads back as "0", the first code in the field's list, so an order with no
         * period status behaves as an ordinary order. An empty string is not defaulted.
         */
        public String getAccount_period_status() {
            return account_period_status == null ? "0" : account_period_status;
        }

        public void setAccount_period_status(String account_period_status) {
            this.account_period_status = account_period_status;
        }

        /**
         * Formatted on every read through CommonUtils.getPointValue with 2 digits. order_amount,
         * dispatching_amount, coupon_sale and credit_sale are read the same way.
         */
        public String getGoods_amount() {
            return CommonUtils.getPointValue(goods_amount, 2);
        }

        public void setGoods_amount(String goods_amount) {
            this.goods_amount = goods_amount;
        }

        /**
         * Returned raw, with no getPointValue call. Its text may therefore differ in form from
         * goods_amount or order_amount, for example in the number of decimals.
         */
        public String getPaid_amount() {
            return paid_amount;
        }

        public void setPaid_amount(String paid_amount) {
            this.paid_amount = paid_amount;
        }

        /**
         * Same 2-digit formatting as goods_amount, so the two can be shown side by side in a
         * consistent form.
         */
        public String getOrder_amount() {
            return CommonUtils.getPointValue(order_amount, 2);
        }

        public void setOrder_amount(String order_amount) {
            this.order_amount = order_amount;
        }

        /**
         * Returned raw and not formatted, in the same way as paid_amount.
         */
        public String getFirst_amount() {
            return first_amount;
        }

        public void setFirst_amount(String first_amount) {
            this.first_amount = first_amount;
        }

        /**
         * Passed through getPointValue with 2 digits, like the other formatted amounts.
         */
        public String getDispatching_amount() {
            return CommonUtils.getPointValue(dispatching_amount, 2);
        }

        public void setDispatching_amount(String dispatching_amount) {
            this.dispatching_amount = dispatching_amount;
        }

        public String getBids_id() {
            return bids_id;
        }

        public void setBids_id(String bids_id) {
            this.bids_id = bids_id;
        }

        public String getSearchorder_id() {
            return searchorder_id;
        }

        public void setSearchorder_id(String searchorder_id) {
            this.searchorder_id = searchorder_id;
        }

        /**
         * Only null is mapped to "", so the note can be placed in text without a null check.
         */
        public String getNote() {
            return note == null ? "" : note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        /**
         * Formatted with 2 digits through getPointValue. This coupon value and
         * business_coupon_sale follow different rules: the business getter substitutes "0.00" and
         * otherwise returns the raw value.
         */
        public String getCoupon_sale() {
            return CommonUtils.getPointValue(coupon_sale, 2);
        }

        public void setCoupon_sale(String coupon_sale) {
            this.coupon_sale = coupon_sale;
        }

        public String getHas_refund() {
            return has_refund;
        }

        public void setHas_refund(String has_refund) {
            this.has_refund = has_refund;
        }

        /**
         * A null buyer flag reads back as "0", whereas the provider flag below has no default and
         * can come back null.
         */
        public String getBuyer_judge() {
            return buyer_judge == null ? "0" : buyer_judge;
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

        public String getParts_name() {
            return parts_name;
        }

        public void setParts_name(String parts_name) {
            this.parts_name = parts_name;
        }

        /**
         * Returned raw. The count is not parsed or checked for being numeric.
         */
        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        /**
         * A null price is returned as "" directly and never reaches getPointValue. Any other value
         * is formatted with 4 digits, not the 2 used for order amounts, so a unit price can show
         * more decimals than a total.
         */
        public String getUnit_price() {
            return unit_price == null ? "" : CommonUtils.getPointValue(unit_price, 4);
        }

        public void setUnit_price(String unit_price) {
            this.unit_price = unit_price;
        }

        /**
         * Whatever CommonUtils.isEmpty flags reads back as "0", which is the not-applied code in
         * the field's list.
         */
        public String getRefund_order_status() {
            return CommonUtils.isEmpty(refund_order_status) ? "0" : refund_order_status;
        }

        public void setRefund_order_status(String refund_order_status) {
            this.refund_order_status = refund_order_status;
        }

        /**
         * Only null is replaced with "". An empty string is passed on unchanged to whatever loads
         * the image.
         */
        public String getParts_img() {
            return parts_img == null ? "" : parts_img;
        }

        public void setParts_img(String parts_img) {
            this.parts_img = parts_img;
        }

        public String getCategory_name() {
            return category_name;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getParts_description() {
            return parts_description;
        }

        public void setParts_description(String parts_description) {
            this.parts_description = parts_description;
        }
    }

    /**
     * Public profile of the order's counterparty. Only member_id, company and avatar are defaulted
     * to "" when null. Scores, volume and region ids stay raw Strings, which may be null.
     */
    public static class OrderMember implements Serializable {
        private static final long serialVersionUID = 994348950783192261L;
        private String following;//	是否关注

        private String product;//	主营业务
        private String service_score;//	服务分数(两位小数)
        private String member_id;		//	会员id
        private String company;//	公司名称
        private String co_phone;//	公司座机
        private String province;//	所在省份id
        private String district;//	所在市区id
        private String vol;//	交易量
        private String credit_score;//	信用分数(两位小数)
        private String avatar;//	用户头像

        public String getProduct() {
            return product;
        }

        public void setProduct(String product) {
            this.product = product;
        }

        public String getService_score() {
            return service_score;
        }

        public void setService_score(String service_score) {
            this.service_score = service_score;
        }

        /**
         * Null reads back as "". An empty id is therefore indistinguishable from an unset one for
         * callers.
         */
        public String getMember_id() {
            return member_id == null ? "" : member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }


        public String getCompany() {
            return company == null ? "" : company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getCo_phone() {
            return co_phone;
        }

        public void setCo_phone(String co_phone) {
            this.co_phone = co_phone;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getVol() {
            return vol;
        }

        public void setVol(String vol) {
            this.vol = vol;
        }

        /**
         * The credit score is returned exactly as stored. No rounding is applied here, even though
         * the field comment describes two decimals.
         */
        public String getCredit_score() {
            return credit_score;
        }

        public void setCredit_score(String credit_score) {
            this.credit_score = credit_score;
        }

        public String getAvatar() {
            return avatar == null ? "" : avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getFollowing() {
            return following;
        }

        public void setFollowing(String following) {
            this.following = following;
        }
    }

    /**
     * One spec variant of a product. Its price is read with 4 digits, and color, size and numbers
     * fall back to "" on null. The spec_info list is returned as the stored reference and can be
     * null.
     */
    public static class SpecInfoList implements Serializable {
        private static final long serialVersionUID = 5678908866776910288L;
        private String product_id;
        private String size;
        private String price;
        private String color;//	颜色
        private String numbers;
        private ArrayList<SpecInfo> spec_info;

        public String getColor() {
            return color == null ? "" : color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getSize() {
            return size == null ? "" : size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getNumbers() {
            return numbers == null ? "" : numbers;
        }

        public void setNumbers(String numbers) {
            this.numbers = numbers;
        }

        /**
         * Returns the stored list itself, so callers that modify it change this variant's entries.
         */
        public ArrayList<SpecInfo> getSpec_info() {
            return spec_info;
        }

        public void setSpec_info(ArrayList<SpecInfo> spec_info) {
            this.spec_info = spec_info;
        }

        /**
         * Always goes through getPointValue with 4 digits, matching the precision used for the
         * order's unit price.
         */
        public String getPrice() {
            return CommonUtils.getPointValue(price, 4);
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }

    /**
     * A single key/value attribute pair. Both getters turn null into "", so callers can join key
     * and value into display text without null checks.
     */
    public static class SpecInfo implements Serializable {
        private static final long serialVersionUID = 4463548640005496264L;
        private String key;
        private String value;

        public String getKey() {
            return key == null ? "" : key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value == null ? "" : value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * One entry in an order's action history, as held in PurchaseOrderBeanData.order_content. Only
     * the message getter is defaulted. action_type, alttime and result come back raw and may be
     * null.
     */
    public static class OrderContent implements Serializable {
        private static final long serialVersionUID = 7829497656169504495L;
        private String order_id;
        private String action_type;//	行为类型:0订单支付时间,1卖家接单,2申请开票,3申请发货,4卖家取消申请开票,5卖家主动关闭交易
        private String messge;//	行为描述
        private String alttime;//	生成时间
        private String result;//	是否成功:0,成功,1,失败(订单信息为提交关闭指定订单任务,返回参数为true，任务执行未成功，请核查)

        /**
         * The field is spelled messge, and the getter and setter names follow that spelling. Null
         * reads back as "".
         */
        public String getMessge() {
            return messge == null ? "" : messge;
        }

        public void setMessge(String messge) {
            this.messge = messge;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getAlttime() {
            return alttime;
        }

        public void setAlttime(String alttime) {
            this.alttime = alttime;
        }

        /**
         * The action code is kept as a String, so callers have to compare it with values such as
         * "1" rather than with integers.
         */
        public String getAction_type() {
            return action_type;
        }

        public void setAction_type(String action_type) {
            this.action_type = action_type;
        }

        /**
         * Returned raw with no default. The field's list gives "0" for success, so a null result
         * matches neither listed outcome.
         */
        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }
    }

    /**
     * Snapshot of a credit account and one of its ledger entries. Several getters substitute
     * defaults: "" for repay_date, account_desc and relation_id, "0" for remain and
     * account_status, and "0.00" for total_credit. The other fields come back raw.
     */
    public static class CreditInfo implements Serializable {
        private static final long serialVersionUID = 5055008520836234830L;

        private String account_desc;// 	描述
        private String repay_date;//	还款日期
        private String relation_id;//	关联id
        private String supplier_id;//	店铺id
        private String buyer_id;//	用户id
        private String play_type;//	1:充值 2:消费（代扣） 3:冻结 4:解冻
        private String play_type_val;//	类型描述
        private String remain;//	剩余可用金额
        private String freeze;//	冻结金额
        private String total_credit;//	总使用额度
        private String account_status;//	当前账户状态 0：冻结 -1：审核中 1：开通 2：不通过
        private String create_time;//	创建时间
        private String update_time;//	更新时间
        private String pay_date;//	本次还款日期 成功的流水有此字段
        /**
         * Stored separately from the delay_repay_time on PurchaseOrderBeanData. Setting one does
         * not update the other.
         */
        private String delay_repay_time;//	最后还款时间 成功的流水有此字段
        private String bill_id;//	还款流水id

        public String getRepay_date() {
            return repay_date == null ? "" : repay_date;
        }

        public void setRepay_date(String repay_date) {
            this.repay_date = repay_date;
        }

        public String getAccount_desc() {
            return account_desc == null ? "" : account_desc;
        }

        public void setAccount_desc(String account_desc) {
            this.account_desc = account_desc;
        }

        public String getRelation_id() {
            return relation_id == null ? "" : relation_id;
        }

        public void setRelation_id(String relation_id) {
            this.relation_id = relation_id;
        }

        public String getSupplier_id() {
            return supplier_id;
        }

        public void setSupplier_id(String supplier_id) {
            this.supplier_id = supplier_id;
        }

        public String getBuyer_id() {
            return buyer_id;
        }

        public void setBuyer_id(String buyer_id) {
            this.buyer_id = buyer_id;
        }

        public String getPlay_type() {
            return play_type;
        }

        public void setPlay_type(String play_type) {
            this.play_type = play_type;
        }

        public String getPlay_type_val() {
            return play_type_val;
        }

        public void setPlay_type_val(String play_type_val) {
            this.play_type_val = play_type_val;
        }

        /**
         * Null reads back as "0" with no decimals, while total_credit falls back to "0.00". The
         * two zero defaults are different strings.
         */
        public String getRemain() {
            return remain == null ? "0" : remain;
        }

        public void setRemain(String remain) {
            this.remain = remain;
        }

        /**
         * The frozen amount has no default and can come back null, unlike remain and total_credit.
         */
        public String getFreeze() {
            return freeze;
        }

        public void setFreeze(String freeze) {
            this.freeze = freeze;
        }

        public String getTotal_credit() {
            return total_credit == null ? "0.00" : total_credit;
        }

        public void setTotal_credit(String total_credit) {
            this.total_credit = total_credit;
        }

        /**
         * Null reads back as "0", which in the field's list is the frozen state. An account with
         * no status is therefore reported as frozen, not as under review.
         */
        public String getAccount_status() {
            return account_status == null ? "0" : account_status;
        }

        public void setAccount_status(String account_status) {
            this.account_status = account_status;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public String getPay_date() {
            return pay_date;
        }

        public void setPay_date(String pay_date) {
            this.pay_date = pay_date;
        }

        public String getDelay_repay_time() {
            return delay_repay_time;
        }

        public void setDelay_repay_time(String delay_repay_time) {
            this.delay_repay_time = delay_repay_time;
        }

        public String getBill_id() {
            return bill_id;
        }

        public void setBill_id(String bill_id) {
            this.bill_id = bill_id;
        }
    }
}
