/*
 * Holds the refund detail response: the Base-derived wrapper carries one DataBean, whose string
 * fields hold ids, status codes, money amounts, consignee data, complaint and pending-review text,
 * and lists of images, SKU rows and log entries. DataBean extends BaseObservable so layouts can
 * bind to it. Each getter marked @Bindable pairs with a setter that calls notifyPropertyChanged
 * with the BR id of the same name; the unmarked fields are plain storage. Several bindable getters
 * swap an empty value for "0" or reshape text before a view reads it. The nested ImgType,
 * OrderItemSkuBean, MemberBean and OrderContentBean are plain holders that send no change notices.
 */
package com.renvovik.httpbundle.bean.market;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.httpbundle.BR;

import java.util.List;

/**
 * Response wrapper around a single DataBean. The data field starts null and is filled only by
 * setData, so a reader must check getData() before using any of its fields.
 */
public class RefunDetailAll extends Base {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Refund detail kept entirely as strings: amounts, ids and status codes are stored exactly as
     * set, and no getter parses or adds them. Any arithmetic, such as checking amount against
     * buyer_amounts plus provider_amounts, is left to callers.
     */
    public static class DataBean extends BaseObservable {
        private String id; //退款ID
        private String trusteeship_order_id; //托管 -> 子订单ID
        /**
         * The codes are strings, so callers compare them with equals against values such as "0" or
         * "-1", not as numbers.
         */
        private String status; //申请状态：0、未处理 1、同意 2、拒绝 3、恳请平台处理 4、平台介入 -1、关闭
        private String buyer_id; //申请人
        private String provider_id; //被申请人
        private String reason; //托管订单申请原因
        private String buyer_amount; //买方退款（单位：元）
        private String provider_amount; //卖方退款（单位：元）
        private String explain; //申请说明
        private String searchorder_id; //托管 -> 寻配件订单ID
        private String sales_type; //托管 -> 活动类型：1、团购活动；2、满就减活动
        /**
         * 补充字段
         */
        private String refundtime; //申请时间
        private String or_id; //出价单ID
        private String bids_id; //要价订单ID
        private String consignee; //托管 -> 收货人
        private String consignee_area; //托管 -> 收货人地区
        private String consignee_address;//托管 -> 收货人详细地址
        private String consignee_phone; //托管 -> 收货人电话
        private String forcerefundtime; //自动退款时间
        private String dispatching_amount; // 托管 -> 配送金额
        private String change_amount; // 托管 -> 积分抵用金额
        private String credit_sale; //托管 -> 积信分抵用金额
        private String goods_amount; // 托管 -> 卖家承担金额
        private String order_amount; //托管 -> 应付金额
        private String note; //需求说明
        private String coupon_sale;  // 托管 -> 平台优惠券金额
        private String business_coupon_sale;  // 托管 -> 商家优惠劵金额
        private String send_status; //配送方式：1、送货；2、自提
        private String discount;    //折扣金额

        //全部退款可能加上的注释信息
        private String order_status;    //子订单状态：0、未支付；1、已支付；2、配送中；3、已完成；4、已取消
        private String money;   //买家、卖家收到的积信分
        private String company; //托管 -> 供货商名称
        private String avatar; //消息发送者头像
        //信件价格明细
        private String searchorder_parts_detail_id; //配件id
        private String unit_price; //单价
        //全部退款
        private String create_time;
        private String return_logistics;    //托管信件 -> 卖家 物流信息
        private String paid_amount; //托管 -> (支付方式)支付金额
        private String buyer_amounts; //买家金额
        private String provider_amounts; //卖家金额

