/*
 * Holds the full detail of one refund order: the amounts, the refund request, the check and appeal
 * steps with their reasons, explanations, times and image lists, a log list, and the goods
 * involved. Most getters are @Bindable so a layout can bind straight to the fields. The class has
 * no setters and sends no change notices, so bound values reflect the object as it was built.
 * Every amount is kept as a String, and no field gets a default, so any list not filled in reads
 * as null.
 */
package com.renvovik.httpbundle.bean.market;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;
import java.util.List;

/**
 * The data of the BaseData answer of /api/forcedRefundOrderDetail
 * (PartService.forcedRefundOrderDetail) and /api/refundOrderDetail
 * (PartService.refundOrderDetail).
 */
public class RefundOrderDetail extends Base {

    /**
     * The appeal_* group holds explanation, images, reason, status and time for an appeal, all
     * read-only.
     */
    private String appeal_explain;
    private List<String> appeal_img;
    private String appeal_reason;
    private String appeal_status;
    private String appeal_time;
    private String business_coupon_sale;
    private String change_amount;
    /**
     * The check_* group mirrors the appeal fields for the check step, with its own image list in
     * check_img.
     */
    private String check_explain;
    private List<String> check_img;
    private String check_reason;
    private String check_time;
    private String company;
    /**
     * coupon_sale, business_coupon_sale and credit_sale sit beside order_amount and refund_amount
     * as separate strings; no code here combines them into a total.
     */
    private String coupon_sale;
    private String credit_sale;
    private List<GoodsBean> goods;
    private String id;
    private String ident;
    private List<String> log_data;
    private String member_id;
    private String order_amount;
    private String refund_amount;
    private String refund_explain;
    private List<String> refund_img;
    private String refund_reason;
    private String refunds_time;
    private String ship_status;
    private String status;
    private String status_message;
    private String trusteeship_order_id;

    @Bindable
    public String getAppeal_explain() {
        return appeal_explain;
    }

    @Bindable
    public List<String> getAppeal_img() {
        return appeal_img;
    }

    @Bindable
    public String getAppeal_reason() {
        return appeal_reason;
    }

    @Bindable
    public String getAppeal_status() {
        return appeal_status;
    }

    @Bindable
    public String getAppeal_time() {
        return appeal_time;
    }

    @Bindable
    public String getBusiness_coupon_sale() {
        return business_coupon_sale;
    }

    @Bindable
    public String getChange_amount() {
        return change_amount;
    }

    @Bindable
    public String getCheck_explain() {
        return check_explain;
    }

    @Bindable
    public List<String> getCheck_img() {
        return check_img;
    }

    @Bindable
    public String getCheck_reason() {
        return check_reason;
    }

    @Bindable
    public String getCheck_time() {
        return check_time;
    }

    @Bindable
    public String getCompany() {
        return company;
    }

    @Bindable
    public String getCoupon_sale() {
        return coupon_sale;
    }

    @Bindable
    public String getCredit_sale() {
        return credit_sale;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    @Bindable
    public String getId() {
        return id;
    }

    @Bindable
    public String getIdent() {
        return ident;
    }

    public List<String> getLog_data() {
        return log_data;
    }

    public String getMember_id() {
        return member_id;
    }

    @Bindable
    public String getOrder_amount() {
        return order_amount;
    }

    @Bindable
    public String getRefund_amount() {
        return refund_amount;
    }

    @Bindable
    public String getRefund_explain() {
        return refund_explain;
    }

    @Bindable
    public List<String> getRefund_img() {
        return refund_img;
    }

    @Bindable
    public String getRefund_reason() {
        return refund_reason;
    }

    @Bindable
    public String getRefunds_time() {
        return refunds_time;
    }

    public String getShip_status() {
        return ship_status;
    }

    public String getStatus() {
        return status;
    }

    @Bindable
    public String getStatus_message() {
        return status_message;
    }

    public String getTrusteeship_order_id() {
        return trusteeship_order_id;
    }

    public static class GoodsBean extends BaseObservable implements Serializable {

        private String buy_num;
        /**
         * This per-line change_amount is separate from the order-level change_amount; nothing here
         * relates the two.
         */
        private String change_amount;
        private String goods_id;
        private String name;
        private String price;
        private String specification_info;
        private String thumbnail_pic;

        @Bindable
        public String getBuy_num() {
            return buy_num;
        }

        @Bindable
        public String getChange_amount() {
            return change_amount;
        }

        public String getGoods_id() {
            return goods_id;
        }

        @Bindable
        public String getName() {
            return name;
        }

        @Bindable
        public String getPrice() {
            return price;
        }

        @Bindable
        public String getSpecification_info() {
            return specification_info;
        }

        @Bindable
        public String getThumbnail_pic() {
            return thumbnail_pic;
        }
    }
}
