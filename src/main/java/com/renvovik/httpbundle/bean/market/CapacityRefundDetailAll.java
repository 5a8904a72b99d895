/*
 * Wraps a single refund detail record, DataBean, inside Base. DataBean holds the order and refund
 * amounts, the refund request, an appeal and a rejection with their reasons, explanations, images
 * and times, and status strings. It also holds the goods involved as GoodsBean items and a list of
 * log strings. In DataBean and GoodsBean every getter is bindable and every setter notifies the BR
 * id of the same name, whereas setData on the wrapper sends no notice.
 */
package com.renvovik.httpbundle.bean.market;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.httpbundle.BR;

import java.util.List;

public class CapacityRefundDetailAll extends Base {
    /**
     * Replacing data does not notify. Views bound to its fields refresh only when the wrapper is
     * bound again or a field of the current DataBean is set.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Extends BaseObservable directly, so each of its setters can notify bound views without the
     * wrapper being rebound.
     */
    public static class DataBean extends BaseObservable {

        /**
         * Amounts are kept as raw strings with no "0" substitute, unlike the getters of
         * ApplyRefundResult, so an unset amount reaches bound views as null. None of the amounts
         * is computed from the others here.
         */
        private String order_amount;
        private String status_message;
        private String paid_amount;
        private String refund_amount;
        private String refund_reason;
        private String refund_explain;
        /**
         * Image lists are returned by reference, and changing a list in place sends no notice. A
         * refreshed list has to go through its setter.
         */
        private List<String> refund_img;
        private String appeal_reason;
        private String appeal_explain;
        private List<String> appeal_img;
        /**
         * Times are plain strings, and nothing here parses or orders them.
         */
        private String appeal_time;
        private String refunds_time;
        private String id;
        private String ident;
        private String company;
        private String status;
        /**
         * This is the only int in DataBean, so it reads 0 until set rather than null, and its
         * setter takes an int.
         */
        private int member_id;
        private String trusteeship_order_id;
        private String coupon_sale;                       //优惠券金额
        private String business_coupon_sale;             //商家优惠金额
        private String ship_status;    //发货状态
        private String check_reason; //拒绝退款原因
        private String check_explain; //拒绝退款说明
        private List<String> check_img; //上传图片
        private String check_time; //卖家拒绝退款时间

        /**
         * Kept apart from status; both are plain strings, and no fixed set of values is checked
         * here.
         */
        private String appeal_status;    //退款状态


        /**
         * status and status_message are set independently, and nothing here derives one from the
         * other.
         */
        @Bindable
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
            notifyPropertyChanged(BR.status);
        }

        @Bindable
        public String getId() {
            return id;
        }

        /**
         * This id is bindable and notifies BR.id, unlike the plain id fields of
         * CapacityCommodityManage.DataEntity and CapacityIndexModule.
         */
        public void setId(String id) {
            this.id = id;
            notifyPropertyChanged(BR.id);
        }

        @Bindable
        public String getRefund_reason() {
            return refund_reason;
        }

        public void setRefund_reason(String refund_reason) {
            this.refund_reason = refund_reason;
            notifyPropertyChanged(BR.refund_reason);
        }

        @Bindable
        public String getRefund_explain() {
            return refund_explain;
        }

        public void setRefund_explain(String refund_explain) {
            this.refund_explain = refund_explain;
            notifyPropertyChanged(BR.refund_explain);
        }

        @Bindable
        public String getAppeal_reason() {
            return appeal_reason;
        }

        public void setAppeal_reason(String appeal_reason) {
            this.appeal_reason = appeal_reason;
            notifyPropertyChanged(BR.appeal_reason);
        }

        @Bindable
        public String getAppeal_explain() {
            return appeal_explain;
        }

        public void setAppeal_explain(String appeal_explain) {
            this.appeal_explain = appeal_explain;
            notifyPropertyChanged(BR.appeal_explain);
        }

        @Bindable
        public List<String> getAppeal_img() {
            return appeal_img;
        }

        /**
         * Replacing the appeal image list notifies BR.appeal_img, so bound image views reload the
         * new list.
         */
        public void setAppeal_img(List<String> appeal_img) {
            this.appeal_img = appeal_img;
            notifyPropertyChanged(BR.appeal_img);
        }

        @Bindable
        public String getIdent() {
            return ident;
        }

        public void setIdent(String ident) {
            this.ident = ident;
            notifyPropertyChanged(BR.ident);
        }