        /**
         * 拆单后信息
         */
        private String complaint_status; // 未申请仲裁：0、可申请仲裁；1、待平台处理； 2、已关闭
        private String complaint_reason; // 托管 -> 仲裁时 拒绝原因
        private String complaint_explain; // 托管 -> 仲裁时 拒绝说明
        /**
         * No code in this class enforces the sum written beside this field; setAmount stores
         * whatever it receives.
         */
        private String amount;  //买家托管账户下子订单总额 amount == buyer_amounts + provider_amounts
        /**
         * The nested MemberBean carries its own company and avatar, separate from this bean's
         * bindable company and avatar fields, and setMember sends no change notice.
         */
        private MemberBean member; //供应商
        private String logistics; //托管 -> 待审核物流信息
        private String refundlog_reason; //托管 -> 待审核原因
        private String refundlog_explain; //托管 -> 待审核说明
        private String status_note; //审核说明
        private String status_message; //消息提示
        /**
         * imgs and refundlog_imgs share a description but are separate fields with separate BR
         * ids, so setting one leaves a view bound to the other unchanged.
         */
        private List<ImgType> imgs;  //待审核图片
        //信件价格明细
        private List<OrderItemSkuBean> order_item_sku;
        private List<OrderContentBean> order_content; //操作日志
        private List<ImgType> complaint_imgs; // 托管 -> 仲裁时 拒绝图片
        private List<ImgType> refundlog_imgs; //托管 -> 待审核图片

        /**
         * Returns the stored text with no empty fallback and no reshaping, unlike getRefundtime
         * below.
         */
        @Bindable
        public String getForcerefundtime() {
            return forcerefundtime;
        }

        public void setForcerefundtime(String forcerefundtime) {
            this.forcerefundtime = forcerefundtime;
            // The field is assigned before notifying, because listeners run by
            // notifyPropertyChanged read the new value back through the getter. Every bindable
            // setter in this class keeps that order.
            notifyPropertyChanged(BR.forcerefundtime);
        }

        @Bindable
        public String getRefundtime() {
            // The empty check runs first, so an empty value comes back as "" and replace is only
            // called on text that passed the check. Otherwise every space becomes a line break.
            // For example, a stored "a b" is returned as "a", a newline, then "b", and text with
            // two spaces comes out as three lines.
            return CommonUtils.isEmpty(refundtime) ? "" : refundtime.replace(' ', '\n');
        }

        public void setRefundtime(String refundtime) {
            // The raw text is stored with its spaces intact; the line-break reshaping happens only
            // on read in getRefundtime.
            this.refundtime = refundtime;
            notifyPropertyChanged(BR.refundtime);
        }

        @Bindable
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
            notifyPropertyChanged(BR.id);
        }

        public String getTrusteeship_order_id() {
            return trusteeship_order_id;
        }

        public void setTrusteeship_order_id(String trusteeship_order_id) {
            this.trusteeship_order_id = trusteeship_order_id;
        }

        @Bindable
        public String getStatus() {
            // An empty status reads as "0", the first code listed on the field, so an unset status
            // is handled the same as an untreated one. A stored "2" is returned unchanged.
            return CommonUtils.isEmpty(status) ? "0" : status;
        }

        public void setStatus(String status) {
            this.status = status;
            notifyPropertyChanged(BR.status);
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

        @Bindable
        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
            notifyPropertyChanged(BR.reason);
        }

        /**
         * Unlike getProvider_amount, this returns buyer_amount with no "0" fallback, so an empty
         * or missing value reaches the caller unchanged.
         */
        public String getBuyer_amount() {
            return buyer_amount;
        }

        public void setBuyer_amount(String buyer_amount) {
            this.buyer_amount = buyer_amount;
        }

        @Bindable
        public String getProvider_amount() {
            // Returns "0" when CommonUtils.isEmpty reports the field empty; for example, an empty
            // provider_amount reads as "0", and "12.50" reads as "12.50".
            return CommonUtils.isEmpty(provider_amount) ? "0" : provider_amount;
        }

        public void setProvider_amount(String provider_amount) {
            this.provider_amount = provider_amount;
            notifyPropertyChanged(BR.provider_amount);
        }

        @Bindable
        public String getExplain() {
            return explain;
        }

        public void setExplain(String explain) {
            this.explain = explain;
            notifyPropertyChanged(BR.explain);
        }

        public String getSearchorder_id() {
            return searchorder_id;
        }

        public void setSearchorder_id(String searchorder_id) {
            this.searchorder_id = searchorder_id;
        }

        public String getSales_type() {
            return sales_type;
        }

        public void setSales_type(String sales_type) {
            this.sales_type = sales_type;
        }

        public String getOr_id() {
            return or_id;
        }

