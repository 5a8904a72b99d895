/*
 * Serializable holder for one part-match detail: part description, supply and purchase quantities
 * with units, prices, up to four image fields plus an image list, timing fields, buyer and
 * supplier ids, a member object and a list of nested Bill records. Most scalar values are kept as
 * strings, so numbers and dates arrive as text and callers must parse them. A few getters replace
 * missing values with defaults ("0", "" or 0) so display code can use them without null checks,
 * while the rest return the field exactly as stored. Setters store whatever they are given, with
 * no validation.
 */
package com.renvovik.trading.bean.part.purchase;

import com.renvovik.commonlib.bean.Image;
import com.renvovik.trading.util.CommonUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class PMatchDetailData implements Serializable {

    /**
     * Fixed serialVersionUID; changing it makes Java reject previously serialized instances with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -5209120094031273371L;

    private String server_current_time; // 服务器当前时间

    /**
     * Boxed Integer so an absent value stays null in the field; the getter turns that null into 0.
     */
    private Integer isOrdered; // 是否已下单

    private String searchorder_parts_detail_id; // 搜索订单配件详情id

    private String parts_color; // 颜色

    private String parts_size; // 配件规格

    private String parts_name; // 配件名称
    private String category_name; // 所属分类

    private String d_count; // 供货数量
    private String d_unit; // 数量单位

    private String b_count; // 采购数量
    private String b_unit; // 采购单位

    private String unit_price; // 供货单价
    private String total_price; // 供货总价
    private String deadline; // 供货截止日期
    private String freight; // 运费

    private String img1; // 图片1
    private String img2; // 图片2
    private String img3; // 图片3
    private String img4; // 图片4

    /**
     * Held separately from img1–img4; nothing in this class copies values between the list and
     * those four strings.
     */
    private ArrayList<Image> img; // 图片数组

    private String expect_delivery_time; // 要求交货期
    private String valid_time; // 报价有效期
    private String delivery_cycle; // 过货周期
    private String remarks; // 备注

    private String buyer_id; // 采购方id
    private String supplier_id; // 供应方id

    private String parts_img; // 配件图片
    private String parts_img_l; // 配件图片大图
    private String end_time; // 报价结束时间
    /**
     * Each entry is a nested Bill; the field may be null when never set.
     */
    private ArrayList<Bill> bill_period; // 账期

    private MatchMemberBean member; // 会员类
    private String allMemberQuoteNum; // 所有会员报价数量

    public String getServer_current_time() {
        return server_current_time;
    }

    public void setServer_current_time(String server_current_time) {
        this.server_current_time = server_current_time;
    }

    /**
     * Returns 0 instead of null. For example, data without isOrdered gives 0, so callers that
     * unbox into int do not throw NullPointerException.
     */
    public Integer getIsOrdered() {
        return isOrdered == null ? 0 : isOrdered;
    }

    public void setIsOrdered(Integer isOrdered) {
        this.isOrdered = isOrdered;
    }

    public String getSearchorder_parts_detail_id() {
        return searchorder_parts_detail_id;
    }

    public void setSearchorder_parts_detail_id(String searchorder_parts_detail_id) {
        this.searchorder_parts_detail_id = searchorder_parts_detail_id;
    }

    public String getParts_name() {
        return parts_name;
    }

    public void setParts_name(String parts_name) {
        this.parts_name = parts_name;
    }

    public String getB_count() {
        return b_count;
    }

    public void setB_count(String b_count) {
        this.b_count = b_count;
    }

    public String getB_unit() {
        return b_unit;
    }

    public void setB_unit(String b_unit) {
        this.b_unit = b_unit;
    }

    /**
     * Only null becomes ""; any other stored value, including whitespace, is returned unchanged.
     */
    public String getRemarks() {
        return remarks == null ? "" : remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getDelivery_cycle() {
        return delivery_cycle;
    }

    public void setDelivery_cycle(String delivery_cycle) {
        this.delivery_cycle = delivery_cycle;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public String getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(String unit_price) {
        this.unit_price = unit_price;
    }

    public String getValid_time() {
        return valid_time;
    }

    public void setValid_time(String valid_time) {
        this.valid_time = valid_time;
    }

    public String getImg1() {
        return img1;
    }

    public void setImg1(String img1) {
        this.img1 = img1;
    }

    public String getImg2() {
        return img2;
    }

    public void setImg2(String img2) {
        this.img2 = img2;
    }

    public String getImg3() {
        return img3;
    }

    public void setImg3(String img3) {
        this.img3 = img3;
    }

    public String getImg4() {
        return img4;
    }

    public void setImg4(String img4) {
        this.img4 = img4;
    }

    /**
     * Returns the stored list reference itself, so changes made by the caller show up in this
     * object; it may be null.
     */
    public ArrayList<Bill> getBill_period() {
        return bill_period;
    }

    public void setBill_period(ArrayList<Bill> bill_period) {
        this.bill_period = bill_period;
    }

    /**
     * Null becomes "0". An empty string is returned as "" and is not replaced, so code that parses
     * freight as a number still has to handle "".
     */
    public String getFreight() {
        return freight == null ? "0" : freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getBuyer_id() {
        return buyer_id;
    }

    public void setBuyer_id(String buyer_id) {
        this.buyer_id = buyer_id;
    }

    public String getSupplier_id() {
        return supplier_id;
    }

    public void setSupplier_id(String supplier_id) {
        this.supplier_id = supplier_id;
    }

    public String getParts_img() {
        return parts_img;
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

    public String getD_count() {
        return d_count;
    }

    public void setD_count(String d_count) {
        this.d_count = d_count;
    }

    public String getD_unit() {
        return d_unit;
    }

    public void setD_unit(String d_unit) {
        this.d_unit = d_unit;
    }

    public String getDeadline() {
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    /**
     * Both branches give "" for null or empty input, so in effect only null is mapped. Any
     * non-empty colour is returned as stored.
     */
    public String getParts_color() {
        return parts_color == null || parts_color.equals("") ? "" : parts_color;
    }

    public void setParts_color(String parts_color) {
        this.parts_color = parts_color;
    }

    /**
     * Same mapping as getParts_color: null gives "", and every other value is returned as stored.
     */
    public String getParts_size() {
        return parts_size == null || parts_size.equals("") ? "" : parts_size;
    }

    public void setParts_size(String parts_size) {
        this.parts_size = parts_size;
    }

    public String getExpect_delivery_time() {
        return expect_delivery_time;
    }

    public void setExpect_delivery_time(String expect_delivery_time) {
        this.expect_delivery_time = expect_delivery_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getParts_img_l() {
        return parts_img_l;
    }

    public void setParts_img_l(String parts_img_l) {
        this.parts_img_l = parts_img_l;
    }

    /**
     * Returns the live list or null, with no copy made and no empty default.
     */
    public ArrayList<Image> getImg() {
        return img;
    }

    public void setImg(ArrayList<Image> img) {
        this.img = img;
    }

    /**
     * May return null when no member was set; callers must check before dereferencing.
     */
    public MatchMemberBean getMember() {
        return member;
    }

    public void setMember(MatchMemberBean member) {
        this.member = member;
    }

    public String getAllMemberQuoteNum() {
        return allMemberQuoteNum;
    }

    public void setAllMemberQuoteNum(String allMemberQuoteNum) {
        this.allMemberQuoteNum = allMemberQuoteNum;
    }

    /**
     * Billing record for one child order inside bill_period. Amounts, counts and status are
     * strings, and several getters default null to "0" or "".
     */
    public static class Bill implements Serializable {

        /**
         * This class has its own serialVersionUID, so its serialized form is versioned apart from
         * the outer class.
         */
        private static final long serialVersionUID = -1171271610616041210L;

        private String company; // 公司
        private String co_phone; // 电话
        private String delay_status; // 限期状态
        private String id; // 子订单id
        private String member_id; // 顾客id
        private String order_amount; // 实际下单金额 order_amount
        private String order_child_sn; // 子订单编号
        private String order_id; // 订单id
        private String parts_name; // 配件名称
        private String pay_time; // 支付时间
        private String status; // 支付状态
        private String time_status; // 账期详情
        private String total_amount; // 总金额
        private String dunning_number;// 催款次数

        private String order_child_count; // 采购商未入仓商品总数
        private String order_child_payed_count; // 采购商已入仓商品总数

        private String ap_money; // 配件总金额 ap_money
        private String expire_day; // 账期提示 expire_day

        /**
         * Static accessor that exposes the private serialVersionUID constant.
         */
        public static long getSerialVersionUID() {
            return serialVersionUID;
        }

        /**
         * getOrder_child_count
         * 描述:采购商未入仓商品总数
         */
        public String getOrder_child_count() {
            // Null becomes "0"; an empty string passes through unchanged.
            return order_child_count == null ? "0" : order_child_count;
        }

        public void setOrder_child_count(String order_child_count) {
            this.order_child_count = order_child_count;
        }

        /**
         * getOrder_child_payed_count
         * 描述:采购商已入仓商品总数
         */
        public String getOrder_child_payed_count() {
            // Same null-to-"0" default as getOrder_child_count, so both counts read as "0" when
            // absent.
            return order_child_payed_count == null ? "0" : order_child_payed_count;
        }

        public void setOrder_child_payed_count(String order_child_payed_count) {
            this.order_child_payed_count = order_child_payed_count;
        }

        public String getPay_time() {
            return pay_time;
        }

        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public void setOrder_amount(String order_amount) {
            this.order_amount = order_amount;
        }

        public String getParts_name() {
            return parts_name;
        }

        public void setParts_name(String parts_name) {
            this.parts_name = parts_name;
        }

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

        public String getTime_status() {
            return time_status;
        }

        public void setTime_status(String time_status) {
            this.time_status = time_status;
        }

        public String getId() {
            // Null becomes "", so callers comparing ids get "" rather than a NullPointerException.
            return id == null ? "" : id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrder_child_sn() {
            return order_child_sn;
        }

        public void setOrder_child_sn(String order_child_sn) {
            this.order_child_sn = order_child_sn;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }

        public String getDelay_status() {
            return delay_status;
        }

        public void setDelay_status(String delay_status) {
            this.delay_status = delay_status;
        }

        public String getDunning_number() {
            return dunning_number;
        }

        public void setDunning_number(String dunning_number) {
            this.dunning_number = dunning_number;
        }

        public String getStatus() {
            // Null becomes "0"; every other value, including "", is returned as stored.
            return status == null ? "0" : status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getAp_money() {
            // Unlike the null-only checks elsewhere, this uses CommonUtils.isEmpty. Whatever that
            // method reports as empty comes back as "0", and any other value is returned
            // unchanged.
            return CommonUtils.isEmpty(ap_money) ? "0" : ap_money;
        }

        public void setAp_money(String ap_money) {
            this.ap_money = ap_money;
        }

        public String getExpire_day() {
            return expire_day;
        }

        public void setExpire_day(String expire_day) {
            this.expire_day = expire_day;
        }

    }

}