        @Bindable
        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
            notifyPropertyChanged(BR.company);
        }

        @Bindable
        public int getMember_id() {
            return member_id;
        }

        public void setMember_id(int member_id) {
            this.member_id = member_id;
            notifyPropertyChanged(BR.member_id);
        }

        /**
         * trusteeship_order_id is a separate string from id, and nothing here links the two.
         */
        @Bindable
        public String getTrusteeship_order_id() {
            return trusteeship_order_id;
        }

        public void setTrusteeship_order_id(String trusteeship_order_id) {
            this.trusteeship_order_id = trusteeship_order_id;
            notifyPropertyChanged(BR.trusteeship_order_id);
        }

        @Bindable
        public String getCoupon_sale() {
            return coupon_sale;
        }

        public void setCoupon_sale(String coupon_sale) {
            this.coupon_sale = coupon_sale;
            notifyPropertyChanged(BR.coupon_sale);
        }

        @Bindable
        public String getBusiness_coupon_sale() {
            return business_coupon_sale;
        }

        public void setBusiness_coupon_sale(String business_coupon_sale) {
            this.business_coupon_sale = business_coupon_sale;
            notifyPropertyChanged(BR.business_coupon_sale);
        }

        @Bindable
        public String getPaid_amount() {
            return paid_amount;
        }

        public void setPaid_amount(String paid_amount) {
            this.paid_amount = paid_amount;
            notifyPropertyChanged(BR.paid_amount);
        }

        @Bindable
        public String getRefund_amount() {
            return refund_amount;
        }

        public void setRefund_amount(String refund_amount) {
            this.refund_amount = refund_amount;
            notifyPropertyChanged(BR.refund_amount);
        }

        @Bindable
        public String getOrder_amount() {
            return order_amount;
        }

        public void setOrder_amount(String order_amount) {
            this.order_amount = order_amount;
            notifyPropertyChanged(BR.order_amount);
        }

        @Bindable
        public List<String> getRefund_img() {
            return refund_img;
        }

        public void setRefund_img(List<String> refund_img) {
            this.refund_img = refund_img;
            notifyPropertyChanged(BR.refund_img);
        }

        /**
         * Reads goods, which is declared further down after all the accessors; Java allows fields
         * below the methods that use them.
         */
        @Bindable
        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
            notifyPropertyChanged(BR.goods);
        }

        /**
         * Log entries are plain strings kept in list order, and the getter returns the stored
         * list.
         */
        @Bindable
        public List<String> getLog_data() {
            return log_data;
        }

        public void setLog_data(List<String> log_data) {
            this.log_data = log_data;
            notifyPropertyChanged(BR.log_data);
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
        public String getAppeal_time() {
            return appeal_time;
        }

        public void setAppeal_time(String appeal_time) {
            this.appeal_time = appeal_time;
            notifyPropertyChanged(BR.appeal_time);
        }

        @Bindable
        public String getRefunds_time() {
            return refunds_time;
        }

        public void setRefunds_time(String refunds_time) {
            this.refunds_time = refunds_time;
            notifyPropertyChanged(BR.refunds_time);
        }
        @Bindable
        public String getShip_status() {
            return ship_status;
        }

        public void setShip_status(String ship_status) {
            this.ship_status = ship_status;
            notifyPropertyChanged(BR.ship_status);
        }

        /**
         * The check fields are each set on their own, and nothing here ties them to status or
         * appeal_status.
         */
        @Bindable
        public String getCheck_reason() {
            return check_reason;
        }

        public void setCheck_reason(String check_reason) {
            this.check_reason = check_reason;
            notifyPropertyChanged(BR.check_reason);
        }
        @Bindable
        public String getCheck_explain() {
            return check_explain;
        }

        public void setCheck_explain(String check_explain) {
            this.check_explain = check_explain;
            notifyPropertyChanged(BR.check_explain);
        }
        @Bindable
        public List<String> getCheck_img() {
            return check_img;
        }

        public void setCheck_img(List<String> check_img) {
            this.check_img = check_img;
            notifyPropertyChanged(BR.check_img);
        }

        @Bindable
        public String getCheck_time() {
            return check_time;
        }

        public void setCheck_time(String check_time) {
            this.check_time = check_time;
            notifyPropertyChanged(BR.check_time);
        }

        /**
         * appeal_status is read back exactly as set, with no default.
         */
        @Bindable
        public String getAppeal_status() {
            return appeal_status;
        }

        public void setAppeal_status(String appeal_status) {
            this.appeal_status = appeal_status;
            notifyPropertyChanged(BR.appeal_status);
        }

        /**
         * goods and log_data start as null, so bound views get null until setGoods or setLog_data
         * is called.
         */
        private List<GoodsBean> goods;

        private List<String> log_data;

        /**
         * One item in the refund. buy_num is an int that reads 0 until set, price is a string, and
         * nothing here multiplies them into a line total.
         */
        public static class GoodsBean extends BaseObservable {

            private String name;
            private String thumbnail_pic;
            private String price;
            private int buy_num;
            private String specification_info;
            private String goods_id;

            @Bindable
            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
                // BR ids are generated per property name, so BR.name here is the same id that
                // CapacityCommodityManage.DataEntity uses for its name.
                notifyPropertyChanged(BR.name);
            }

            @Bindable
            public String getThumbnail_pic() {
                return thumbnail_pic;
            }

            public void setThumbnail_pic(String thumbnail_pic) {
                this.thumbnail_pic = thumbnail_pic;
                notifyPropertyChanged(BR.thumbnail_pic);
            }

            @Bindable
            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
                notifyPropertyChanged(BR.price);
            }

            @Bindable
            public int getBuy_num() {
                return buy_num;
            }

            /**
             * setBuy_num takes an int, so any parsing from text has to happen before this call.
             */
            public void setBuy_num(int buy_num) {
                this.buy_num = buy_num;
                notifyPropertyChanged(BR.buy_num);
            }

            @Bindable
            public String getSpecification_info() {
                return specification_info;
            }

            public void setSpecification_info(String specification_info) {
                this.specification_info = specification_info;
                notifyPropertyChanged(BR.specification_info);
            }

            @Bindable
            public String getGoods_id() {
                return goods_id;
            }

            /**
             * goods_id is kept as a string, independent of the item's position in goods.
             */
            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
                notifyPropertyChanged(BR.goods_id);
            }

        }

    }
}