        public void setOr_id(String or_id) {
            this.or_id = or_id;
        }

        public String getBids_id() {
            return bids_id;
        }

        public void setBids_id(String bids_id) {
            this.bids_id = bids_id;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getConsignee_area() {
            return consignee_area;
        }

        public void setConsignee_area(String consignee_area) {
            this.consignee_area = consignee_area;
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

        public String getDispatching_amount() {
            return dispatching_amount;
        }

        public void setDispatching_amount(String dispatching_amount) {
            this.dispatching_amount = dispatching_amount;
        }

        @Bindable
        public String getChange_amount() {
            // Same "0" fallback as getProvider_amount, so a bound deduction amount shows 0 rather
            // than blank when the response leaves it out.
            return CommonUtils.isEmpty(change_amount) ? "0" : change_amount;
        }

        public void setChange_amount(String change_amount) {
            this.change_amount = change_amount;
            notifyPropertyChanged(BR.change_amount);
        }

        @Bindable
        public String getCredit_sale() {
            // Same "0" fallback. setCredit_sale notifies only BR.credit_sale, so views bound to
            // the other amounts are not refreshed by it.
            return CommonUtils.isEmpty(credit_sale) ? "0" : credit_sale;
        }

        public void setCredit_sale(String credit_sale) {
            this.credit_sale = credit_sale;
            notifyPropertyChanged(BR.credit_sale);
        }

        @Bindable
        public String getGoods_amount() {
            // goods_amount is bindable but has no "0" fallback, unlike the amounts around it, so
            // an empty value reaches the bound view unchanged.
            return goods_amount;
        }

        public void setGoods_amount(String goods_amount) {
            this.goods_amount = goods_amount;
            notifyPropertyChanged(BR.goods_amount);
        }

        @Bindable
        public String getOrder_amount() {
            // An empty payable amount reads as "0", so a view bound to it shows a number even
            // before the field is filled.
            return CommonUtils.isEmpty(order_amount) ? "0" : order_amount;
        }

        public void setOrder_amount(String order_amount) {
            this.order_amount = order_amount;
            notifyPropertyChanged(BR.order_amount);
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        @Bindable
        public String getCoupon_sale() {
            // Platform and merchant coupon amounts both fall back to "0" independently; one being
            // empty does not affect the other.
            return CommonUtils.isEmpty(coupon_sale) ? "0" : coupon_sale;
        }

        public void setCoupon_sale(String coupon_sale) {
            this.coupon_sale = coupon_sale;
            notifyPropertyChanged(BR.coupon_sale);
        }

        @Bindable
        public String getBusiness_coupon_sale() {
            return CommonUtils.isEmpty(business_coupon_sale) ? "0" : business_coupon_sale;
        }

        public void setBusiness_coupon_sale(String business_coupon_sale) {
            this.business_coupon_sale = business_coupon_sale;
            notifyPropertyChanged(BR.business_coupon_sale);
        }

        public String getSend_status() {
            return send_status;
        }

        public void setSend_status(String send_status) {
            this.send_status = send_status;
        }

        /**
         * This order-level discount is separate from the per-item discount in OrderItemSkuBean,
         * and it is neither bindable nor defaulted.
         */
        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        /**
         * The sub-order status code is returned as stored with no fallback, unlike getStatus, so
         * an unset value stays unset.
         */
        public String getOrder_status() {
            return order_status;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        @Bindable
        public String getCompany() {
            // Bindable company for this refund; the supplier's company inside member is a
            // different field and is not kept in step with it.
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
            notifyPropertyChanged(BR.company);
        }

        @Bindable
        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
            notifyPropertyChanged(BR.avatar);
        }

        public String getSearchorder_parts_detail_id() {
            return searchorder_parts_detail_id;
        }

        public void setSearchorder_parts_detail_id(String searchorder_parts_detail_id) {
            this.searchorder_parts_detail_id = searchorder_parts_detail_id;
        }

        public String getUnit_price() {
            return unit_price;
        }

        public void setUnit_price(String unit_price) {
            this.unit_price = unit_price;
        }

        /**
         * Returned as stored; unlike getRefundtime, no spaces are turned into line breaks here.
         */
        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getReturn_logistics() {
            return return_logistics;
        }

        public void setReturn_logistics(String return_logistics) {
            this.return_logistics = return_logistics;
        }

        public String getPaid_amount() {
            return paid_amount;
        }

        public void setPaid_amount(String paid_amount) {
            this.paid_amount = paid_amount;
        }

        /**
         * buyer_amounts and provider_amounts are distinct from the singular buyer_amount and
         * provider_amount fields and carry no fallbacks or change notices.
         */
        public String getBuyer_amounts() {
            return buyer_amounts;
        }

        public void setBuyer_amounts(String buyer_amounts) {
            this.buyer_amounts = buyer_amounts;
        }

        /**
         * Returned unchanged with no "0" fallback, unlike getProvider_amount.
         */
        public String getProvider_amounts() {
            return provider_amounts;
        }

        public void setProvider_amounts(String provider_amounts) {
            this.provider_amounts = provider_amounts;
        }

        @Bindable
        public String getComplaint_status() {
            // An empty arbitration status reads as "0", the first state listed on the field.
            return CommonUtils.isEmpty(complaint_status) ? "0" : complaint_status;
        }

        public void setComplaint_status(String complaint_status) {
            this.complaint_status = complaint_status;
            notifyPropertyChanged(BR.complaint_status);
        }

        @Bindable
        public String getComplaint_reason() {
            return complaint_reason;
        }

        public void setComplaint_reason(String complaint_reason) {
            this.complaint_reason = complaint_reason;
            notifyPropertyChanged(BR.complaint_reason);
        }

        @Bindable
        public String getComplaint_explain() {
            return complaint_explain;
        }

        public void setComplaint_explain(String complaint_explain) {
            this.complaint_explain = complaint_explain;
            notifyPropertyChanged(BR.complaint_explain);
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        /**
         * May be null when member was never set; MemberBean getters are then out of reach.
         */
        public MemberBean getMember() {
            return member;
        }

        public void setMember(MemberBean member) {
            this.member = member;
        }

        public String getLogistics() {
            return logistics;
        }

        public void setLogistics(String logistics) {
            this.logistics = logistics;
        }

        @Bindable
        public String getRefundlog_reason() {
            return refundlog_reason;
        }

        public void setRefundlog_reason(String refundlog_reason) {
            this.refundlog_reason = refundlog_reason;
            notifyPropertyChanged(BR.refundlog_reason);
        }

        @Bindable
        public String getRefundlog_explain() {
            return refundlog_explain;
        }

        public void setRefundlog_explain(String refundlog_explain) {
            this.refundlog_explain = refundlog_explain;
            notifyPropertyChanged(BR.refundlog_explain);
        }

        public String getStatus_note() {
            return status_note;
        }

        public void setStatus_note(String status_note) {
            this.status_note = status_note;
        }

        @Bindable
        public String getStatus_message() {
            return status_message;
        }

        public void setStatus_message(String status_message) {
            this.status_message = status_message;
            notifyPropertyChanged(BR.status_message);
        }

        @Bindable
        public List<ImgType> getImgs() {
            // Returns the stored list itself, which may be null. Adding or removing items through
            // it sends no change notice, so assign a new list with setImgs for bound views to
            // update.
            return imgs;
        }

        public void setImgs(List<ImgType> imgs) {
            this.imgs = imgs;
            notifyPropertyChanged(BR.imgs);
        }

        /**
         * The SKU rows are neither bindable nor copied; the caller gets the stored list, or null
         * when unset.
         */
        public List<OrderItemSkuBean> getOrder_item_sku() {
            return order_item_sku;
        }

        public void setOrder_item_sku(List<OrderItemSkuBean> order_item_sku) {
            this.order_item_sku = order_item_sku;
        }

        /**
         * Operation-log entries as OrderContentBean objects, returned as stored with no change
         * notice.
         */
        public List<OrderContentBean> getOrder_content() {
            return order_content;
        }

        public void setOrder_content(List<OrderContentBean> order_content) {
            this.order_content = order_content;
        }

        @Bindable
        public List<ImgType> getComplaint_imgs() {
            // Arbitration images carry their own BR id, so setting them refreshes only views bound
            // to complaint_imgs.
            return complaint_imgs;
        }

        public void setComplaint_imgs(List<ImgType> complaint_imgs) {
            this.complaint_imgs = complaint_imgs;
            notifyPropertyChanged(BR.complaint_imgs);
        }

        @Bindable
        public List<ImgType> getRefundlog_imgs() {
            return refundlog_imgs;
        }

        public void setRefundlog_imgs(List<ImgType> refundlog_imgs) {
            this.refundlog_imgs = refundlog_imgs;
            notifyPropertyChanged(BR.refundlog_imgs);
        }

        /**
         * A pair of image identifier strings, held unchanged; nothing here parses or combines
         * them.
         */
        public static class ImgType {
            private String s_ident;
            private String l_ident;

            public String getS_ident() {
                return s_ident;
            }

            public void setS_ident(String s_ident) {
                this.s_ident = s_ident;
            }

            public String getL_ident() {
                return l_ident;
            }

            public void setL_ident(String l_ident) {
                this.l_ident = l_ident;
            }
        }

        /**
         * One SKU row of order_item_sku. Counts, prices and discounts stay strings, and only
         * getSku_product_text changes what it returns.
         */
        public static class OrderItemSkuBean {

            private String item_id;
            private String commodity_id;
            private String commodity_name;
            private String commodity_imgs;
            private String numbers;
            private String price;
            private String sku_product_text;
            private String discount;
            private String verify_status;
            /**
             * 托管
             */
            private String change_amount;

            public String getItem_id() {
                return item_id;
            }

            public void setItem_id(String item_id) {
                this.item_id = item_id;
            }

            public String getChange_amount() {
                return change_amount;
            }

            public void setChange_amount(String change_amount) {
                this.change_amount = change_amount;
            }

            public String getCommodity_id() {
                return commodity_id;
            }

            public void setCommodity_id(String commodity_id) {
                this.commodity_id = commodity_id;
            }

            public String getCommodity_name() {
                return commodity_name;
            }

            public void setCommodity_name(String commodity_name) {
                this.commodity_name = commodity_name;
            }

            public String getCommodity_imgs() {
                return commodity_imgs;
            }

            public void setCommodity_imgs(String commodity_imgs) {
                this.commodity_imgs = commodity_imgs;
            }

            public String getNumbers() {
                return numbers;
            }

            public void setNumbers(String numbers) {
                this.numbers = numbers;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getSku_product_text() {
                // Falls back to a fixed default-spec label when CommonUtils.isEmpty reports the
                // text empty, so a row with no spec text still shows a label. The setter keeps
                // storing the raw value.
                return CommonUtils.isEmpty(sku_product_text) ? "规格:默认" : sku_product_text;
            }

            public void setSku_product_text(String sku_product_text) {
                this.sku_product_text = sku_product_text;
            }

            public String getDiscount() {
                return discount;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public String getVerify_status() {
                return verify_status;
            }

            public void setVerify_status(String verify_status) {
                this.verify_status = verify_status;
            }
        }

        /**
         * Supplier data nested under member. No field is bindable and no getter supplies a
         * default, so absent fields come back as stored.
         */
        public static class MemberBean {

            private String member_id;
            private String company;
            private String co_phone;
            private String product;
            private String province;
            private String district;
            private String vol;
            private String service_score;
            private String avatar;
            private String avatar_path;

            public String getMember_id() {
                return member_id;
            }

            public void setMember_id(String member_id) {
                this.member_id = member_id;
            }

            public String getCompany() {
                return company;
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

            public String getProduct() {
                return product;
            }

            public void setProduct(String product) {
                this.product = product;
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

            public String getService_score() {
                return service_score;
            }

            public void setService_score(String service_score) {
                this.service_score = service_score;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getAvatar_path() {
                return avatar_path;
            }

            public void setAvatar_path(String avatar_path) {
                this.avatar_path = avatar_path;
            }
        }

        /**
         * One entry of order_content, the operation log. Each field is returned exactly as stored.
         */
        public static class OrderContentBean {

            private String alttime;
            private String result;
            private String order_id;
            private String action_type;
            private String messge;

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
        }
    }
}
