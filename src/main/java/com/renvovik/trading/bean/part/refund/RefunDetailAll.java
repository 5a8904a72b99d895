/*
 * Carries one detail record: the outer Base subclass holds a single Data. Data combines order and
 * refund identifiers, buyer and provider amounts, consignee details and three lists:
 * SpecInfoProduct rows for items, OrderLog rows for history entries, and Image objects from the
 * common library. Most getters return the stored value unchanged. Only the send status, shipping
 * amount, total amount and per-item change amount apply defaults or formatting. Setters store
 * references unchanged, and nothing requires the fields to be filled in any order.
 */
package com.renvovik.trading.bean.part.refund;

import com.renvovik.commonlib.bean.Image;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.trading.util.CommonUtils;

import java.io.Serializable;
import java.util.List;

/**
 * data stays null until setData runs, so chained reads such as getData().getStatus() need it set
 * first.
 */
public class RefunDetailAll extends Base {
    private Data data;//订单详情

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }


    /**
     * Static nested, unlike OrderInfo.Data, so it can be created without an enclosing
     * RefunDetailAll. Fields are declared in several blocks between the accessors; their placement
     * has no effect because none has an initializer.
     */
    public static class Data implements Serializable {
        private String dispatching_type;//配送方式 买家发货或派送
        private String discount; //折扣
        private String status_note;//文字描述
        private String status; //售后单状态
        private String id;
        public String getOrder_status() {
            return order_status;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        private String order_status;//订单状态
        private String trusteeship_order_id;//订单ID
        private String searchorder_parts_detail_id; // 商品ID
        private String buyer_amount;//买家实际需退款给卖家的金额
        private String provider_amount;//卖家实际需退款给买家的金额
        private String company;//自选物流公司
        private String buyer_amounts;//买家需退款给卖家金部金额（含申请与驳回）
        private String provider_amounts;//卖家需退款给买家金部金额（含申请与驳回）
        private String amount;//售后单总价
        private String change_amount; //差价
        private String send_status; //运送状态
        private String business_coupon_sale; //优惠券

        public String getDispatching_type() {
            return dispatching_type;
        }

        public void setDispatching_type(String dispatching_type) {
            this.dispatching_type = dispatching_type;
        }

        public String getDiscount() {
            // Returned raw and possibly null; unlike PurchaseOrderListData.getDiscount, there is
            // no "10" default here.
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getSend_status() {
            // Returns "0" whenever CommonUtils.isEmpty judges send_status empty, so callers
            // comparing it with status strings never see null.
            return CommonUtils.isEmpty(send_status)?"0":send_status;
        }

        public void setSend_status(String send_status) {
            this.send_status = send_status;
        }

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

        public String getStatus_note() {
            return status_note;
        }

        public void setStatus_note(String status_note) {
            this.status_note = status_note;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        private String buyer_id;//买家ID
        private String provider_id;//卖家ID
        private String reason;//申请理由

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

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getBuyer_amount() {
            // Returned raw, with no default or formatting unlike getAmount, so display code must
            // handle null itself; the same holds for getProvider_amount and the plural amount
            // getters.
            return buyer_amount;
        }

        public void setBuyer_amount(String buyer_amount) {
            this.buyer_amount = buyer_amount;
        }

        public String getProvider_amount() {
            return provider_amount;
        }

        public void setProvider_amount(String provider_amount) {
            this.provider_amount = provider_amount;
        }

        /**
         * 原因解释   “售后单状态”说明
         */
        private String explain;

        public String getExplain() {
            return explain;
        }

        public void setExplain(String explain) {
            this.explain = explain;
        }

        private String sales_type; //保外或保内

        public String getSales_type() {
            return sales_type;
        }

        public void setSales_type(String sales_type) {
            this.sales_type = sales_type;
        }

        private String bids_id;//竞价单ID

        public String getBids_id() {
            return bids_id;
        }

        public void setBids_id(String bids_id) {
            this.bids_id = bids_id;
        }

        private String or_id;//主订单ID
        private String tid;//子订单id
        private String consignee;//收货人姓名
        private String consignee_address;//收货人地址
        private String consignee_phone;//收货人电话
        private String note;//备注
        private String coupon_sale;//优惠券
        private String money;//（交易金额）

        public String getOr_id() {
            return or_id;
        }

        public void setOr_id(String or_id) {
            this.or_id = or_id;
        }

        public String getTid() {
            return tid;
        }

        public void setTid(String tid) {
            this.tid = tid;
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

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public String getCoupon_sale() {
            return coupon_sale;
        }

        public void setCoupon_sale(String coupon_sale) {
            this.coupon_sale = coupon_sale;
        }

        public String getBusiness_coupon_sale() {
            // No "0" default here, unlike the purchase row's getter of the same name, so null and
            // "" reach the caller.
            return business_coupon_sale;
        }

        public void setBusiness_coupon_sale(String business_coupon_sale) {
            this.business_coupon_sale = business_coupon_sale;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getDispatching_amount() {
            // Empty input reads as "0.00", whereas PurchaseOrderListData's shipping getter
            // defaults to "0"; non-empty values are returned unformatted.
            return CommonUtils.isEmpty(dispatching_amount) ? "0.00" : dispatching_amount;
        }

        public void setDispatching_amount(String dispatching_amount) {
            this.dispatching_amount = dispatching_amount;
        }

        public String getGoods_amount() {
            return goods_amount;
        }

        public void setGoods_amount(String goods_amount) {
            this.goods_amount = goods_amount;
        }

        /**
         * Backing fields for the accessor pairs above; declaring instance fields after their use
         * is legal and changes nothing.
         */
        private String dispatching_amount;//订单运费
        private String goods_amount;//商品总价
        private String order_amount; //主订单金额

        public String getChange_amount() {
            return change_amount;
        }

        public void setChange_amount(String change_amount) {
            this.change_amount = change_amount;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public void setOrder_amount(String order_amount) {
            this.order_amount = order_amount;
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

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getSearchorder_parts_detail_id() {
            return searchorder_parts_detail_id;
        }

        public void setSearchorder_parts_detail_id(String searchorder_parts_detail_id) {
            this.searchorder_parts_detail_id = searchorder_parts_detail_id;
        }

        /**
         * The three lists start null and are replaced wholesale by their setters; the getters hand
         * back the same list objects, so a caller's edits change this record.
         */
        private List<SpecInfoProduct> order_item_sku; //商品集合
        private List<OrderLog> order_content; //记录集合
        private List<Image> imgs; //退款凭证集合

        public List<SpecInfoProduct> getOrder_item_sku() {
            return order_item_sku;
        }

        public void setOrder_item_sku(List<SpecInfoProduct> order_item_sku) {
            this.order_item_sku = order_item_sku;
        }

        public List<OrderLog> getOrder_content() {
            // Returns the stored list or null; no empty list is substituted.
            return order_content;
        }

        public void setOrder_content(List<OrderLog> order_content) {
            this.order_content = order_content;
        }

        public List<Image> getImgs() {
            // Returns the stored Image list or null, the same way as the other two list getters.
            return imgs;
        }

        public void setImgs(List<Image> imgs) {
            this.imgs = imgs;
        }

        private String status_message; //退单状态信息
        private String complaint_status; //投诉状态

        public String getStatus_message() {
            return status_message;
        }

        public void setStatus_message(String status_message) {
            this.status_message = status_message;
        }

        public String getComplaint_status() {
            return complaint_status;
        }

        public void setComplaint_status(String complaint_status) {
            this.complaint_status = complaint_status;
        }


        public String getAmount() {
            // Among the money fields only amount goes through CommonUtils.getPointValue, with 2;
            // buyer_amount, money and the rest come back raw.
            return CommonUtils.getPointValue(amount,2);
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        private String avatar;//公司头像

        //商品信息
        public static class SpecInfoProduct implements Serializable {

            /**
             * Every field is a string, including numbers and price, so any arithmetic needs
             * parsing by the caller; getChange_amount is the only getter here that applies a
             * default.
             */
            private String commodity_name; //商品名称
            private String commodity_imgs;//商品图片
            private String numbers;//商品数量
            private String price; //商品价格
            private String sku_product_text;//商品属性
            private String change_amount;//商品改单列表  返回类型属性变化 “million” "db" 值统一为文字   做判断用
            private String commodity_id;//商品ID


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
                return sku_product_text;
            }

            public void setSku_product_text(String sku_product_text) {
                this.sku_product_text = sku_product_text;
            }

            public String getChange_amount() {
                // Null becomes "", so the text comparisons the field note describes can call
                // equals on the result without a null check.
                return change_amount == null ? "" : change_amount;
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


        }

        //退单记录
        public static class OrderLog implements Serializable {
            /**
             * The accessors getMessge and setMessge follow the field name exactly as spelled;
             * every field in this class is stored and returned without defaults.
             */
            private String messge; //信息
            private String alttime;   //修改时间
            private String result;  // 结果
            private String order_id; //订单id
            private String action_type;//行为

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
