/*
 * Holds the data behind a screen bound to account, wallet, supplier, verification and membership
 * values plus two nested order-count objects. The outer Home wrapper relies on its Base superclass
 * for notifyPropertyChanged, and its setData replaces the single DataBean and fires BR.data.
 * DataBean and the nested classes extend BaseObservable directly, and most setters pair with a
 * @Bindable getter and fire that property's BR id, so data-bound views refresh when a value is
 * replaced. Values are stored and returned as given, with one exception: getVerify_status reports
 * "0" for an empty status while leaving the stored field unchanged.
 */
package com.renvovik.httpbundle.bean.market;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.httpbundle.BR;

import java.io.Serializable;

/**
 * 市场版首页数据bean实体类
 */
public class Home extends Base {

    private DataBean data;

    @Bindable
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
        notifyPropertyChanged(BR.data);
    }

    /**
     * Observable on its own: a change inside it notifies listeners on this DataBean, not those on
     * the enclosing Home, while replacing the whole DataBean through Home.setData is what fires
     * BR.data.
     */
    public static class DataBean extends BaseObservable {
        /**
         * 资金账户验证
         * wallet_state: //--1 - （未开通积分功能，需要点击操作联联钱包--开通钱包功能）
         * 0 - 未认证实名
         * 1 - 已认证实名
         * ...等其他状态
         */
        private String wallet_state;
        /**
         * // 钱包余额--
         */
        private String wallet_balance;
        private LlpayWalletInfo llpay_wallet_info;
        /**
         * 是否为聚石供应商，默认普通供应商0，银牌供应商1：金牌供应商2
         */
        private int is_provider = 0;
        /**
         * 是否为产能供应商，默认0，是1
         */
        private int is_capacity_provider;

        /**
         * 正式卖家用户名
         */
        private String nickname;
        /**
         * 临时卖家用户名
         */
        private String login_account;
        /**
         * mobile here and telphone below are separate fields with their own BR ids; neither is
         * derived from or kept in step with the other.
         */
        private String mobile;
        private String name;
        private String company;
        //普通用户头像
        private String avatar;
        //卖家头像
        private String avatar_l;
        /**
         * 必须是小数点后至少两位
         */
        private String money;
        /**
         * 可用优惠券个数
         */
        private int coupon_num;
        /**
         * 配件订单数据（后台并没有提供配件订单总数的数据）
         */
        private PartOrderDataBean part_order_data;
        /**
         * 产能订单页面数据
         */
        private CapacityOrderDataBean capacity_order_data;
        /**
         * 聚石积分
         */
        private String credit;
        private String telphone;
        /**
         * 后台：付款、发货和取消就返回1
         * 撤销和退款的时候就返回0
         */
        private String part_order_state;
        /**
         * 后台：付款、发货和取消就返回1
         * 撤销和退款的时候就返回0
         */
        private String capacity_order_state;
        //实名认证是否成功，实名认证步骤：1.上传身份证反面，进行基础的工商检测；2.查看报告 ；3.进行人脸识别，0身份验证中，1身份验证成功，2身份验证失败
        private String verify_status;
        //判断用户是否认证过
        private Boolean certificate;
        //判断用户是否同意合同
        private String protocol_state;
        //---------------------------------------------------------------------白金贵宾
        private String vip_level;
        /**
         * Stored as received, like vip_level above; no mapping between the two happens here.
         */
        private String cashback_level_id;

        @Bindable
        public String getProtocol_state() {
            return protocol_state;
        }

        public void setProtocol_state(String protocol_state) {
            this.protocol_state = protocol_state;
            notifyPropertyChanged(BR.protocol_state);
        }

        /**
         * Implements Serializable although DataBean does not, so this object can be serialized on
         * its own. Its BaseObservable superclass is not Serializable, so Java serialization writes
         * none of that superclass's state and runs its no-arg constructor on read; a deserialized
         * copy starts with no registered callbacks.
         */
        public static class LlpayWalletInfo extends BaseObservable implements Serializable {


            private String real_name;//: "" //--联联钱包实名信息-真实姓名
            private String no_idcard;//: "" //--联联钱包实名信息-身份证号码

            private String card_status;//: "0", //--联联钱包用户卡状态-卡类型 0 未开通 1开通普通卡 2开通vip卡
            private String card_type;//: "0", //--联联钱包用户卡状态-卡类型 0无 1个人卡 1七天卡 3钻石卡
            private String exp_idcard;//": "" //--联联钱包用户卡状态-身份过期时间



            /**
             * Only real_name is bindable and notifies; the id-card number, card status, card type
             * and expiry setters just assign, so bound views are not told when those change.
             */
            @Bindable
            public String getReal_name() {
                return real_name;
            }

            public void setReal_name(String real_name) {
                this.real_name = real_name;
                notifyPropertyChanged(BR.real_name);
            }

            public String getNo_idcard() {
                return no_idcard;
            }

            public void setNo_idcard(String no_idcard) {
                this.no_idcard = no_idcard;
            }

            public String getCard_status() {
                return card_status;
            }

            public void setCard_status(String card_status) {
                this.card_status = card_status;
            }

            public String getCard_type() {
                return card_type;
            }

            public void setCard_type(String card_type) {
                this.card_type = card_type;
            }

            public String getExp_idcard() {
                return exp_idcard;
            }

            public void setExp_idcard(String exp_idcard) {
                this.exp_idcard = exp_idcard;
            }
        }

        @Bindable
        public String getWallet_balance() {
            return wallet_balance;
        }

        public void setWallet_balance(String wallet_balance) {
            this.wallet_balance = wallet_balance;
            notifyPropertyChanged(BR.wallet_balance);
        }

        public String getWallet_state() {
            return wallet_state;
        }

        public void setWallet_state(String wallet_state) {
            this.wallet_state = wallet_state;
        }

        public LlpayWalletInfo getLlpay_wallet_info() {
            return llpay_wallet_info;
        }

        public void setLlpay_wallet_info(LlpayWalletInfo llpay_wallet_info) {
            this.llpay_wallet_info = llpay_wallet_info;
        }

        @Bindable
        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
            notifyPropertyChanged(BR.nickname);
        }

        @Bindable
        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
            notifyPropertyChanged(BR.mobile);
        }

        @Bindable
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
            notifyPropertyChanged(BR.name);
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
        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
            notifyPropertyChanged(BR.avatar);
        }

        /**
         * Defaults to 0 through the field initializer, as is_capacity_provider does through Java's
         * int default, so an instance whose setters never run reports 0 for both.
         */
        @Bindable
        public int getIs_provider() {
            return is_provider;
        }

        public void setIs_provider(int is_provider) {
            this.is_provider = is_provider;
            notifyPropertyChanged(BR.is_provider);
        }

        @Bindable
        public int getIs_capacity_provider() {
            return is_capacity_provider;
        }

        public void setIs_capacity_provider(int is_capacity_provider) {
            this.is_capacity_provider = is_capacity_provider;
            notifyPropertyChanged(BR.is_capacity_provider);
        }

        @Bindable
        public String getAvatar_l() {
            return avatar_l;
        }

        public void setAvatar_l(String avatar_l) {
            this.avatar_l = avatar_l;
            notifyPropertyChanged(BR.avatar_l);
        }

        @Bindable
        public String getLogin_account() {
            return login_account;
        }

        public void setLogin_account(String login_account) {
            this.login_account = login_account;
            notifyPropertyChanged(BR.login_account);
        }

        /**
         * Stored exactly as given: the setter does no rounding or padding, so the decimal format
         * the field comment asks for must already hold in the value passed in.
         */
        @Bindable
        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
            notifyPropertyChanged(BR.money);
        }

        /**
         * A plain int, so an instance never given a count reports 0 rather than null.
         */
        @Bindable
        public int getCoupon_num() {
            return coupon_num;
        }

        public void setCoupon_num(int coupon_num) {
            this.coupon_num = coupon_num;
            notifyPropertyChanged(BR.coupon_num);
        }

        /**
         * Replacing the whole nested object fires BR.part_order_data here; a count changed inside
         * it fires on that nested object instead.
         */
        @Bindable
        public PartOrderDataBean getPart_order_data() {
            return part_order_data;
        }

        public void setPart_order_data(PartOrderDataBean part_order_data) {
            this.part_order_data = part_order_data;
            notifyPropertyChanged(BR.part_order_data);
        }

        @Bindable
        public CapacityOrderDataBean getCapacity_order_data() {
            return capacity_order_data;
        }

        public void setCapacity_order_data(CapacityOrderDataBean capacity_order_data) {
            this.capacity_order_data = capacity_order_data;
            notifyPropertyChanged(BR.capacity_order_data);
        }

        @Bindable
        public String getCredit() {
            return credit;
        }

        public void setCredit(String credit) {
            this.credit = credit;
            notifyPropertyChanged(BR.credit);
        }

        @Bindable
        public String getTelphone() {
            return telphone;
        }

        public void setTelphone(String telphone) {
            this.telphone = telphone;
            notifyPropertyChanged(BR.telphone);
        }

        @Bindable
        public String getPart_order_state() {
            return part_order_state;
        }

        public void setPart_order_state(String part_order_state) {
            this.part_order_state = part_order_state;
            notifyPropertyChanged(BR.part_order_state);
        }

        @Bindable
        public String getCapacity_order_state() {
            return capacity_order_state;
        }

        public void setCapacity_order_state(String capacity_order_state) {
            this.capacity_order_state = capacity_order_state;
            notifyPropertyChanged(BR.capacity_order_state);
        }

        /**
         * Whenever CommonUtils.isEmpty reports the stored value empty, views receive "0", which
         * the field comment lists as verification in progress, so an empty status never reads as
         * failed. Other values pass through unchanged: a stored "2" is returned as "2".
         */
        @Bindable
        public String getVerify_status() {
            return CommonUtils.isEmpty(verify_status) ? "0" : verify_status;
        }

        /**
         * Stores the raw value, empty or not; the substitution happens only on read, so the field
         * and the getter can differ.
         */
        public void setVerify_status(String verify_status) {
            this.verify_status = verify_status;
            notifyPropertyChanged(BR.verify_status);
        }

        /**
         * Boxed Boolean, so besides true and false it is null when never set; code that unboxes it
         * must handle that case.
         */
        @Bindable
        public Boolean getCertificate() {
            return certificate;
        }

        public void setCertificate(Boolean certificate) {
            this.certificate = certificate;
            notifyPropertyChanged(BR.certificate);
        }

        @Bindable
        public String getVip_level() {
            return vip_level;
        }

        public void setVip_level(String vip_level) {
            this.vip_level = vip_level;
            notifyPropertyChanged(BR.vip_level);
        }

        @Bindable
        public String getCashback_level_id() {
            return cashback_level_id;
        }

        public void setCashback_level_id(String cashback_level_id) {
            this.cashback_level_id = cashback_level_id;
            notifyPropertyChanged(BR.cashback_level_id);
        }

        /**
         * Counts and the sales figure are strings, not numbers; nothing here parses them, so blank
         * or non-numeric values pass straight to bound views.
         */
        public static class PartOrderDataBean extends BaseObservable {
            /**
             * 待付款数量
             */
            private String will_pay_order;
            /**
             * 待商家发货数量
             */
            private String will_send_order;
            /**
             * 待收货数量
             */
            private String will_recieve_order;
            /**
             * 待评价数量
             */
            private String will_comment_order;
            /**
             * 退款数量
             */
            private String refund_order;
            /**
             * 近一天的销售额
             */
            private String day_sales_volume;
            /**
             * 近一天的新增待发货装填（是否存在新的待发货的订单）
             */
            private String new_send_order;

            @Bindable
            public String getWill_pay_order() {
                return will_pay_order;
            }

            public void setWill_pay_order(String will_pay_order) {
                this.will_pay_order = will_pay_order;
                notifyPropertyChanged(BR.will_pay_order);
            }

            @Bindable
            public String getWill_send_order() {
                return will_send_order;
            }

            public void setWill_send_order(String will_send_order) {
                this.will_send_order = will_send_order;
                notifyPropertyChanged(BR.will_send_order);
            }

            @Bindable
            public String getWill_recieve_order() {
                return will_recieve_order;
            }

            public void setWill_recieve_order(String will_recieve_order) {
                this.will_recieve_order = will_recieve_order;
                notifyPropertyChanged(BR.will_recieve_order);
            }

            @Bindable
            public String getWill_comment_order() {
                return will_comment_order;
            }

            public void setWill_comment_order(String will_comment_order) {
                this.will_comment_order = will_comment_order;
                notifyPropertyChanged(BR.will_comment_order);
            }

            @Bindable
            public String getRefund_order() {
                return refund_order;
            }

            public void setRefund_order(String refund_order) {
                this.refund_order = refund_order;
                notifyPropertyChanged(BR.refund_order);
            }

            @Bindable
            public String getDay_sales_volume() {
                return day_sales_volume;
            }

            public void setDay_sales_volume(String day_sales_volume) {
                this.day_sales_volume = day_sales_volume;
                notifyPropertyChanged(BR.day_sales_volume);
            }

            @Bindable
            public String getNew_send_order() {
                return new_send_order;
            }

            public void setNew_send_order(String new_send_order) {
                this.new_send_order = new_send_order;
                notifyPropertyChanged(BR.new_send_order);
            }
        }

        /**
         * Same shape as PartOrderDataBean without the comment count. Both classes notify with the
         * same BR ids, since one id is generated per property name, but a notification reaches
         * only listeners on the instance that fired it, so part and capacity counts never refresh
         * each other.
         */
        public static class CapacityOrderDataBean extends BaseObservable {
            /**
             * 待付款数量
             */
            private String will_pay_order;
            /**
             * 待商家发货数量
             */
            private String will_send_order;
            /**
             * 待收货数量
             */
            private String will_recieve_order;
            /**
             * 退款数量
             */
            private String refund_order;
            /**
             * 近一天的销售额
             */
            private String day_sales_volume;
            /**
             * 近一天的新增待发货装填（是否存在新的待发货的订单）
             */
            private String new_send_order;

            @Bindable
            public String getWill_pay_order() {
                return will_pay_order;
            }

            public void setWill_pay_order(String will_pay_order) {
                this.will_pay_order = will_pay_order;
                notifyPropertyChanged(BR.will_pay_order);
            }

            @Bindable
            public String getWill_send_order() {
                return will_send_order;
            }

            public void setWill_send_order(String will_send_order) {
                this.will_send_order = will_send_order;
                notifyPropertyChanged(BR.will_send_order);
            }

            @Bindable
            public String getWill_recieve_order() {
                return will_recieve_order;
            }

            public void setWill_recieve_order(String will_recieve_order) {
                this.will_recieve_order = will_recieve_order;
                notifyPropertyChanged(BR.will_recieve_order);
            }

            @Bindable
            public String getDay_sales_volume() {
                return day_sales_volume;
            }

            public void setDay_sales_volume(String day_sales_volume) {
                this.day_sales_volume = day_sales_volume;
                notifyPropertyChanged(BR.day_sales_volume);
            }

            /**
             * A string like the counts, not a boolean, so a caller testing it as a flag must
             * compare text.
             */
            @Bindable
            public String getNew_send_order() {
                return new_send_order;
            }

            public void setNew_send_order(String new_send_order) {
                this.new_send_order = new_send_order;
                notifyPropertyChanged(BR.new_send_order);
            }

            @Bindable
            public String getRefund_order() {
                return refund_order;
            }

            public void setRefund_order(String refund_order) {
                this.refund_order = refund_order;
                notifyPropertyChanged(BR.refund_order);
            }
        }
    }
}
